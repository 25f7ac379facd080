// Stand-in for Cloud Firestore: the small option, sentinel, listener and error types of the API.
package com.google.firebase.firestore

import com.google.firebase.FirebaseException

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        @JvmStatic
        fun merge() = SetOptions(true)
    }
}

/** Sentinel values for writes; only delete() is offered. */
abstract class FieldValue internal constructor() {
    private object Delete : FieldValue()

    companion object {
        @JvmStatic
        fun delete(): FieldValue = Delete
    }
}

/** Every source is answered from the one store; CACHE reads report isFromCache = true. */
enum class Source { DEFAULT, SERVER, CACHE }

enum class ListenSource { DEFAULT, CACHE }

enum class MetadataChanges { EXCLUDE, INCLUDE }

enum class AggregateSource { SERVER }

class SnapshotListenOptions private constructor(val metadataChanges: MetadataChanges, val source: ListenSource) {
    class Builder {
        private var metadataChanges = MetadataChanges.EXCLUDE
        private var source = ListenSource.DEFAULT
        fun setMetadataChanges(metadataChanges: MetadataChanges) = apply { this.metadataChanges = metadataChanges }
        fun setSource(source: ListenSource) = apply { this.source = source }
        fun build() = SnapshotListenOptions(metadataChanges, source)
    }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

interface ListenerRegistration {
    fun remove()
}

fun interface OnProgressListener<ProgressT> {
    fun onProgress(snapshot: ProgressT)
}

class FirebaseFirestoreException(detailMessage: String) : FirebaseException(detailMessage)
