// Stand-in for Cloud Firestore bundles (loadBundle / getNamedQuery / LoadBundleTask) with a bundle
// format of its own: UTF-8 JSON
//   {"format": "standin-firestore-bundle/1",
//    "documents": [{"path": "entry/e1", "fields": {"uid": {"stringValue": "u1"}, ...}}, ...],
//    "namedQueries": {"entryPageQuery": {"collection": "entry",
//        "filters": [{"field": "uid", "op": "==", "value": <value>}],
//        "orderBy": [{"field": "entryDate", "descending": true}],
//        "limit": 500, "limitToLast": false, "startAfter": [<value>, ...]}}}
// where <value> is one of {"nullValue": null}, {"booleanValue": b}, {"integerValue": "123"},
// {"doubleValue": "1.5"}, {"stringValue": s}, {"timestampValue": {"seconds": "1", "nanos": 0}},
// {"arrayValue": [<value>...]}, {"mapValue": {name: <value>...}}.
// FirestoreBundle.build(...) makes such a bundle from the store (for the server stand-in).
// Loading one registers its named queries; its documents are counted but not written, since the
// store they came from is the "server" itself and already holds the current data.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ForwardingTask
import com.google.firebase.Timestamp
import org.json.JSONArray
import org.json.JSONObject

class LoadBundleTaskProgress internal constructor(val documentsLoaded: Int, val totalDocuments: Int, val taskState: TaskState) {
    enum class TaskState { ERROR, SUCCESS }
}

/** Already finished when returned; a progress listener added later gets the final progress (on the main looper). */
class LoadBundleTask internal constructor(task: Task<LoadBundleTaskProgress>, private val progress: LoadBundleTaskProgress) :
    ForwardingTask<LoadBundleTaskProgress>(task) {
    fun addOnProgressListener(listener: OnProgressListener<LoadBundleTaskProgress>) = apply {
        Store.post { listener.onProgress(progress) }
    }
}

object FirestoreBundle {
    private const val FORMAT = "standin-firestore-bundle/1"

    /**
     * A bundle (UTF-8 JSON bytes) holding [documents] plus every named query's current results, and
     * the queries themselves under their names (for FirebaseFirestore.getNamedQuery).
     */
    @JvmStatic
    @JvmOverloads
    fun build(documents: Collection<DocumentSnapshot> = emptyList(), namedQueries: Map<String, Query> = emptyMap()): ByteArray {
        val docs = LinkedHashMap<String, Map<String, Any?>>()
        documents.forEach { d -> d.fields?.let { docs[d.reference.path] = it } }
        namedQueries.values.forEach { q -> Store.run(q.spec).forEach { docs[it.path] = it.data } }
        val json = JSONObject()
            .put("format", FORMAT)
            .put("documents", JSONArray(docs.map { (path, fields) -> JSONObject().put("path", path).put("fields", encodeMap(fields)) }))
            .put("namedQueries", JSONObject().apply { namedQueries.forEach { (name, q) -> put(name, encodeQuery(q.spec)) } })
        return json.toString().toByteArray(Charsets.UTF_8)
    }

    internal fun load(bytes: ByteArray): LoadBundleTask = try {
        val json = JSONObject(String(bytes, Charsets.UTF_8))
        require(json.optString("format") == FORMAT) { "not a $FORMAT bundle" }
        val documents = json.getJSONArray("documents")
        for (i in 0 until documents.length()) documents.getJSONObject(i).let { checkPath(it.getString("path"), odd = false); decodeMap(it.getJSONObject("fields")) }
        val queries = json.optJSONObject("namedQueries") ?: JSONObject()
        Store.putNamedQueries(queries.keys().asSequence().associateWith { decodeQuery(queries.getJSONObject(it)) })
        val progress = LoadBundleTaskProgress(documents.length(), documents.length(), LoadBundleTaskProgress.TaskState.SUCCESS)
        LoadBundleTask(Tasks.forResult(progress), progress)
    } catch (e: Exception) {
        val error = FirebaseFirestoreException("Invalid bundle: ${e.message}")
        LoadBundleTask(Tasks.forException(error), LoadBundleTaskProgress(0, 0, LoadBundleTaskProgress.TaskState.ERROR))
    }

    private fun encodeQuery(s: QuerySpec) = JSONObject()
        .put("collection", s.collection)
        .put("filters", JSONArray(s.filters.map { JSONObject().put("field", it.field).put("op", it.op).put("value", encode(it.value)) }))
        .put("orderBy", JSONArray(s.orders.map { JSONObject().put("field", it.first).put("descending", it.second) }))
        .put("limitToLast", s.limitToLast)
        .apply { s.limit?.let { put("limit", it) } }
        .apply { s.startAfter?.let { c -> put("startAfter", JSONArray(c.map { encode(it) })) } }

    private fun decodeQuery(o: JSONObject): QuerySpec {
        fun objects(name: String) = o.optJSONArray(name)?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        return QuerySpec(
            collection = checkPath(o.getString("collection"), odd = true),
            filters = objects("filters").orEmpty().map { Filter(it.getString("field"), it.getString("op"), decode(it.getJSONObject("value"))) },
            orders = objects("orderBy").orEmpty().map { it.getString("field") to it.optBoolean("descending") },
            limit = if (o.has("limit")) o.getLong("limit") else null,
            limitToLast = o.optBoolean("limitToLast"),
            startAfter = objects("startAfter")?.map { decode(it) },
        )
    }

    private fun encodeMap(m: Map<*, *>) = JSONObject().apply { m.forEach { (k, v) -> put(k as String, encode(v)) } }

    private fun encode(v: Any?): JSONObject = JSONObject().apply {
        when (v) {
            null -> put("nullValue", JSONObject.NULL)
            is Boolean -> put("booleanValue", v)
            is Long -> put("integerValue", v.toString())
            is Double -> put("doubleValue", v.toString())
            is String -> put("stringValue", v)
            is Timestamp -> put("timestampValue", JSONObject().put("seconds", v.seconds.toString()).put("nanos", v.nanoseconds))
            is List<*> -> put("arrayValue", JSONArray(v.map { encode(it) }))
            is Map<*, *> -> put("mapValue", encodeMap(v))
            else -> throw IllegalArgumentException("unsupported value ${v.javaClass.name}")
        }
    }

    private fun decodeMap(o: JSONObject): Map<String, Any?> = o.keys().asSequence().associateWithTo(LinkedHashMap()) { decode(o.getJSONObject(it)) }

    private fun decode(o: JSONObject): Any? = when {
        o.has("nullValue") -> null
        o.has("booleanValue") -> o.getBoolean("booleanValue")
        o.has("integerValue") -> o.getString("integerValue").toLong()
        o.has("doubleValue") -> o.getString("doubleValue").toDouble()
        o.has("stringValue") -> o.getString("stringValue")
        o.has("timestampValue") -> o.getJSONObject("timestampValue").let { Timestamp(it.getString("seconds").toLong(), it.getInt("nanos")) }
        o.has("arrayValue") -> o.getJSONArray("arrayValue").let { a -> (0 until a.length()).map { decode(a.getJSONObject(it)) } }
        o.has("mapValue") -> decodeMap(o.getJSONObject("mapValue"))
        else -> throw IllegalArgumentException("unknown value $o")
    }
}
