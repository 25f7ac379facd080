// Stand-in for Firebase Authentication: a process-wide signed-in user. signInWithCustomToken takes
// the uid from the token itself: a token "uid:<uid>" signs in <uid>; any other non-empty token is
// taken as the uid as it stands. No server check is made.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(val uid: String)

interface AuthResult {
    val user: FirebaseUser?
}

class FirebaseAuth private constructor() {
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCustomToken(token: String): Task<AuthResult> {
        require(token.isNotEmpty()) { "Given String is empty or null" }
        val user = FirebaseUser(token.removePrefix("uid:"))
        currentUser = user
        return Tasks.forResult(object : AuthResult {
            override val user = user
        })
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
