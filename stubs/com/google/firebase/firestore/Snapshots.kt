// Stand-in for Cloud Firestore: the snapshot types handed to the app (documents, query results,
// document changes, metadata) over the in-process store's data.
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.util.Date

class SnapshotMetadata internal constructor(private val pendingWrites: Boolean, val isFromCache: Boolean) {
    fun hasPendingWrites() = pendingWrites
}

open class DocumentSnapshot internal constructor(
    val reference: DocumentReference,
    internal val fields: Map<String, Any?>?,
    val metadata: SnapshotMetadata,
) {
    val id: String get() = reference.id

    fun exists() = fields != null

    /** A fresh copy of the fields, or null if the document does not exist. */
    open val data: Map<String, Any?>? get() = fields?.let { Values.copy(it) as Map<String, Any?> }

    fun contains(field: String) = fields != null && Values.field(fields, field) !== Values.MISSING

    operator fun get(field: String): Any? =
        fields?.let { Values.field(it, field) }?.takeIf { it !== Values.MISSING }?.let { Values.copy(it) }

    fun getString(field: String): String? = typed(field)

    fun getDate(field: String): Date? = typed<Timestamp>(field)?.toDate()

    private inline fun <reified T> typed(field: String): T? {
        val v = get(field) ?: return null
        return v as? T ?: throw RuntimeException("Field '$field' is not a ${T::class.java.name}")
    }

    open fun <T> toObject(valueType: Class<T>): T? = fields?.let { BeanMapper.toObject(it, valueType) }

    override fun toString() = "DocumentSnapshot{key=${reference.path}, data=$fields, metadata=$metadata}"
}

/** A document that is part of a query result, so it always exists. */
class QueryDocumentSnapshot internal constructor(reference: DocumentReference, fields: Map<String, Any?>, metadata: SnapshotMetadata) :
    DocumentSnapshot(reference, fields, metadata) {
    override val data: Map<String, Any?> get() = super.data!!
    override fun <T> toObject(valueType: Class<T>): T = super.toObject(valueType)!!
}

class DocumentChange internal constructor(val document: QueryDocumentSnapshot, val type: Type) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}

class QuerySnapshot internal constructor(
    val query: Query,
    private val docs: List<QueryDocumentSnapshot>,
    val documentChanges: List<DocumentChange>,
    val metadata: SnapshotMetadata,
) : Iterable<QueryDocumentSnapshot> {
    val documents: List<DocumentSnapshot> get() = docs
    /** Both forms compile against the SDK's Java isEmpty(): the property and the call. */
    val isEmpty: Boolean @JvmName("isEmptyProperty") get() = docs.isEmpty()
    fun isEmpty() = docs.isEmpty()
    fun size() = docs.size
    override fun iterator() = docs.iterator()

    internal companion object {
        /** The snapshot of [now]; changes are relative to [old] (everything ADDED when there is none). */
        fun of(query: Query, old: List<Doc>?, now: List<Doc>, meta: SnapshotMetadata): QuerySnapshot {
            val fs = query.firestore
            fun snap(d: Doc) = QueryDocumentSnapshot(DocumentReference(fs, d.path), d.data, meta)
            val before = old.orEmpty().associateBy { it.path }
            val nowPaths = now.mapTo(HashSet()) { it.path }
            val changes = old.orEmpty().filter { it.path !in nowPaths }.map { DocumentChange(snap(it), DocumentChange.Type.REMOVED) } +
                now.mapNotNull { d ->
                    when (before[d.path]) {
                        null -> DocumentChange(snap(d), DocumentChange.Type.ADDED)
                        d -> null
                        else -> DocumentChange(snap(d), DocumentChange.Type.MODIFIED)
                    }
                }
            return QuerySnapshot(query, now.map(::snap), changes, meta)
        }
    }
}
