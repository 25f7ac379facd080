/*
 * Manages subscription billing through the Play Billing client and reports results to the UI and a
 * backend. startBillingClient must run first: it builds the lateinit client and connects, and a
 * successful setup triggers a product-detail query for four subscription ids, whose result is
 * posted to productDetailsLive. Purchases from the purchase flow or from queryPurchases each go to
 * registerPurchase on an IO coroutine. registerPurchase skips tokens already stored and
 * acknowledged, may mark the previous subscription record as replaced on a plan change, then POSTs
 * the product id and token to the server. Callers share one instance through getInstance.
 */
package com.calnerix.bills.data.billing

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.repository.BaseRepository
import com.calnerix.bills.data.repository.UserRepository
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * externalScope defaults to a SupervisorJob scope on Dispatchers.Default, so a failing child does
 * not cancel its siblings; the coroutines in this class are launched in new Dispatchers.IO scopes
 * instead.
 */
class BillingRepository(
    private val externalScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) : BaseRepository() {

    companion object {
        private var instanceObj: BillingRepository? = null
        fun getInstance(): BillingRepository {
            // Double-checked creation: the outer read skips the lock once an instance exists, and
            // the inner read stops two threads that both saw null from building two instances.
            // getInstance always uses the default scope.
            return instanceObj ?: synchronized(this) {
                instanceObj ?: BillingRepository().also { instanceObj = it }
            }
        }
    }

    /**
     * Reading this before startBillingClient throws UninitializedPropertyAccessException, which is
     * why endBillingClient, queryProductDetails and queryPurchases must run after it.
     */
    lateinit var billingClient: BillingClient
    /**
     * True once startBillingClient has run at least once, whether or not the connection is
     * currently ready.
     */
    val isClientStarted get() = ::billingClient.isInitialized

    /**
     * Receives the product-detail list, or an empty list when the query succeeds with no products;
     * it is not updated on query errors.
     */
    val productDetailsLive: MutableLiveData<List<ProductDetails>> = MutableLiveData()
    /**
     * True after a successful purchase-flow result, false after a non-cancel failure; nothing is
     * posted when the user cancels.
     */
    val purchaseSuccessLive: MutableLiveData<Boolean> = MutableLiveData()

    fun startBillingClient(context: Context) {
        // Each call builds a fresh client and assigns it to the field, wiring
        // purchasesUpdateListener so that purchase-flow results reach this class.
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdateListener)
            .enablePendingPurchases()
            .build()

        // A freshly built client is not yet ready, so this normally starts the connection; the
        // outcome arrives in billingClientStateListener.
        if (!billingClient.isReady) {
            billingClient.startConnection(billingClientStateListener)
        }
    }

    fun endBillingClient() {
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    /**
     * On a successful setup it immediately loads product details. A disconnect is only logged;
     * reconnection happens later, when queryProductDetails or queryPurchases find the client not
     * ready.
     */
    private val billingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            Utils.mmPrint("onBillingSetupFinished: $responseCode $debugMessage")
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                queryProductDetails()
            }
        }

        override fun onBillingServiceDisconnected() {
            Utils.mmPrint("onBillingServiceDisconnected")
        }
    }

    /**
     * Handles the result of queryPurchases: it registers the purchases with the "process" tag,
     * then logs how many are acknowledged.
     */
    private val purchaseResponseListener = PurchasesResponseListener { billingResult, purchases ->
        Utils.mmPrint("onQueryPurchasesResponse: ${purchases.size} purchase(s)")
        processPurchases(billingResult, purchases)
        logAcknowledgementStatus(purchases)
    }

    private fun processPurchases(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // One IO coroutine is launched per purchase, so registrations run concurrently and their
        // order is not fixed. The "process" tag stops registerPurchase from invalidating the old
        // subscription record for purchases that were only restored. Every non-OK code falls into
        // the when below, where no branch takes any action.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
            !purchases.isNullOrEmpty()
        ) {
            for (purchase in purchases) {
                CoroutineScope(Dispatchers.IO).launch {
                    registerPurchase(purchase,"process")
                }
            }
        } else {
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                }
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    // The user already owns the item
                }
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                    // Network issues or service unavailable
                }
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                    // Feature not supported by Play Store
                }
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                    // User does not own the item
                }
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                    // Billing service is unavailable
                }
                BillingClient.BillingResponseCode.NETWORK_ERROR -> {
                    // Network error occurred
                }
                else -> {
                    // General error
                }
            }
        }
    }

    /**
     * Fires after a purchase flow. The success flag is posted right after launching the
     * registrations and does not wait for them. An OK result with an empty or null list lands in
     * the last branch and posts false.
     */
    private val purchasesUpdateListener = PurchasesUpdatedListener { billingResult, list ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !list.isNullOrEmpty()) {
            Utils.mmPrint("onPurchasesUpdated", "Purchase successful.")
            for (purchase in list) {
                CoroutineScope(Dispatchers.IO).launch {
                    registerPurchase(purchase)
                }
            }
            purchaseSuccessLive.postValue(true) // Notify UI of success
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Utils.mmPrint("onPurchasesUpdated", "Purchase cancelled by user.")
        } else {
            Utils.mmPrint("onPurchasesUpdated", "Error: ${billingResult.responseCode}")
            purchaseSuccessLive.postValue(false) // Notify UI of failure
        }
    }





    /**
     * Signs in to FirebaseAuth with the given token and only logs the outcome: the uid on success
     * or the exception message on failure. Nothing is returned to the caller.
     */
    private fun signInWithCustomToken(customToken: String) {
        val auth = FirebaseAuth.getInstance()
        auth.signInWithCustomToken(customToken)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val user = auth.currentUser
                    // Handle successful sign-in
                    Utils.mmPrint("RegisterPurchaseLog: User signed in with custom token: ${user?.uid}")
                    println("User signed in with custom token: ${user?.uid}")
                } else {
                    // Handle sign-in failure
                    Utils.mmPrint("RegisterPurchaseLog: Sign-in failed: ${task.exception?.message} ")

                    println("Sign-in failed: ${task.exception?.message}")
                }
            }
    }

    /**
     * The tag defaults to empty for purchase-flow calls; only "process" changes behaviour, at the
     * upgrade check below.
     */
    private suspend fun registerPurchase(purchase: Purchase, tag : String = "") {
        Utils.mmPrint("registerPurchase", "Started registering purchase: $purchase")
        Utils.mmPrint("registerPurchase", "Signed in with custom token.")

        // Check if the purchase already exists
        val userSubscriptionToken = (UserRepository.getInstance().userLive.value as? UserModel)?.subscription?.purchaseToken
        // Example: if the stored subscription token is "A" and this purchase has token "A" and is
        // acknowledged, the method returns early. An unacknowledged "A", or any other token,
        // continues. Returning on an empty product list also keeps the later first() calls from
        // throwing.
        if (
            purchase.products.isEmpty() ||
            (userSubscriptionToken == purchase.purchaseToken && purchase.isAcknowledged)
        ) {
            Utils.mmPrint("registerPurchase", "Purchase conditions not met. Products: ${purchase.products}, PurchaseToken: ${purchase.purchaseToken}, IsAcknowledged: ${purchase.isAcknowledged}")
            return
        }

        Utils.mmPrint("registerPurchase", "Processing purchase with productId: ${purchase.products.first()}")

        // Extract subscription details from UserRepository.userLive
        val subscription = (UserRepository.getInstance().userLive.value as? UserModel)?.subscription
        val currentProductId =(UserRepository.getInstance().userLive.value as? UserModel)?.subscription?.productId
        val oldPurchaseToken = subscription?.purchaseToken
        Utils.mmPrint("registerPurchase", "new ${purchase.products.first()} current ${currentProductId}")

        // Handle subscription upgrade or downgrade logic
        val isUpgrade = currentProductId?.let { isSubscriptionUpgrade(it, purchase.products.first()) }
        val isDowngrade = currentProductId?.let { isSubscriptionDowngrade(it, purchase.products.first()) }

        // The old subscription document, keyed by its purchase token, is flagged as replaced and
        // its uid set to "invalid". await suspends until the update completes. If the update
        // fails, the exception ends this coroutine before the POST below is sent.
        if ((isUpgrade == true || isDowngrade == true) && !oldPurchaseToken.isNullOrEmpty() && tag != "process") {
            val updates = mapOf(
                "replacedByAnotherPurchase" to true,
                "uid" to "invalid"
            )
            subscriptionCollection.document(oldPurchaseToken).update(updates).await()
            Utils.mmPrint("registerPurchase", "isupgrade $isUpgrade isdowngrade $isDowngrade ")
        }

        // Creating payload
        val payload = """
            {
                "data": {
                    "productId": "${purchase.products.first()}",
                    "purchaseToken": "${purchase.purchaseToken}",
                    "isAcknowledged": ${purchase.isAcknowledged}
                }
            }
        """.trimIndent()
        Utils.mmPrint("registerPurchase", "Request payload: $payload")

        // A new OkHttpClient is created for every registration.
        val client = OkHttpClient()
        val requestBody = payload.toRequestBody("application/json".toMediaTypeOrNull())
        Utils.mmPrint("registerPurchase", "Request body $requestBody")

        // Authenticates with the bearer token held in Prefs.tokenPref at call time.
        val request = Request.Builder()
            .url(AppConstants.SERVER_URL + "/subscriptionRegister")
            .addHeader("Authorization", "Bearer ${Prefs.tokenPref}")
            .post(requestBody)
            .build()
        Utils.mmPrint("registerPurchase", "Sending request to: ${request.url}")

        // The call is enqueued through Firebase Performance monitoring, so registerPurchase
        // returns before the server answers. Success and failure are only logged, and no LiveData
        // reflects the server result.
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Utils.mmError(e)
                Utils.mmPrint("registerPurchase", "Request failed with error: ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                Utils.mmPrint("registerPurchase", "Received response. Code: ${response.code}")
                if (response.isSuccessful) {
                    // The body is read only on success, and string() consumes it.
                    val responseBodyString = response.body?.string()
                    Utils.mmPrint("registerPurchase", "Request successful. Response body: $responseBodyString")
                } else {
                    Utils.mmPrint("registerPurchase", "Request failed. Error code: ${response.code} message ${response.message}")
                    Utils.mmError(Exception("Error: ${response.code} "))
                }
            }
        })
    }


    fun queryProductDetails() {
        // If the client is not ready, this starts a connection and returns without querying. The
        // successful setup callback then calls this method again, which completes the query.
        if (!billingClient.isReady) {
            Utils.mmPrint("queryPurchases: BillingClient is not ready")
            billingClient.startConnection(billingClientStateListener)
            return
        }


        val subsProductId = AppConstants.SUBS_PRODUCT_ID
        val annualSubsProductId = AppConstants.ANNUAL_PLAN_ID
        val annualPremiumPlusId = AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID
        val monthlyPremiumPlusId = AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID
        // All four ids are queried as SUBS products in a single request.
        val subsSkuList: ArrayList<QueryProductDetailsParams.Product> = arrayListOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(subsProductId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(annualSubsProductId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(annualPremiumPlusId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(monthlyPremiumPlusId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
        )
        val params = QueryProductDetailsParams.newBuilder().setProductList(subsSkuList)
        billingClient.queryProductDetailsAsync(params.build()) { billingResult, list ->
            val responseCode = BillingResponse(billingResult.responseCode)
            val debugMessage = billingResult.debugMessage
            Utils.mmPrint("onProductDetailsResponse: list $list response code: ${billingResult.responseCode} ${billingResult.debugMessage}")
            // Both non-OK branches only log the code and message, leaving productDetailsLive with
            // its previous value.
            if (responseCode.isOk) {
                if (list.isEmpty()) {
                    productDetailsLive.postValue(listOf())
                } else {
                    productDetailsLive.postValue(list)

                }
            } else if (responseCode.isTerribleFailure) {
                Utils.mmPrint("onProductDetailsResponse", "${billingResult.responseCode} $debugMessage")
            } else {
                Utils.mmPrint("onProductDetailsResponse", "${billingResult.responseCode} $debugMessage")
            }
        }
    }

    fun queryPurchases() {
        // Unlike queryProductDetails, this does not return after starting a connection: the query
        // below is still issued, and its result goes to purchaseResponseListener.
        if (!billingClient.isReady) {
            Utils.mmPrint("queryPurchases: BillingClient is not ready")
            billingClient.startConnection(billingClientStateListener)
        }
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
            purchaseResponseListener
        )
    }

    /**
     * Handles upgrade or downgrade logic for subscriptions.
     */
    private fun handleUpgradeOrDowngrade(activeSubscription: String, purchase: Purchase) {
        // first() throws NoSuchElementException when the purchase has no products. The method only
        // logs which change applies.
        val newSubscriptionSku = purchase.products.first()

        if (activeSubscription != newSubscriptionSku) {
            val isUpgrade = isSubscriptionUpgrade(activeSubscription, newSubscriptionSku)
            val isDowngrade = isSubscriptionDowngrade(activeSubscription, newSubscriptionSku)

            when {
                isUpgrade -> {
                    Utils.mmPrint("Upgrading subscription to $newSubscriptionSku")
                }
                isDowngrade -> {
                    Utils.mmPrint("Downgrading subscription to $newSubscriptionSku")
                }
                else -> {
                    Utils.mmPrint("Subscription SKU is the same, no action needed")
                }
            }
        } else {
            Utils.mmPrint("User already has this subscription.")
        }
    }

    /**
     * Determines if a subscription change is an upgrade.
     *
     * @param currentSku The currently active subscription SKU.
     * @param newSku The new subscription SKU.
     * @return True if it is an upgrade, false otherwise.
     */
    private fun isSubscriptionUpgrade(currentSku: String, newSku: String): Boolean {
        // The tiers run SUBS_PRODUCT_ID, then ANNUAL_PLAN_ID, then both premium-plus plans. Any
        // move to a higher tier is an upgrade. A move between the two premium-plus plans in either
        // direction, or to the same id, is not listed here.
        return when {
            currentSku == AppConstants.SUBS_PRODUCT_ID && newSku == AppConstants.ANNUAL_PLAN_ID -> true
            currentSku == AppConstants.SUBS_PRODUCT_ID && newSku == AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID -> true
            currentSku == AppConstants.SUBS_PRODUCT_ID && newSku == AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID -> true
            currentSku == AppConstants.ANNUAL_PLAN_ID && newSku == AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID -> true
            currentSku == AppConstants.ANNUAL_PLAN_ID && newSku == AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID -> true
            else -> false // Default to false if no upgrade path is defined
        }
    }

    /**
     * Determines if a subscription change is a downgrade.
     *
     * @param currentSku The currently active subscription SKU.
     * @param newSku The new subscription SKU.
     * @return True if it is a downgrade, false otherwise.
     */
    private fun isSubscriptionDowngrade(currentSku: String, newSku: String): Boolean {
        // ANNUAL_PREMIUM_PLUS to MONTHLY_PREMIUM_PLUS counts as a downgrade, but the reverse
        // appears in neither table. ANNUAL_PLAN_ID to SUBS_PRODUCT_ID is also missing, so both
        // checks return false for that pair.
        return when {
            currentSku == AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID && newSku == AppConstants.SUBS_PRODUCT_ID -> true
            currentSku == AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID && newSku == AppConstants.ANNUAL_PLAN_ID -> true
            currentSku == AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID && newSku == AppConstants.ANNUAL_PLAN_ID -> true
            currentSku == AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID && newSku == AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID -> true
            currentSku == AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID && newSku == AppConstants.SUBS_PRODUCT_ID -> true
            else -> false // Default to false if no downgrade path is defined
        }
    }

    /**
     * Logs the acknowledgment status of the purchases.
     */
    private fun logAcknowledgementStatus(purchasesList: List<Purchase>) {
        var ack_yes = 0
        var ack_no = 0
        // Each purchase is logged in full before the two totals. An empty list logs zero for both
        // counts.
        for (purchase in purchasesList) {
            Utils.mmPrint("purchase", purchase.toString())
            if (purchase.isAcknowledged) {
                ack_yes++
            } else {
                ack_no++
            }
        }
        Utils.mmPrint("logAcknowledgementStatus: acknowledged=$ack_yes unacknowledged=$ack_no")
    }

    /**
     * Retrieves eligible offers based on a specific tag.
     */
    private fun retrieveEligibleOffers(
        offerDetails: List<ProductDetails.SubscriptionOfferDetails>,
        tag: String
    ): List<ProductDetails.SubscriptionOfferDetails> {
        val eligibleOffers = emptyList<ProductDetails.SubscriptionOfferDetails>().toMutableList()
        // Keeps the offers whose tags include the given tag exactly, in their original order.
        // Empty input, or no match, returns an empty mutable list.
        for (offerDetail in offerDetails) {
            if (offerDetail.offerTags.contains(tag)) {
                eligibleOffers.add(offerDetail)
            }
        }
        return eligibleOffers
    }
}
