// Stand-in for Cloud Firestore: a working in-process database. One store per process plays the
// server (and the client cache at once); every FirebaseFirestore instance reads and writes it. Tasks
// complete synchronously; snapshot listeners are called on the main looper, once on registration
// and again after each write (or network switch, for MetadataChanges.INCLUDE) that changes what
// they see. Test hooks: FirebaseFirestore.resetForTests(); the online switch is the SDK's own
// disableNetwork()/enableNetwork() (listeners' metadata.isFromCache is true while offline).
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.nio.ByteBuffer

class FirebaseFirestore private constructor() {

    fun collection(collectionPath: String) = CollectionReference(this, checkPath(collectionPath, odd = true))

    fun batch() = WriteBatch(this)

    fun loadBundle(bundleData: ByteArray): LoadBundleTask = FirestoreBundle.load(bundleData)

    fun loadBundle(bundleData: ByteBuffer): LoadBundleTask =
        loadBundle(ByteArray(bundleData.remaining()).also { bundleData.duplicate().get(it) })

    /** The query a loaded bundle stored under [name], or null. */
    fun getNamedQuery(name: String): Task<Query?> =
        Tasks.forResult(Store.namedQuery(name)?.let { Query(this, it) })

    /** The store stands for the server, so there is no local cache to clear. */
    fun clearPersistence(): Task<Void> = done { }

    /** Test switch: offline from here on (snapshots report isFromCache = true). */
    fun disableNetwork(): Task<Void> = done { Store.setOnline(false) }

    fun enableNetwork(): Task<Void> = done { Store.setOnline(true) }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance

        /** Test hook: empties the store, drops every listener and named query, goes back online. */
        @JvmStatic
        fun resetForTests() = Store.reset()
    }
}

/** One stored document: its full path and its (normalised, never mutated) fields. */
internal data class Doc(val path: String, val data: Map<String, Any?>)

/** A pending write: maps the current fields of [path] (null = missing) to the new ones (null = delete). */
internal class Write(val path: String, val apply: (Map<String, Any?>?) -> Map<String, Any?>?)

internal object Store {
    private val docs = HashMap<String, Map<String, Any?>>()
    private val watches = ArrayList<Watch<*>>()
    private val namedQueries = HashMap<String, QuerySpec>()
    @Volatile var online = true
        private set

    @Synchronized fun get(path: String): Map<String, Any?>? = docs[path]

    @Synchronized fun run(spec: QuerySpec): List<Doc> = spec.run(docs)

    /** Applies [writes] all or nothing, then refreshes the listeners. */
    @Synchronized fun commit(writes: List<Write>) {
        val staged = LinkedHashMap<String, Map<String, Any?>?>()
        for (w in writes) staged[w.path] = w.apply(if (w.path in staged) staged[w.path] else docs[w.path])
        for ((path, data) in staged) if (data == null) docs.remove(path) else docs[path] = data
        refreshAll()
    }

    @Synchronized fun setOnline(value: Boolean) {
        if (online != value) { online = value; refreshAll() }
    }

    @Synchronized fun namedQuery(name: String) = namedQueries[name]

    @Synchronized fun putNamedQueries(queries: Map<String, QuerySpec>) = namedQueries.putAll(queries)

    @Synchronized fun <S> watch(w: Watch<S>): ListenerRegistration {
        watches += w
        w.refresh(online)
        return w
    }

    @Synchronized fun unwatch(w: Watch<*>) = watches.remove(w)

    @Synchronized fun reset() {
        docs.clear(); namedQueries.clear(); online = true
        watches.forEach { it.active = false }
        watches.clear()
    }

    private fun refreshAll() = watches.toList().forEach { it.refresh(online) }

    fun post(block: () -> Unit) = Handler(Looper.getMainLooper()).post(block)
}

/** A snapshot listener: [compute] gives the documents it sees, [build] turns them into its snapshot. */
internal class Watch<S>(
    private val includeMetadata: Boolean,
    private val compute: () -> List<Doc>,
    private val build: (old: List<Doc>?, now: List<Doc>, meta: SnapshotMetadata) -> S,
    private val listener: EventListener<S>,
) : ListenerRegistration {
    @Volatile var active = true
    private var last: List<Doc>? = null
    private var lastFromCache = false

    /** Called with the store locked. */
    fun refresh(online: Boolean) {
        val now = compute()
        val old = last
        if (old != null && old == now && (!includeMetadata || lastFromCache == !online)) return
        last = now
        lastFromCache = !online
        val snapshot = build(old, now, SnapshotMetadata(false, !online))
        Store.post { if (active) listener.onEvent(snapshot, null) }
    }

    override fun remove() {
        active = false
        Store.unwatch(this)
    }
}

internal fun checkPath(path: String, odd: Boolean): String {
    val segments = path.trim('/').split('/')
    require(segments.none { it.isEmpty() } && (segments.size % 2 == 1) == odd) {
        "Invalid ${if (odd) "collection" else "document"} reference. ${if (odd) "Collection" else "Document"} " +
            "references must have an ${if (odd) "odd" else "even"} number of segments, but $path has ${segments.size}"
    }
    return segments.joinToString("/")
}

/** A completed Task: the block's result, or its exception as the failure. */
internal inline fun <T> taskOf(block: () -> T): Task<T> =
    try { Tasks.forResult(block()) } catch (e: Exception) { Tasks.forException(e) }

internal inline fun done(block: () -> Unit): Task<Void> =
    try { block(); Tasks.forResult<Void>(null) } catch (e: Exception) { Tasks.forException(e) }
