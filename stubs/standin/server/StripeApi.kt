// Stand-in for the Stripe API calls the app makes through stripe-java (Stripe.overrideApiBase points
// it at BillsServer): Connect accounts (retrieve, create), account links and login links, answered
// plainly; accounts live in memory. An account link's url is a page here that marks the account as
// onboarded (details_submitted) and redirects to the link's return_url; a login link's url is a
// plain dashboard page here. No payments.
package standin.server

import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

internal object StripeApi {
    /** Account id → details_submitted. */
    private val accounts: MutableMap<String, Boolean> = ConcurrentHashMap()

    private fun error(code: Int, message: String, errorCode: String? = null) =
        json(JSONObject().put("error", JSONObject().put("type", "invalid_request_error").put("message", message).put("code", errorCode)), code)

    private fun account(id: String) =
        json(JSONObject().put("id", id).put("object", "account").put("type", "express").put("details_submitted", accounts[id] == true))

    private fun now() = System.currentTimeMillis() / 1000

    fun handle(method: String, path: String, query: Map<String, String>, form: Map<String, String>, authorization: String?): Reply {
        if (path.startsWith("/stripe/")) return page(path, query)
        if (authorization.isNullOrEmpty()) return error(401, "No API key provided.")
        val parts = path.removePrefix("/v1/").split('/')
        return when {
            method == "POST" && parts == listOf("accounts") ->
                newId("acct_", 16).also { accounts[it] = false }.let { account(it) }
            method == "GET" && parts.size == 2 && parts[0] == "accounts" ->
                if (parts[1] in accounts) account(parts[1]) else error(404, "No such account: '${parts[1]}'", "resource_missing")
            method == "POST" && parts == listOf("account_links") -> {
                val id = form["account"].orEmpty()
                if (id !in accounts) return error(404, "No such account: '$id'", "resource_missing")
                val url = "${BillsServer.baseUrl}/stripe/onboarding?account=${enc(id)}&return_url=${enc(form["return_url"].orEmpty())}"
                json(JSONObject().put("object", "account_link").put("created", now()).put("expires_at", now() + 300).put("url", url))
            }
            method == "POST" && parts.size == 3 && parts[0] == "accounts" && parts[2] == "login_links" -> {
                val id = parts[1]
                if (accounts[id] != true) return error(400, "Cannot create a login link for an account that has not completed onboarding.")
                json(JSONObject().put("object", "login_link").put("created", now()).put("url", "${BillsServer.baseUrl}/stripe/dashboard?account=${enc(id)}"))
            }
            else -> error(404, "Unrecognized request URL ($method: $path)")
        }
    }

    private fun page(path: String, query: Map<String, String>): Reply {
        val id = query["account"].orEmpty()
        if (id !in accounts) return Reply(404, "No such account")
        return when (path) {
            "/stripe/onboarding" -> {
                accounts[id] = true
                query["return_url"]?.takeIf { it.isNotEmpty() }?.let { redirect(it) } ?: html("Account $id is onboarded.")
            }
            "/stripe/dashboard" -> html("Express dashboard of account $id: no payouts yet.")
            else -> Reply(404, "Not found: $path")
        }
    }
}
