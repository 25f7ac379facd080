/*
 * Tests the plan sheet, BottomSheetSubscriptionFragment, reached from the More tab, from
 * DeviceLimitActivity and shown directly. Play Billing is stood in for in three ways. State is set
 * on BillingRepository's live values. Product details are built from JSON through a non-public
 * constructor. A purchase is delivered by calling the repository's private purchases listener
 * through reflection. The checks read the sheet's views, Prefs.isSubScriptionActive and the
 * records in Firestore's subscription_purchases collection. sheetOf is shared by every test and
 * waits until the sheet has been added before returning its view.
 */
package com.calnerix.bills.ui.money

import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.calnerix.bills.data.repository.UserRepository
import org.json.JSONArray
import org.json.JSONObject
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.billing.BillingRepository
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.more.SubscriptionPlan
import com.calnerix.bills.ui.multidevice.DeviceLimitActivity
import com.calnerix.bills.ui.start.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionSheetTest {
    @Before fun setUp() = TestApp.reset()
    @After fun tearDown() = TestApp.reset()

    private fun sheetOf(activity: FragmentActivity): View {
        // Showing the sheet is asynchronous, so the wait must succeed before first{} is safe to
        // call.
        TestApp.waitFor { activity.supportFragmentManager.fragments.any { it is BottomSheetSubscriptionFragment } }
        return activity.supportFragmentManager.fragments.first { it is BottomSheetSubscriptionFragment }.requireView()
    }

    @Test
    fun unpaidUserOpensTheSheetFromMoreAndStaysUnpaidAfterBuy() {
        SubsKit.signedInUser()
        val main = SubsKit.follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), MainActivity::class.java)
        main.findViewById<View>(R.id.navigation_more).performClick()
        // Lets the Settings fragment appear before its view is read by tag.
        TestApp.settle(500)
        main.supportFragmentManager.findFragmentByTag("Settings")!!.requireView()
            .findViewById<View>(R.id.layout_premium).performClick()
        val sheet = sheetOf(main)
        // With no subscription, the button reads upgrade and none of the four plan badges is
        // shown.
        assertEquals(main.getString(R.string.upgrade), sheet.findViewById<TextView>(R.id.btn_subscribe).text)
        listOf(R.id.monthly_plan_badge, R.id.annual_plan_badge, R.id.active_plan_monthly_plus_badge, R.id.annual_plan_plus_badge)
            .forEach { assertFalse(sheet.findViewById<View>(it).isShown) }

        // Switching to Premium Plus must reveal its own plan list before its subscribe button is
        // tapped.
        sheet.findViewById<View>(R.id.btn_premium_plus).performClick()
        assertTrue(sheet.findViewById<View>(R.id.layout_premium_plus_plans).isShown)
        // No purchase comes back from Play here. The user must stay unpaid and no purchase record
        // may be written.
        sheet.findViewById<View>(R.id.btn_subscribe_premium_plus).performClick()
        TestApp.settle(500)
        assertFalse(Prefs.isSubScriptionActive)
        assertTrue(SubsKit.db.collection("subscription_purchases").get().result.isEmpty)
    }

    @Test
    fun subscribersPlanIsMarkedAndAnOldFailedPurchaseKeepsItActive() {
        // The user holds annual Premium Plus, and the sheet below is opened on that same plan.
        SubsKit.signedInUser(SubsKit.subscription(AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID))
        Prefs.isSubScriptionActive = true
        // A false purchase result arrives after the active flag was set. The check at the end
        // shows it does not clear the flag.
        BillingRepository.getInstance().purchaseSuccessLive.value = false
        val screen = Robolectric.buildActivity(DeviceLimitActivity::class.java).setup().get()
        BottomSheetSubscriptionFragment.newInstance(SubscriptionPlan.ANNUAL_PREMIUM_PLUS).show(screen.supportFragmentManager, "sheet")
        val sheet = sheetOf(screen)
        TestApp.settle(300)
        assertTrue(Prefs.isSubScriptionActive)
        // The current plan shows its badge and its row is disabled. The plain annual badge stays
        // gone and the button reads subscribe_now.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.annual_plan_plus_badge).visibility)
        assertFalse(sheet.findViewById<View>(R.id.layout_yearly_premium_plus).isEnabled)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.annual_plan_badge).visibility)
        assertEquals(screen.getString(R.string.subscribe_now), sheet.findViewById<TextView>(R.id.btn_subscribe).text)
    }

    @Test
    fun pricesAndTheTrialLabelComeFromPlayBilling() {
        SubsKit.signedInUser()
        // Set before the screen opens. The annual product has a trial phase and the monthly one
        // does not.
        BillingRepository.getInstance().productDetailsLive.value = listOf(
            product(AppConstants.ANNUAL_PLAN_ID, "£49.99", trial = true),
            product(AppConstants.SUBS_PRODUCT_ID, "£4.99", trial = false),
        )
        val screen = Robolectric.buildActivity(DeviceLimitActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.btn_upgrade).performClick()
        val sheet = sheetOf(screen)
        // DeviceLimitActivity starts no billing client of its own: the sheet does.
        assertTrue(BillingRepository.getInstance().isClientStarted)
        // The trial on the annual product turns the button label into free_trial.
        assertEquals(screen.getString(R.string.free_trial), sheet.findViewById<TextView>(R.id.btn_subscribe).text)
        // The prices shown are the formattedPrice strings, not the micros. Both products carry
        // 4,990,000 micros, yet they show £49.99 and £4.99.
        assertEquals("£49.99", sheet.findViewById<TextView>(R.id.price_yearly).text)
        assertEquals("£4.99", sheet.findViewById<TextView>(R.id.price_monthly).text)
    }

    @Test
    fun anUpgradeBoughtInTheSheetIsRegisteredAndRetiresTheOldPurchase() {
        // The current subscription carries purchaseToken "old", which matches the record seeded
        // below for this user.
        SubsKit.signedInUser(mapOf("subscription" to mapOf("productId" to AppConstants.ANNUAL_PLAN_ID,
            "subscriptionState" to "SUBSCRIPTION_STATE_ACTIVE", "purchaseToken" to "old")))
        val purchases = SubsKit.db.collection("subscription_purchases")
        purchases.document("old").set(mapOf("uid" to SubsKit.UID, "productId" to AppConstants.ANNUAL_PLAN_ID))
        // The upgrade must see the old token on the live user model before the sheet opens.
        TestApp.waitFor { UserRepository.getInstance().userLive.value?.subscription?.purchaseToken == "old" }
        val screen = Robolectric.buildActivity(DeviceLimitActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.btn_upgrade).performClick()
        sheetOf(screen)
        // Waits for the token pref to reach this value before the purchase is delivered.
        TestApp.waitFor { Prefs.tokenPref == "uid:${SubsKit.UID}" }

        // What Play answers once the user has paid for annual Premium Plus.
        val bought = Purchase(JSONObject().put("productId", AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID)
            .put("purchaseToken", "new").put("purchaseState", 1).put("acknowledged", false).toString(), "")
        // Reflection reaches the private listener that Play would call, so the purchase runs
        // through the repository's own handling.
        val play = BillingRepository::class.java.getDeclaredField("purchasesUpdateListener")
            .apply { isAccessible = true }.get(BillingRepository.getInstance()) as PurchasesUpdatedListener
        // An OK result with the new purchase, as Play reports a completed payment.
        play.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(bought))

        // The new purchase is registered under its token as the document id and owned by the user.
        TestApp.waitFor { purchases.document("new").get().result.get("uid") == SubsKit.UID }
        assertTrue(Prefs.isSubScriptionActive)
        val old = purchases.document("old").get().result
        // The old record is marked replaced and its uid set to "invalid", which detaches it from
        // the user.
        assertEquals(true, old.get("replacedByAnotherPurchase"))
        assertEquals("invalid", old.get("uid"))
    }

    /** A subscription as Play Billing describes it: an optional free week, then the paid price. */
    private fun product(id: String, price: String, trial: Boolean): ProductDetails {
        // A zero-price phase is the trial: finite recurrence for a single billing cycle. A paid
        // phase recurs without end and has a cycle count of 0.
        fun phase(micros: Long, text: String, period: String) = JSONObject().put("priceAmountMicros", micros)
            .put("priceCurrencyCode", "GBP").put("formattedPrice", text).put("billingPeriod", period)
            .put("recurrenceMode", if (micros == 0L) 2 else 1).put("billingCycleCount", if (micros == 0L) 1 else 0)
        val phases = JSONArray()
        // With trial the phases are [Free for P1W, price for P1Y]. Without it, only the paid phase
        // is present.
        if (trial) phases.put(phase(0, "Free", "P1W"))
        phases.put(phase(4_990_000, price, "P1Y"))
        val offer = JSONObject().put("basePlanId", "base").put("offerIdToken", "token-$id")
            .put("pricingPhases", phases).put("offerTags", JSONArray())
        val json = JSONObject().put("productId", id).put("type", "subs").put("title", id).put("name", id)
            .put("description", "").put("skuDetailsToken", "sku").put("subscriptionOfferDetails", JSONArray().put(offer))
        // The String-taking constructor parses the JSON. It is not public, so it is made
        // accessible first.
        return ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }.newInstance(json.toString())
    }
}
