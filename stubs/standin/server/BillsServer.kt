// Stand-in for the app's own HTTP servers (OTP service, cloud functions, bundle functions, billing
// registration) and for the Stripe API (StripeApi.kt): one small server on loopback, on the port of
// the "bills.server" setting (default http://localhost:8765), the base every server URL of the app
// is built from. The Firestore stand-in's store is its database: files, pages and bundles are built
// from it, save-entry and subscriptionRegister write to it. SMS are not sent: the issued codes are
// read with lastCode(phone). Start: BillsServer.start() (a second call does nothing).
package standin.server

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirestoreBundle
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlin.math.roundToLong
import org.json.JSONArray
import org.json.JSONObject

/** One answer: status, content type, body and extra headers. */
internal class Reply(val code: Int, val type: String, val body: ByteArray, val headers: Map<String, String> = emptyMap()) {
    constructor(code: Int, text: String) : this(code, "text/plain; charset=utf-8", text.toByteArray())
}

internal fun json(o: JSONObject, code: Int = 200) = Reply(code, "application/json; charset=utf-8", o.toString().toByteArray())

internal fun redirect(url: String) = Reply(302, "text/plain", ByteArray(0), mapOf("Location" to url))

internal fun html(text: String) = Reply(200, "text/html; charset=utf-8", "<html><body><p>$text</p></body></html>".toByteArray())

/** Decoded name=value pairs of a query string or a form body. */
internal fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
    URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
}

internal fun enc(s: String): String = URLEncoder.encode(s, "UTF-8")

internal fun newId(prefix: String = "", length: Int = 28): String {
    val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    return prefix + (1..length).map { chars[BillsServer.random.nextInt(chars.length)] }.joinToString("")
}

object BillsServer {
    /** The servers' base URL, without a trailing slash. */
    @JvmStatic
    var baseUrl: String = (System.getProperty("bills.server") ?: "http://localhost:8765").trimEnd('/')
        private set

    internal val random = SecureRandom()
    private var server: HttpServer? = null
    private val db get() = FirebaseFirestore.getInstance()

    private class Code(val value: String) { @Volatile var used = false }
    private val codes = ConcurrentHashMap<String, Code>()
    /** Uids handed out at sign-in for phones that have no users document yet. */
    private val newUids = ConcurrentHashMap<String, String>()

    /**
     * Starts listening on the port of [baseUrl]; does nothing when already started. Each
     * Robolectric sandbox of a test run has its own copy of this server and of the Firestore
     * stand-in: a copy that finds the port taken listens on a free one, and every call points the
     * "bills.server" setting at the copy of the sandbox that calls.
     */
    @JvmStatic
    @Synchronized
    fun start() {
        if (server == null) server = listen()
        System.setProperty("bills.server", baseUrl)
    }

    private fun listen(): HttpServer {
        val port = URI(baseUrl).port.takeIf { it > 0 } ?: 80
        val s = try {
            HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        } catch (e: java.net.BindException) {
            HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also {
                baseUrl = URI(baseUrl).let { u -> "${u.scheme}://${u.host}:${it.address.port}" }
            }
        }
        s.createContext("/") { handle(it) }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "bills-server").apply { isDaemon = true } }
        // The dispatcher thread inherits the daemon flag of the thread that starts it: a daemon
        // starter keeps the server from holding the JVM open at the end of a run.
        Thread { s.start() }.apply { isDaemon = true; start(); join() }
        return s
    }

    /** The last code issued for [phone] (the SMS the server would have sent), or null. */
    @JvmStatic
    fun lastCode(phone: String): String? = codes[phone]?.value

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val q = params(ex.requestURI.rawQuery)
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val path = ex.requestURI.path
            when {
                path == "/send-otp" || path == "/resend-otp" || path == "/message" -> issueCode(q["phone"])
                path == "/verify-otp" -> verifyCode(q["phone"], q["otp"])
                path == "/verify" -> signIn(q["phone"])
                path == "/getUserBusinesses" -> q["uid"]?.let { json(JSONObject().put("downloadUrl", "$baseUrl/files/userBusinesses/${enc(it)}.json")) } ?: Reply(400, "uid is required")
                path.startsWith("/files/userBusinesses/") && path.endsWith(".json") ->
                    userBusinessesFile(path.removePrefix("/files/userBusinesses/").removeSuffix(".json"))
                path == "/prefetchData" -> entryPage("entry", q, q["lastVisibleId"])
                path == "/cashEntriesByUid" -> entryPage("cash_entry", q, q["startAfterId"])
                path == "/createAndServeBundle" -> entryQueryBundle(q)
                path == "/entriesByUserIdBundletest" -> entriesBundle(q)
                path == "/createAndServeBundleByCustomers" -> customersBundle(q)
                path == "/subscriptionRegister" -> subscriptionRegister(ex.requestHeaders.getFirst("Authorization"), body)
                path == "/saveEntry" -> saveEntry(body)
                path == "/express/redirect" -> q["appurl"]?.let { redirect(it) } ?: Reply(400, "appurl is required")
                path.startsWith("/v1/") || path.startsWith("/stripe/") ->
                    StripeApi.handle(ex.requestMethod, path, q, params(body), ex.requestHeaders.getFirst("Authorization"))
                else -> Reply(404, "Not found: $path")
            }
        } catch (e: Exception) {
            Reply(500, "Server error: $e")
        }
        reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        ex.responseBody.use { it.write(reply.body) }
    }

    // ---- OTP and sign-in ----

    private fun issueCode(phone: String?): Reply {
        if (phone.isNullOrEmpty()) return Reply(400, "phone is required")
        codes[phone] = Code("%06d".format(random.nextInt(1_000_000)))
        return json(JSONObject().put("status", "ok"))
    }

    private fun verifyCode(phone: String?, otp: String?): Reply {
        val code = phone?.let { codes[it] }
        if (code == null || code.used || code.value != otp) return Reply(400, "Invalid OTP")
        code.used = true
        return json(JSONObject().put("status", "ok").put("uid", uidFor(phone)))
    }

    private fun signIn(phone: String?): Reply {
        if (phone.isNullOrEmpty()) return Reply(400, "phone is required")
        val uid = uidFor(phone)
        return json(JSONObject().put("status", "ok").put("id_token", "uid:$uid").put("uid", uid))
    }

    /** The uid of the users document with this phone number, else one new uid kept for the phone. */
    private fun uidFor(phone: String): String =
        docs(db.collection("users").whereEqualTo("phoneNumber", phone)).minByOrNull { it.id }?.id
            ?: newUids.computeIfAbsent(phone) { newId() }

    // ---- Restore: the user's JSON file, pages and bundles ----

    private fun docs(query: Query): List<DocumentSnapshot> = query.get().result.documents

    private fun ofUser(collection: String, uid: String?) = docs(db.collection(collection).whereEqualTo("uid", uid ?: ""))

    /** The store's value as JSON: entryDate as {_seconds, _nanoseconds}, other timestamps as the app's UTC text. */
    private fun encode(v: Any?, key: String? = null): Any = when (v) {
        null -> JSONObject.NULL
        is Timestamp -> if (key == "entryDate") JSONObject().put("_seconds", v.seconds).put("_nanoseconds", v.nanoseconds) else utc(v.toDate())
        is Map<*, *> -> JSONObject().apply { v.forEach { (k, x) -> put(k as String, encode(x, k)) } }
        is List<*> -> JSONArray().apply { v.forEach { put(encode(it)) } }
        else -> v
    }

    private fun utc(d: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(d)

    /** A document as JSON, its id under [idKey]. */
    private fun toJson(doc: DocumentSnapshot, idKey: String) = (encode(doc.data) as JSONObject).put(idKey, doc.id)

    private fun byEntryDate(docs: List<DocumentSnapshot>) = docs.sortedWith(compareBy({ it["entryDate"] as? Timestamp }, { it.id }))

    /**
     * The user document's fields and uid, plus businesses → {bid: {business fields, bid,
     * entries → {cid: [entry, ...] by entryDate}}}.
     */
    private fun userBusinessesFile(uid: String): Reply {
        val user = db.collection("users").document(uid).get().result
        val file = if (user.exists()) toJson(user, "uid") else JSONObject().put("uid", uid)
        val entries = ofUser("entry", uid).groupBy { it["bid"] as? String }
        val businesses = JSONObject()
        for (business in ofUser("business", uid).sortedBy { it.id }) {
            val byCustomer = JSONObject()
            byEntryDate(entries[business.id].orEmpty()).groupBy { it["cid"] as? String ?: "" }
                .forEach { (cid, list) -> byCustomer.put(cid, JSONArray(list.map { toJson(it, "eid") })) }
            businesses.put(business.id, toJson(business, "bid").put("entries", byCustomer))
        }
        return json(file.put("businesses", businesses))
    }

    private fun pageSize(q: Map<String, String>) = q["pageSize"]?.toIntOrNull()?.coerceAtLeast(1) ?: 500

    /** The documents after [after] in id order, at most [size]; the next page's token is the last id, "" at the end. */
    private fun page(docs: List<DocumentSnapshot>, after: String?, size: Int): Pair<List<DocumentSnapshot>, String> {
        val rest = docs.sortedBy { it.id }.filter { after.isNullOrEmpty() || it.id > after }
        val page = rest.take(size)
        return page to (if (rest.size > size) page.last().id else "")
    }

    /** {entries: [document with eid], nextPageToken} of the user's [collection], in id order. */
    private fun entryPage(collection: String, q: Map<String, String>, after: String?): Reply {
        val (page, next) = page(ofUser(collection, q["uid"]), after, pageSize(q))
        return json(JSONObject().put("entries", JSONArray(page.map { toJson(it, "eid") })).put("nextPageToken", next))
    }

    /** Bundle bytes of one page of the user's entries (id order); the next page's token in x-next-page-token. */
    private fun entriesBundle(q: Map<String, String>): Reply {
        val (page, next) = page(ofUser("entry", q["uid"]), q["startAfterId"], pageSize(q))
        return Reply(200, "application/octet-stream", FirestoreBundle.build(page), mapOf("x-next-page-token" to next))
    }

    /** {bundle: base64, nextPageToken}: the named query "entryPageQuery", the user's entries by entryDate after startAfterId's. */
    private fun entryQueryBundle(q: Map<String, String>): Reply {
        val size = pageSize(q)
        var query = db.collection("entry").whereEqualTo("uid", q["uid"] ?: "").orderBy("entryDate").limit(size.toLong())
        q["startAfterId"]?.let { db.collection("entry").document(it).get().result["entryDate"] }?.let { query = query.startAfter(it) }
        val page = docs(query)
        val next = if (page.size == size) page.last().id else ""
        val bundle = FirestoreBundle.build(namedQueries = mapOf("entryPageQuery" to query))
        return json(JSONObject().put("bundle", Base64.getEncoder().encodeToString(bundle)).put("nextPageToken", next))
    }

    /** {bundle: base64, nextPageToken}: one page of the business's customers (id order) with all their entries. */
    private fun customersBundle(q: Map<String, String>): Reply {
        val uid = q["uid"] ?: ""
        val bid = q["bid"] ?: ""
        val customers = docs(db.collection("customer").whereEqualTo("uid", uid).whereEqualTo("bid", bid))
        val (page, next) = page(customers, q["startAfterId"], pageSize(q))
        val ids = page.mapTo(HashSet()) { it.id }
        val entries = docs(db.collection("entry").whereEqualTo("uid", uid).whereEqualTo("bid", bid)).filter { it["cid"] in ids }
        val bundle = FirestoreBundle.build(page + entries)
        return json(JSONObject().put("bundle", Base64.getEncoder().encodeToString(bundle)).put("nextPageToken", next))
    }

    // ---- Billing registration ----

    /** Bearer "uid:<uid>" (the sign-in token); body {data: {productId, purchaseToken, isAcknowledged}}. */
    private fun subscriptionRegister(authorization: String?, body: String): Reply {
        val uid = authorization?.removePrefix("Bearer ")?.takeIf { it.startsWith("uid:") }?.removePrefix("uid:")
        if (uid.isNullOrEmpty()) return Reply(401, "Unauthorized")
        val data = JSONObject(body).getJSONObject("data")
        val token = data.optString("purchaseToken")
        if (token.isEmpty()) return Reply(400, "purchaseToken is required")
        val ref = db.collection("subscription_purchases").document(token)
        val fields = mutableMapOf<String, Any?>(
            "purchaseToken" to token,
            "productId" to data.optString("productId"),
            "isAcknowledged" to data.optBoolean("isAcknowledged"),
            "updatedAt" to Timestamp.now(),
        )
        // A purchase the app marked as replaced by another keeps its "invalid" owner.
        if (ref.get().result["replacedByAnotherPurchase"] != true) fields["uid"] = uid
        ref.set(fields, SetOptions.merge()).result
        return json(JSONObject().put("status", "ok"))
    }

    // ---- Save entry: running balances of the customer's entries and the customer's sums ----

    private fun round2(x: Double) = (x * 100).roundToLong() / 100.0

    private fun number(v: Any?) = (v as? Number)?.toDouble() ?: 0.0

    /**
     * Body {data: {cid, addStatus, entryDate (ISO 8601)}}. Goes through the customer's entries that
     * are not deleted in entryDate order: amountBal* = the sums before the entry, amountSum* = with
     * it; then the customer's entryCount, entryDateFirst/Last and amountSum*. Only changed
     * documents are written, in one batch. Answers {status}.
     */
    private fun saveEntry(body: String): Reply {
        val data = JSONObject(body).getJSONObject("data")
        val cid = data.optString("cid")
        try {
            Instant.parse(data.getString("entryDate"))
        } catch (e: Exception) {
            return Reply(400, "entryDate must be an ISO 8601 instant")
        }
        val customer = db.collection("customer").document(cid.ifEmpty { "-" }).get().result
        if (!customer.exists()) return json(JSONObject().put("status", "customer not found"), 404)

        val entries = docs(db.collection("entry").whereEqualTo("cid", cid).whereEqualTo("isDeleted", false).orderBy("entryDate"))
        val batch = db.batch()
        var gave = 0.0
        var got = 0.0
        for (entry in entries) {
            val sumGave = round2(gave + number(entry["amountGave"]))
            val sumGot = round2(got + number(entry["amountGot"]))
            val fields = mapOf(
                "amountBalGave" to gave, "amountBalGot" to got, "amountBalDiff" to round2(got - gave),
                "amountSumGave" to sumGave, "amountSumGot" to sumGot, "amountSumDiff" to round2(sumGot - sumGave),
            )
            if (fields.any { (k, v) -> entry[k] != v }) batch.set(entry.reference, fields, SetOptions.merge())
            gave = sumGave
            got = sumGot
        }
        val sums = mapOf(
            "entryCount" to entries.size.toLong(),
            "entryDateFirst" to entries.firstOrNull()?.get("entryDate"),
            "entryDateLast" to entries.lastOrNull()?.get("entryDate"),
            "amountSumGave" to gave, "amountSumGot" to got, "amountSumDiff" to round2(got - gave),
        )
        if (sums.any { (k, v) -> customer[k] != v }) batch.set(customer.reference, sums + ("updatedAt" to Timestamp.now()), SetOptions.merge())
        batch.commit().result
        return json(JSONObject().put("status", "ok"))
    }
}
