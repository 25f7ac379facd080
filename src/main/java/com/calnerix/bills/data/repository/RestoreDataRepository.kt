/*
 * Provides one lazily created shared instance through double-checked locking and defines a log
 * tag, with no other members.
 */
package com.calnerix.bills.data.repository

class RestoreDataRepository : BaseRepository() {

    companion object {
        @Volatile
        private var instanceObj: RestoreDataRepository? = null

        fun getInstance(): RestoreDataRepository {
            return instanceObj ?: synchronized(this) {
                instanceObj ?: RestoreDataRepository().also { instanceObj = it }
            }
        }
    }

    private val TAG = "FirestoreRestore"
}
