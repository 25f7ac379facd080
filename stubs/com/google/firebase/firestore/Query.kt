// Stand-in for Cloud Firestore: references, queries, batches and aggregations over the in-process
// store (see FirebaseFirestore.kt). Queries filter, order, page and limit as Firestore does:
// orderBy leaves out documents missing the field, inequality fields are ordered implicitly, ties
// go by document id. One deliberate difference, asked for by the app: whereEqualTo(field, null)
// also matches documents where the field is missing.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task

internal data class Filter(val field: String, val op: String, val value: Any?)

internal data class QuerySpec(
    val collection: String,
    val filters: List<Filter> = emptyList(),
    val orders: List<Pair<String, Boolean>> = emptyList(), // field to descending
    val limit: Long? = null,
    val limitToLast: Boolean = false,
    val startAfter: List<Any?>? = null,
) {
    private fun matches(data: Map<String, Any?>, f: Filter): Boolean {
        val v = Values.field(data, f.field)
        if (f.op == "==" && f.value == null) return v === Values.MISSING || v == null
        if (v === Values.MISSING || !Values.sameKind(v, f.value)) return false
        val c = Values.compare(v, f.value)
        return when (f.op) { "==" -> c == 0; "<" -> c < 0; "<=" -> c <= 0; ">" -> c > 0; else -> c >= 0 }
    }

    /** Explicit orders, then inequality fields not yet ordered (by name). */
    private fun effectiveOrders() =
        orders + filters.filter { it.op != "==" }.map { it.field }.distinct().filter { f -> orders.none { it.first == f } }.sorted().map { it to false }

    fun run(all: Map<String, Map<String, Any?>>): List<Doc> {
        val order = effectiveOrders()
        val lastDescending = order.lastOrNull()?.second ?: false
        val prefix = "$collection/"
        fun compare(a: Doc, b: Doc): Int {
            for ((field, desc) in order) {
                val c = Values.compare(Values.field(a.data, field), Values.field(b.data, field))
                if (c != 0) return if (desc) -c else c
            }
            val c = a.path.compareTo(b.path)
            return if (lastDescending) -c else c
        }
        var list = all.entries.asSequence()
            .filter { it.key.startsWith(prefix) && it.key.indexOf('/', prefix.length) < 0 }
            .map { Doc(it.key, it.value) }
            .filter { d -> filters.all { matches(d.data, it) } && order.all { Values.field(d.data, it.first) !== Values.MISSING } }
            .sortedWith(::compare)
            .toList()
        startAfter?.let { cursor ->
            list = list.filter { d ->
                cursor.indices.asSequence().map { i ->
                    Values.compare(Values.field(d.data, order[i].first), cursor[i]).let { if (order[i].second) -it else it }
                }.firstOrNull { it != 0 }?.let { it > 0 } ?: false
            }
        }
        limit?.let { n -> list = if (limitToLast) list.takeLast(n.toInt()) else list.take(n.toInt()) }
        return list
    }
}

/**
 * Offers only ==, <, <=, > and >= filters plus the startAfter cursor, whereas Firestore's Query
 * also has whereNotEqualTo, whereIn, whereArrayContains, startAt, endAt and endBefore.
 */
open class Query internal constructor(val firestore: FirebaseFirestore, internal val spec: QuerySpec) {

    enum class Direction { ASCENDING, DESCENDING }

    private fun where(field: String, op: String, value: Any?) =
        Query(firestore, spec.copy(filters = spec.filters + Filter(field, op, Values.encode(value))))

    fun whereEqualTo(field: String, value: Any?) = where(field, "==", value)
    fun whereLessThan(field: String, value: Any) = where(field, "<", value)
    fun whereLessThanOrEqualTo(field: String, value: Any) = where(field, "<=", value)
    fun whereGreaterThan(field: String, value: Any) = where(field, ">", value)
    fun whereGreaterThanOrEqualTo(field: String, value: Any) = where(field, ">=", value)

    fun orderBy(field: String) = orderBy(field, Direction.ASCENDING)
    fun orderBy(field: String, direction: Direction) =
        Query(firestore, spec.copy(orders = spec.orders + (field to (direction == Direction.DESCENDING))))

    fun limit(limit: Long): Query {
        require(limit > 0) { "Invalid Query. Query limit ($limit) is invalid. Limit must be positive." }
        return Query(firestore, spec.copy(limit = limit, limitToLast = false))
    }

    fun limitToLast(limit: Long): Query {
        require(limit > 0) { "Invalid Query. Query limitToLast ($limit) is invalid. Limit must be positive." }
        return Query(firestore, spec.copy(limit = limit, limitToLast = true))
    }

    /** Starts after the given values of the orderBy fields (one value per orderBy, in order). */
    fun startAfter(vararg fieldValues: Any?): Query {
        require(fieldValues.size <= spec.orders.size) { "Too many arguments provided to startAfter(). The number of arguments must be less than or equal to the number of orderBy() clauses." }
        return Query(firestore, spec.copy(startAfter = fieldValues.map { Values.encode(it) }))
    }

    fun get(): Task<QuerySnapshot> = get(Source.DEFAULT)

    fun get(source: Source): Task<QuerySnapshot> = taskOf {
        check()
        // The metadata always reports no pending writes here, whereas Firestore reports
        // hasPendingWrites() as true while local writes are not yet acknowledged by the server.
        QuerySnapshot.of(this, null, Store.run(spec), SnapshotMetadata(false, source == Source.CACHE || !Store.online))
    }

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>) = addSnapshotListener(MetadataChanges.EXCLUDE, listener)

    fun addSnapshotListener(options: SnapshotListenOptions, listener: EventListener<QuerySnapshot>) =
        addSnapshotListener(options.metadataChanges, listener)

    fun addSnapshotListener(metadataChanges: MetadataChanges, listener: EventListener<QuerySnapshot>): ListenerRegistration {
        check()
        return Store.watch(Watch(metadataChanges == MetadataChanges.INCLUDE, { Store.run(spec) },
            { old, now, meta -> QuerySnapshot.of(this, old, now, meta) }, listener))
    }

    fun aggregate(aggregateField: AggregateField, vararg aggregateFields: AggregateField) =
        AggregateQuery(this, listOf(aggregateField, *aggregateFields))

    private fun check() = check(!spec.limitToLast || spec.orders.isNotEmpty()) {
        "limitToLast() queries require specifying at least one orderBy() clause"
    }
}

/**
 * Documents are reached only by an explicit path, whereas Firestore's CollectionReference also
 * offers document() with a generated id, and add().
 */
class CollectionReference internal constructor(firestore: FirebaseFirestore, val path: String) :
    Query(firestore, QuerySpec(path)) {
    fun document(documentPath: String) = DocumentReference(firestore, checkPath("$path/$documentPath", odd = false))
}

class DocumentReference internal constructor(val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String) = CollectionReference(firestore, checkPath("$path/$collectionPath", odd = true))

    fun get(): Task<DocumentSnapshot> = get(Source.DEFAULT)

    fun get(source: Source): Task<DocumentSnapshot> = taskOf {
        DocumentSnapshot(this, Store.get(path), SnapshotMetadata(false, source == Source.CACHE || !Store.online))
    }

    fun set(data: Any): Task<Void> = write { setWrite(this, data, null) }
    fun set(data: Any, options: SetOptions): Task<Void> = write { setWrite(this, data, options) }

    fun update(data: Map<String, Any?>): Task<Void> = write { updateWrite(data) }

    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> = write {
        require(moreFieldsAndValues.size % 2 == 0) { "Missing value in call to update(). There must be an even number of arguments that alternate between field names and values" }
        val pairs = listOf(field, value, *moreFieldsAndValues).chunked(2).associate { (k, v) -> k as String to v }
        updateWrite(pairs)
    }

    fun delete(): Task<Void> = write { Write(path) { null } }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>) = addSnapshotListener(MetadataChanges.EXCLUDE, listener)

    fun addSnapshotListener(metadataChanges: MetadataChanges, listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        Store.watch(Watch(metadataChanges == MetadataChanges.INCLUDE, { listOfNotNull(Store.get(path)?.let { Doc(path, it) }) },
            { _, now, meta -> DocumentSnapshot(this, now.firstOrNull()?.data, meta) }, listener))

    @Suppress("UNCHECKED_CAST")
    private fun updateWrite(data: Map<String, Any?>): Write {
        val fields = Values.encode(data) as Map<String, Any?>
        return Write(path) { current ->
            Values.update(current ?: throw FirebaseFirestoreException("No document to update: $path"), fields)
        }
    }

    private inline fun write(block: () -> Write): Task<Void> {
        val w = block() // invalid data throws here, synchronously, as with the SDK
        return done { Store.commit(listOf(w)) }
    }

    override fun equals(other: Any?) = other is DocumentReference && other.path == path
    override fun hashCode() = path.hashCode()
}

@Suppress("UNCHECKED_CAST")
internal fun setWrite(ref: DocumentReference, data: Any, options: SetOptions?): Write {
    val fields = Values.encode(data) as? Map<String, Any?> ?: throw IllegalArgumentException("Invalid data. Data must be a Map or a custom object")
    return if (options?.merge == true) Write(ref.path) { Values.merge(it ?: emptyMap(), fields) }
    else Values.plain(fields).let { plain -> Write(ref.path) { plain as Map<String, Any?> } }
}

/**
 * Takes set() and delete() only, whereas Firestore's WriteBatch also offers update().
 */
class WriteBatch internal constructor(private val firestore: FirebaseFirestore) {
    private val writes = ArrayList<Write>()
    private var committed = false

    private fun add(w: Write) = apply {
        check(!committed) { "A write batch can no longer be used after commit() has been called." }
        writes += w
    }

    fun set(documentRef: DocumentReference, data: Any) = add(setWrite(documentRef, data, null))
    fun set(documentRef: DocumentReference, data: Any, options: SetOptions) = add(setWrite(documentRef, data, options))
    fun delete(documentRef: DocumentReference) = add(Write(documentRef.path) { null })

    fun commit(): Task<Void> {
        check(!committed) { "A write batch can no longer be used after commit() has been called." }
        committed = true
        return done { Store.commit(writes) }
    }
}

abstract class AggregateField internal constructor(internal val op: String, internal val field: String?) {
    class CountAggregateField internal constructor() : AggregateField("count", null)
    class SumAggregateField internal constructor(field: String) : AggregateField("sum", field)

    override fun equals(other: Any?) = other is AggregateField && other.op == op && other.field == field
    override fun hashCode() = op.hashCode() * 31 + field.hashCode()

    internal fun compute(docs: List<Doc>): Any = when (this) {
        is CountAggregateField -> docs.size.toLong()
        else -> {
            val numbers = docs.mapNotNull { Values.field(it.data, field!!) as? Number }
            if (numbers.all { it is Long }) {
                try { numbers.fold(0L) { sum, n -> Math.addExact(sum, n.toLong()) } } catch (e: ArithmeticException) { numbers.sumOf { it.toDouble() } }
            } else numbers.sumOf { it.toDouble() }
        }
    }

    /**
     * Gives count() and sum() only, whereas Firestore's AggregateField also offers average().
     */
    companion object {
        @JvmStatic
        fun count() = CountAggregateField()

        @JvmStatic
        fun sum(field: String) = SumAggregateField(field)
    }
}

class AggregateQuery internal constructor(val query: Query, private val fields: List<AggregateField>) {
    fun get(source: AggregateSource): Task<AggregateQuerySnapshot> = taskOf {
        val docs = Store.run(query.spec)
        AggregateQuerySnapshot(this, fields.associateWith { it.compute(docs) })
    }
}

class AggregateQuerySnapshot internal constructor(val query: AggregateQuery, private val values: Map<AggregateField, Any>) {
    fun get(countAggregateField: AggregateField.CountAggregateField): Long = get(countAggregateField as AggregateField) as Long

    fun get(aggregateField: AggregateField): Any? {
        require(aggregateField in values) { "'${aggregateField.op}(${aggregateField.field ?: ""})' was not requested in the aggregation query." }
        return values[aggregateField]
    }
}
