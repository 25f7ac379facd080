// Stand-in for the Cloud Firestore Kotlin extension: Firebase.firestore on com.google.firebase.Firebase.
package com.google.firebase.firestore

import com.google.firebase.Firebase

val Firebase.firestore: FirebaseFirestore get() = FirebaseFirestore.getInstance()
