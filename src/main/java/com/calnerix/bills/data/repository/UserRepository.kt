/*
 * Keeps the signed-in user's Firestore document in step with the device and publishes it through
 * userLive, which a snapshot listener fills after userRegAdd. login and loginAuto read both the
 * cached and the server copy, keep the one with the later updatedAt, run migration on it and only
 * then report it to the caller. updateUser writes the user document: it stamps device fields,
 * writes only when a compared field differs from the cached copy, and passes phone or country
 * changes on to businesses and cash entries. Totals are worked out by handler classes fed from
 * cache reads. The Stripe methods read the user from userLive, so a user must have been posted
 * there first, and a session document per uid records which device is signed in.
 */
package com.calnerix.bills.data.repository

import android.os.Build
import android.os.StrictMode
import android.util.JsonReader
import android.util.JsonToken
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.firebase.Timestamp
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.google.gson.Gson
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.listener.MMListenerStripeOnboardComplete
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.ui.auth.RetrofitClientOtp
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.UserModel
import com.stripe.Stripe
import com.stripe.exception.StripeException
import com.stripe.model.Account
import com.stripe.model.AccountLink
import com.stripe.model.LoginLink
import com.stripe.net.RequestOptions
import com.stripe.param.AccountLinkCreateParams
import java.util.Currency
import java.util.Date
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject


/**
 * Shared through getInstance, so userReg and userLive are the same for every caller in the
 * process.
 */
class UserRepository : BaseRepository() {

    /**
     * Holds the one active user-document listener; userRegAdd clears it before adding another, so
     * listeners never pile up.
     */
    private var userReg: ListenerRegistration? = null
    /**
     * Null until the first snapshot arrives and again after userRegRemove; the Stripe methods read
     * its value with !!, so they need a user here.
     */
    val userLive = MutableLiveData<UserModel?>()

    fun userRegAdd(uid: String) {
        Utils.mmPrint("UserRepository.userRegAdd", "uid:$uid")
        // Clearing first also posts null, so observers briefly see no user even when the same uid
        // is registered again.
        userRegRemove()

        if (uid.isNotEmpty()) {
            // MetadataChanges.INCLUDE makes the listener fire again when only metadata changes,
            // such as a cached snapshot being confirmed by the server, so the isFromCache check
            // below gets to see the server copy.
            userReg = getUserCollection().document(uid)
                .addSnapshotListener(MetadataChanges.INCLUDE) { doc, e ->
                    if (e != null) {
                        Utils.mmError(e)
                        Utils.mmPrint("UserFetching", "error ${e.message}")
                    } else {
                        if (doc != null) {
                            val user = UserModel().fromDoc(doc)
                            Utils.mmPrint("UserFetching", "user $doc")
                            // Only server-confirmed snapshots move lastBackedSec, so a pending
                            // local write cannot set it; the stored value is updatedAt in whole
                            // seconds, e.g. 12345678 ms gives 12345.
                            if (!doc.metadata.isFromCache) {
                                if (Prefs.lastBackedSec != user.updatedAt.time / 1000) {
                                    Prefs.lastBackedSec = user.updatedAt.time / 1000
                                }
                            }
                            Utils.mmPrint("dbVersion", user.dbVersion)
                            // Every snapshot, cached or from the server, is published to
                            // observers.
                            userLive.postValue(user)
                        }
                    }
                }
            // Entry change listening is started only for a non-empty uid; an empty uid leaves
            // userLive null and adds no listeners.
            EntryRepository.getInstance().serverChangeEntriesRegAdd()
        }
    }

    fun userRegRemove() {
        Utils.mmPrint("UserRepository.userRegRemove")
        if (userReg != null) {
            userReg!!.remove()
            userReg = null
        }
        // Posted even when no listener was attached, so a call always leaves userLive empty.
        userLive.postValue(null)
    }

    /**
     * Only checks that the session document exists without comparing device ids, so it also
     * returns true when the stored session is this device's own.
     */
    suspend fun isUserLoggedInOnAnotherDevice(userUid: String): Boolean {
        val userSessionDoc = getUserSessionCollection().document(userUid)
        val snapshot = userSessionDoc.get().await()
        return snapshot.exists() // returns true if session already exists
    }


    /**
     * Each call gives a fresh random value, so repeated calls on one device never return the same
     * id.
     */
    private fun generateDeviceId(): String {
        return "device-${UUID.randomUUID()}"
    }

    suspend fun checkIfUserIsLoggedInOnOtherDevice(userUid: String, deviceId: String): Boolean {
        val snapshot = getUserSessionCollection().document(userUid).get().await()

        val storedDeviceId = snapshot.getString("device_id")

        Utils.mmPrint("deviceId", "${storedDeviceId} current ${deviceId}")
        // A missing document or missing device_id gives null and so false; stored "device-a" with
        // current "device-b" gives true, equal ids give false.
        val isLoggedInOnOtherDevice = storedDeviceId != null && storedDeviceId != deviceId

        if (isLoggedInOnOtherDevice) {
            println("User is logged in on another device.")
        }
        return isLoggedInOnOtherDevice
    }

    /**
     * With a server copy, its auth fields are refreshed and it is then compared with the cache in
     * checkUser; with none, the cached user is used, and a user found nowhere is written as passed
     * in.
     */
    suspend fun login(
        user: UserModel,
        msgRestore: String,
        listener: MxListener<UserModel>
    ) {
        Utils.mmPrint("UserRepository.login", "user:${user.uid}")
        // Both reads happen before any write, so localUser is the cache as it stood before the new
        // auth details were applied.
        val localUser = getUserLocal(user.uid)
        val serverUser = getUserServer(user.uid)

        if (serverUser != null) {
            if (!(serverUser.isEqualUserAuthInfo(user))) {
                serverUser.setUserAuthInfo(user)
                // needUpdateTime=true gives serverUser a new updatedAt when updateUser finds a
                // compared field changed, which makes it newer than localUser in checkUser, so the
                // server copy is then chosen.
                updateUser(serverUser, true)
            }
            checkUser(localUser, serverUser, msgRestore, listener)
        } else {
            if (localUser != null) {
                if (!(localUser.isEqualUserAuthInfo(user))) {
                    localUser.setUserAuthInfo(user)
                    updateUser(localUser, true)
                }
                loginComplete(localUser, listener)
            } else {
                // needUpdateTime=false keeps whatever updatedAt the new user arrived with.
                updateUser(user, false)
                loginComplete(user, listener)
            }
        }
    }

    /**
     * login and checkUser finish here; the caller's listener is reached only through
     * LoginCompleteListener once migration has run on the chosen user.
     */
    internal fun loginComplete(user: UserModel, mmcl: MxListener<UserModel>) {
        Utils.mmPrint("UserRepository.loginComplete", "user:${user.uid}")
        MigrationRepository.getInstance().migrate(user, LoginCompleteListener(user, mmcl))
    }


    /**
     * Any parse exception is logged and turned into null, so callers must handle a null result.
     */
    fun parseJsonToUserModel(json: String): UserModel? {
        return try {
            val gson = Gson()
            gson.fromJson(json, UserModel::class.java)
        } catch (e: Exception) {
            Log.e("ParseJson", "Error parsing JSON: ${e.message}")
            null
        }
    }

    /**
     * Unlike login there are no auth details to merge; a missing server copy falls back to
     * migrating the cached user, and no copy at all reports null.
     */
    suspend fun loginAuto(uid: String, msgRestore: String, mmcl: MxListenerN<UserModel>) {
        Utils.mmPrint("UserRepository.loginAuto", "uid:" + uid)

        val localUser = getUserLocal(uid)
        val serverUser = getUserServer(uid)

        if (serverUser == null) {
            if (localUser != null) {
                MigrationRepository.getInstance()
                    .migrate(localUser, LoginAutoListener(uid, mmcl, localUser))
            } else {
                mmcl.onResult(null)
            }
        } else {
            // Wraps the nullable-result listener so it can be passed where checkUser needs an
            // MxListener.
            val mxListener = LoginAutoServerListener(mmcl, serverUser)
            checkUser(localUser, serverUser, msgRestore, mxListener)
        }
    }


    /**
     * update country and currency in server
     * update country and phone number in business and cash_entry
     * @param serverUser server user
     */
    private suspend fun checkUser(
        localUser: UserModel?,
        serverUser: UserModel,
        msgRestore: String,
        listener: MxListener<UserModel>
    ) {
        Utils.mmPrint(
            "UserRepository.checkUser",
            "localUser:${localUser?.uid}, serverUser:${serverUser.uid}"
        )

        // The cached copy wins ties: server 5000 ms against local 5000 ms keeps the local user.
        // With no local user the right side is 0, so any server time after the epoch picks the
        // server branch, which is what keeps the !! below from meeting null.
        val targetUser = if (serverUser.updatedAt.time <= (localUser?.updatedAt?.time ?: 0)) {
            localUser!!
        } else {
            // The server copy is stored with needUpdateTime=false so its timestamp is kept, and
            // msgRestore is posted on loadingMessage only when server data replaces the local
            // copy.
            updateUser(serverUser, false)
            loadingMessage.postValue(msgRestore)
            serverUser
        }

        loginComplete(targetUser, listener)
    }


    /**
     * Fetches the user's businesses via Retrofit.
     */
    private fun fetchUserBusinesses(
        localUser: UserModel?,
        serverNewUser: UserModel,
        msgRestore: String,
        mmcl: MxListener<UserModel>
    ) {
        // startTime is passed to the callback together with the users, msgRestore and mmcl, which
        // the callback receives in place of a return value.
        val startTime = System.currentTimeMillis()
        Log.d("UserRepository", "API call started at: $startTime")
        Log.d("UserRepository", "Fetching user businesses for UID: ${serverNewUser.uid}")

        // The cached user's uid is preferred, falling back to the server user's uid when there is
        // no cached copy; enqueue returns at once and the result arrives in
        // UserBusinessesCallback.
        RetrofitClientOtp.instance
            .getUserBusinesses(localUser?.uid ?: serverNewUser.uid).enqueue(
                UserBusinessesCallback(
                    startTime,
                    this,
                    localUser,
                    serverNewUser,
                    msgRestore,
                    mmcl
                )
            )
    }

    /**
     * Returns at once; the request runs on an IO coroutine in downloadFileBody, which reports
     * through onComplete.
     */
    internal fun downloadFile(url: String, onComplete: (UserModel?, JSONObject?) -> Unit) {
        Log.d("UserRepository", "Starting file download from URL: $url")

        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()

        CoroutineScope(Dispatchers.IO).launch {
            downloadFileBody(client, request, onComplete)
        }
    }

    /**
     * The reader must be at the start of an object; this consumes it through the closing brace,
     * recursing into parseJsonArray for arrays, so the reader ends just past the object.
     */
    internal fun parseJsonStream(jsonReader: JsonReader): JSONObject {
        val jsonObject = JSONObject()

        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val key = jsonReader.nextName()
            when (jsonReader.peek()) {
                JsonToken.BEGIN_OBJECT -> jsonObject.put(key, parseJsonStream(jsonReader))
                JsonToken.BEGIN_ARRAY -> jsonObject.put(key, parseJsonArray(jsonReader))
                JsonToken.STRING -> jsonObject.put(key, jsonReader.nextString())
                // Every number is read as a double, so an integer such as 42 is stored as 42.0.
                JsonToken.NUMBER -> jsonObject.put(key, jsonReader.nextDouble())
                JsonToken.BOOLEAN -> jsonObject.put(key, jsonReader.nextBoolean())
                // JSONObject.NULL is stored because putting a plain null into a JSONObject removes
                // the key instead of keeping it.
                JsonToken.NULL -> {
                    jsonReader.nextNull()
                    jsonObject.put(key, JSONObject.NULL)
                }

                else -> jsonReader.skipValue() // Skip unknown values
            }
        }
        jsonReader.endObject()

        return jsonObject
    }

    /**
     * Helper function to parse JSON array from a stream.
     */
    private fun parseJsonArray(jsonReader: JsonReader): JSONArray {
        val jsonArray = JSONArray()

        jsonReader.beginArray()
        while (jsonReader.hasNext()) {
            when (jsonReader.peek()) {
                JsonToken.BEGIN_OBJECT -> jsonArray.put(parseJsonStream(jsonReader))
                JsonToken.BEGIN_ARRAY -> jsonArray.put(parseJsonArray(jsonReader))
                JsonToken.STRING -> jsonArray.put(jsonReader.nextString())
                // As in parseJsonStream, numbers become doubles, e.g. 7 is stored as 7.0.
                JsonToken.NUMBER -> jsonArray.put(jsonReader.nextDouble())
                JsonToken.BOOLEAN -> jsonArray.put(jsonReader.nextBoolean())
                JsonToken.NULL -> {
                    jsonReader.nextNull()
                    // Null elements are kept as JSONObject.NULL, so the array keeps its length and
                    // element positions.
                    jsonArray.put(JSONObject.NULL)
                }

                else -> jsonReader.skipValue() // Skip unknown values
            }
        }
        jsonReader.endArray()

        return jsonArray
    }

    internal suspend fun checkUserJson(
        localUser: UserModel?,
        serverUser: UserModel,
        msgRestore: String,
        downloadedJson: JSONObject,
        mmcl: MxListener<UserModel>
    ) {
        Log.d("UserRepository", "Checking user JSON data")
        Log.d(
            "UserRepository",
            "Local user: ${localUser?.uid}, Server user: ${serverUser.uid}"
        )

        // Same tie rule as checkUser: a cached copy with an equal or later updatedAt wins and
        // completes the login, otherwise the server copy is stored unchanged and msgRestore is
        // posted.
        if (serverUser.updatedAt.time <= (localUser?.updatedAt?.time ?: 0)) {
            // Local data is up to date
            Log.d("UserRepository", "Local data is up to date. Proceeding with login.")
            loginComplete(localUser!!, mmcl)
        } else {
            // Server data is newer
            Log.d("UserRepository", "Server data is newer. Updating user data.")
            updateUser(serverUser, false)
            loadingMessage.postValue(msgRestore)
        }
    }

    /**
     * Writes only the fcmToken field without going through updateUser, so updatedAt, tzOffset and
     * the version fields are left as they are; the write is started without waiting for it.
     */
    fun storeFcmToken(uid: String, token: String) {
        Utils.mmPrint("UserRepository.storeFcmToken", "uid:$uid")
        if (uid.isNotEmpty() && token.isNotEmpty()) {
            getUserCollection().document(uid)
                .update("fcmToken", token)
        }
    }


    /**
     * Does nothing when the user is not cached; updateUser reads the cache again, so the edited
     * copy is written only when a compared field such as lang differs.
     */
    suspend fun updateUserLang(uid: String, lang: String) {
        Utils.mmPrint("UserRepository.updateUserLang", "uid:$uid")
        val user = getUserLocal(uid) ?: return
        user.lang = lang
        updateUser(user, true)
    }

    /**
     * Currency.symbol follows the device's default locale, so the stored symbol can differ between
     * devices for the same code, e.g. "$" or "US$" for USD.
     */
    suspend fun updateUserCurrency(uid: String, currency: Currency) {
        Utils.mmPrint("UserRepository.updateUserCurrency", "uid:$uid")
        val user = getUserLocal(uid) ?: return
        user.currencyCode = currency.currencyCode
        user.currencySymbol = currency.symbol
        updateUser(user, true)
    }


    /**
     * Reads only the local cache; a document absent from the cache makes get fail, and that
     * failure and a non-existent document both give null.
     */
    suspend fun getUserLocal(uid: String): UserModel? {
        Utils.mmPrint("UserRepository.getUserLocal", "uid:$uid")
        return try {
            val snapshot = getUserCollection().document(uid).get(Source.CACHE).await()
            if (snapshot.exists()) {
                UserModel().fromDoc(snapshot)
            } else null
        } catch (e: Exception) {
            Utils.mmError(e)
            null
        }
    }

    /**
     * Unlike getUserLocal, a cache miss throws to the caller, and a snapshot is handed to fromDoc
     * without an exists check.
     */
    suspend fun getUser(uid: String): UserModel {
        Utils.mmPrint("UserRepository.getUserLocal", "uid:$uid")
        val doc = getUserCollection().document(uid).get(Source.CACHE).await()
        return UserModel().fromDoc(doc)
    }

    /**
     * Reads the server when isOnlineLive is true and the cache otherwise, including while that
     * value is null; an empty uid or a failed read reports null.
     */
    fun getUser(uid: String, mmsl: MxListenerN<in UserModel>) {
        Utils.mmPrint("UserRepository.getUser", "uid:$uid")
        if (uid.isNotEmpty()) {
            getUserCollection().document(uid)
                .get(
                    if (CommonRepository.getInstance().isOnlineLive.value == true) Source.SERVER
                    else Source.CACHE
                )
                .addOnSuccessListener { doc ->
                    mmsl.onResult(UserModel().fromDoc(doc))
                }.addOnFailureListener { e ->
                    Utils.mmError(e)
                    mmsl.onResult(null)
                }
        } else {
            mmsl.onResult(null)
        }
    }

    /**
     * Source.DEFAULT tries the server and falls back to the cache when offline, so offline this
     * can return the same data as getUserLocal.
     */
    private suspend fun getUserServer(uid: String): UserModel? {
        Utils.mmPrint("UserRepository.getUserServer", "uid:$uid")
        try {
            val doc = getUserCollection().document(uid).get(Source.DEFAULT).await()
            return if (doc.exists()) {
                UserModel().fromDoc(doc)
            } else {
                null
            }
        } catch (e: Exception) {
            Utils.mmError(e)
            return null
        }
    }

    /**
     * The phone number, tzOffset and version fields are set before the comparison. The version
     * fields are not compared, so a new version alone never causes a write.
     */
    private suspend fun updateUser(user: UserModel, needUpdateTime: Boolean) {
        Utils.mmPrint("UserRepository.updateUser", "user:${user.uid}, updateTime:$needUpdateTime")
        user.phoneNumber = Utils.getExtractedPhoneNumber(user.phoneNumber, true)
        user.tzOffset = Utils.getTZOffset()
        user.appVersionName = "1.5.8"
        user.appVersionCode = 148

        val localUser = getUserLocal(user.uid)

        if ((localUser == null)
            || (localUser.phoneNumber != user.phoneNumber) || (localUser.countryName != user.countryName) || (localUser.countryNameCode != user.countryNameCode) || (localUser.countryCode != user.countryCode) || (localUser.currencyCode != user.currencyCode) || (localUser.currencySymbol != user.currencySymbol) || (localUser.lang != user.lang) || (localUser.fcmToken != user.fcmToken)
            || (localUser.tzOffset != user.tzOffset)
            || (localUser.businessCount != user.businessCount)
            || (localUser.amountSumGave != user.amountSumGave) || (localUser.amountSumGot != user.amountSumGot) || (localUser.cashSumGave != user.cashSumGave) || (localUser.cashSumGot != user.cashSumGot)
            || (localUser.stripeAccountId != user.stripeAccountId)
        ) {
            if (needUpdateTime) {
                user.updatedAt = Date()
            }
            getUserCollection().document(user.uid)
                .set(user.toDoc(), SetOptions.merge()).await()
            // The Prefs currency values change only when a write happens.
            Prefs.currencyCode = user.currencyCode
            Prefs.currencySymbol = user.currencySymbol

            // With no cached user the null phone number differs from a non-null one, so a first
            // write also updates businesses and cash entries; the later comparisons run only when
            // localUser is non-null.
            if ((localUser?.phoneNumber != user.phoneNumber) || (localUser.countryName != user.countryName) || (localUser.countryNameCode != user.countryNameCode)) {
                BusinessRepository.getInstance().updateBusinessUserInfo(user)
                CashEntryRepository.getInstance().updateCashEntryUserInfo(user)
            }
        }
    }

    /**
     * Loads the cached user and moves on to the UserModel overload; on failure the listener still
     * fires, so callers are not left waiting.
     */
    fun calcSumUser(uid: String, isEditOrSync: Boolean, listener: MMListenerVoid?) {
        Utils.mmPrint("UserRepository.calcSumUser", "uid:$uid")
        getUserCollection().document(uid).get(Source.CACHE)
            .addOnSuccessListener { doc ->
                calcSumUser(UserModel().fromDoc(doc), isEditOrSync, listener)
            }
            .addOnFailureListener { e ->
                Utils.mmError(e)
                listener?.onResult()
            }
    }

    /**
     * Only non-deleted businesses with this uid are read, from the cache only; BusinessSumHandler
     * gets the query result together with the user, the flag, this repository and the listener.
     */
    fun calcSumUser(user: UserModel, isEditOrSync: Boolean, listener: MMListenerVoid?) {
        Utils.mmPrint("UserRepository.calcSumUser", "user:" + user.uid)

        getBusinessCollection().whereEqualTo("uid", user.uid)
            .whereEqualTo("isDeleted", false).get(Source.CACHE)
            .addOnSuccessListener(
                BusinessSumHandler(
                    user, isEditOrSync, this, listener
                )
            ).addOnFailureListener { e ->
                Utils.mmError(e)
                listener?.onResult()
            }

    }

    /**
     * The cash totals and dates come from the caller; CashSumHandler receives them with the cached
     * user document, and a failed read still completes the listener.
     */
    fun calcSumUserCash(
        uid: String,
        cashEntryCount: Int,
        cashEntryDateFirst: Date?,
        cashEntryDateLast: Date?,
        cashSumGave: Double,
        cashSumGot: Double,
        isEditOrSync: Boolean,
        listener: MMListenerVoid
    ) {
        Utils.mmPrint(
            "UserRepository.calcSumUserCash",
            "uid:$uid, cashSumGave:$cashSumGave, cashSumGot:$cashSumGot"
        )

        getUserCollection().document(uid).get(Source.CACHE)
            .addOnSuccessListener(
                CashSumHandler(
                    cashEntryCount,
                    cashEntryDateFirst,
                    cashEntryDateLast,
                    cashSumGave,
                    cashSumGot,
                    isEditOrSync,
                    listener
                )
            ).addOnFailureListener { e ->
                Utils.mmError(e)
                listener.onResult()
            }
    }

    /**
     * Sets the library-wide Stripe key and base for all later Stripe calls, relaxes the thread
     * policy and makes blocking network calls on the calling thread. An empty string means no
     * account id or an account that has not finished onboarding; only an exception goes to
     * onFailure.
     */
    fun stripeDashboard(mmcl: MxListenerCompleteN<String>) {
        Stripe.apiKey = AppConstants.STRIPE_API_KEY
        Stripe.overrideApiBase(AppConstants.SERVER_URL)
        val userModel = userLive.value!!
        if (userModel.stripeAccountId.isNotEmpty()) {
            try {
                StrictMode.setThreadPolicy(
                    StrictMode.ThreadPolicy.Builder().permitAll().build()
                )
                // A login link is created only when the account reports detailsSubmitted.
                val account = Account.retrieve(userModel.stripeAccountId)
                if (account.detailsSubmitted) {
                    val loginLink =
                        LoginLink.createOnAccount(
                            userModel.stripeAccountId,
                            null as Map<String, Any>?,
                            null as RequestOptions?
                        )
                    mmcl.onResult(loginLink.url)
                } else {
                    mmcl.onResult("")
                }
            } catch (e: java.lang.Exception) {
                Utils.mmError(e)
                mmcl.onFailure(e)
            }
        } else {
            mmcl.onResult("")
        }
    }

    /**
     * Reports onAlreadyOnboarded for a finished account, onUrl with an onboarding link for an
     * unfinished or newly created account, and onFailure for any exception, including an empty
     * userLive.
     */
    suspend fun createStripeAccount(mmcl: MMListenerStripeOnboardComplete) {

        try {
            Stripe.apiKey = AppConstants.STRIPE_API_KEY
            Stripe.overrideApiBase(AppConstants.SERVER_URL)
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())

            val userModel = userLive.value!!
            if (userModel.stripeAccountId.isNotEmpty()) {
                var account: Account? = null
                try {
                     account = Account.retrieve(userModel.stripeAccountId)
                } catch (stripeEx: StripeException) {
                    Utils.mmError(stripeEx)
                    // On resource_missing the stored id no longer resolves, so account stays null
                    // and a new account is created below; any other Stripe error goes to
                    // onFailure.
                    if (stripeEx.code != "resource_missing") throw stripeEx
                }
                if (account != null) {
                    if (account.detailsSubmitted == true) {
                        Log.d("TAG", "Details Submitted")
                        mmcl.onAlreadyOnboarded()
                    } else {
                        val accountLink = AccountLink.create(
                            AccountLinkCreateParams.builder()
                                .setAccount(account.id)
                                .setRefreshUrl(AppConstants.API_URL + "/express/redirect?appurl=com.calnerix.bills://")
                                .setReturnUrl(AppConstants.API_URL + "/express/redirect?appurl=com.calnerix.bills://")
                                .setType(AccountLinkCreateParams.Type.ACCOUNT_ONBOARDING)
                                .build()
                        )
                        val url = accountLink.url
                        mmcl.onUrl(url)
                    } // Onboarding required
                    // Returning here means a new account is created only when there is no stored
                    // id or that id was not found.
                    return
                }
            }

            // The country map ends up nested as company.address in a request for an express
            // account with individual business type.
            val individualParams: MutableMap<String, Any?> = HashMap()
            individualParams["country"] = "GB"
            val businessProfileParams: MutableMap<String, Any?> = HashMap()
            businessProfileParams["address"] = individualParams
            val params: MutableMap<String, Any?> = HashMap()
            params["type"] = "express"
            params["business_type"] = "individual"
            params["company"] = businessProfileParams
            val account = Account.create(params)
            Utils.mmPrint("accountId", account.id)

            // The new id is saved before the link is requested, so it stays recorded even if
            // AccountLink.create fails; stripeAccountId is a compared field, so this save always
            // writes, and needUpdateTime=false keeps updatedAt.
            userModel.stripeAccountId = account.id
            updateUser(userModel, false)
            val accountLink = AccountLink.create(
                AccountLinkCreateParams.builder()
                    .setAccount(account.id)
                    .setRefreshUrl(AppConstants.API_URL + "/express/redirect?appurl=com.calnerix.bills://")
                    .setReturnUrl(AppConstants.API_URL + "/express/redirect?appurl=com.calnerix.bills://")
                    .setType(AccountLinkCreateParams.Type.ACCOUNT_ONBOARDING)
                    .build()
            )
            val url = accountLink.url
            mmcl.onUrl(url)

        } catch (e: java.lang.Exception) {
            mmcl.onFailure(e)
            Utils.mmError(e)
        }
    }


    /** Ends the one-device session (activeSession/{uid}) at sign-out. */
    fun logoutSession(userUid: String) {
        // Nothing happens for an empty uid, and the delete is started without waiting.
        if (userUid.isNotEmpty()) getUserSessionCollection().document(userUid).delete()
    }

    /** Makes this device the session's device (activeSession/{uid}), dropping any pending request. */
    fun saveUserSession(userUid: String, deviceId: String) {
        if (userUid.isEmpty()) return
        // set without merge replaces the whole document, so only these three fields remain;
        // last_login comes from the device clock.
        getUserSessionCollection().document(userUid)
            .set(mapOf("device_id" to deviceId, "device_info" to Build.MODEL, "last_login" to Timestamp.now()))
    }


    companion object {
        @Volatile
        private var instanceObj: UserRepository? = null
        fun getInstance(): UserRepository {
            return instanceObj ?: synchronized(this) {
                instanceObj ?: UserRepository().also { instanceObj = it }
            }
        }
    }

    /** Reloads the signed-in user from the server (the cache when offline) into userLive. */
    suspend fun refreshUser() {
        // Nothing is posted when the read fails or the document is absent, so userLive keeps its
        // previous value.
        getUserServer(Prefs.uid)?.let { userLive.postValue(it) }
    }
}
