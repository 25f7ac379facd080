/*
 * Checks when the ad popup appears on entry-saving screens and how the user's quota row in Room
 * changes with each save. Each test writes an adsConfig document for GB into SubsKit's Firestore,
 * saves entries by faking the entry screen's result, and reads the quota back through the DAO.
 * save() waits for the quota to change and then settles so the popup can render. The last test
 * skips the UI and calls the repository directly with a hand-built config and quota rows.
 */
package com.calnerix.bills.ui.money

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.repository.UserQuotaRepository
import com.calnerix.bills.data.room.model.AdsConfig
import com.calnerix.bills.data.room.model.UserQuotaEntity
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.home.customer.CustomerHomeCustomerActivity
import com.calnerix.bills.ui.more.cashbook.CashHomeActivity
import com.calnerix.bills.ui.start.SplashActivity
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdPopupTest {
    @Before fun setUp() = TestApp.reset()
    @After fun tearDown() = TestApp.reset()

    /**
     * Looked up afresh on each use from the application's database.
     */
    private val dao get() = EntryDatabase.getDatabase(ApplicationProvider.getApplicationContext()).userQoutaDao()
    /**
     * Blocks on the suspending DAO call. The result is null until a quota row exists for
     * SubsKit.UID.
     */
    private fun quota() = runBlocking { dao.getQuota(SubsKit.UID) }

    /** The ad settings for the user's country as the admin panel writes them: 1 free save, 1 a day, popup every 2nd. */
    private fun adsConfig(vararg more: Pair<String, Any>) {
        // All limits are stored as strings. Pairs in more override the defaults because Map.plus
        // keeps the later value for a repeated key.
        SubsKit.db.collection("adsConfig").document("GB").set(mapOf(
            "countryCode" to "GB", "adsActive" to true, "allTimeFreeQuota" to "1", "cycleFrequency" to "Days",
            "cyclePeriod" to "1", "cycleTransactionLimit" to "1", "popupDisplayFrequency" to "2",
            "popupCountdownToClose" to "1", "popupImageUrl" to "http://localhost:1/ad.png",
        ) + more)
    }

    private fun customerScreen(): CustomerHomeCustomerActivity {
        var made = false
        // createCustomer reports back through its listener, so the flag is polled until the
        // customer exists.
        CustomerRepository.getInstance().createCustomer(SubsKit.UID, Prefs.bid, "Bob", "+447700900555", 0, MxListenerN { made = true })
        TestApp.waitFor { made }
        // Prefs.cid must name the new customer before the customer screen is built.
        Prefs.cid = SubsKit.db.collection("customer").get().result.documents.single().id
        val screen = Robolectric.buildActivity(CustomerHomeCustomerActivity::class.java).setup().get()
        // Waits for the screen to create the user's quota row before any save is counted.
        TestApp.waitFor { quota() != null }
        return screen
    }

    /** [button] opens the entry screen, which comes back as it does after a save. */
    private fun save(screen: AppCompatActivity, button: Int) {
        val before = quota()
        screen.findViewById<View>(button).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        // Fakes the entry screen returning RESULT_OK with isEntrySave, the result the screen
        // treats as a saved entry.
        shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("isEntrySave", true))
        // Blocks until the save changes the quota, so a save that counts nothing would not pass
        // here. The no-counting test repeats these steps by hand with a fixed settle instead.
        TestApp.waitFor { quota() != before }
        TestApp.settle(200)
    }

    private fun popupShown(screen: Activity) = screen.findViewById<View>(R.id.adBanner).visibility == View.VISIBLE

    @Test
    fun popupShowsOnEveryNthSaveOnceTheFreeQuotaIsUsed() {
        SubsKit.signedInUser()
        adsConfig()
        val screen = customerScreen()
        save(screen, R.id.btn_gave)                 // the all-time free save
        save(screen, R.id.btn_gave)                 // today's free save
        assertFalse(popupShown(screen))
        assertEquals(1, quota()!!.usedFreeQuota)
        assertEquals(1, quota()!!.cycleTransactionCount)
        // Both free saves are used, so this third save is the first counted one, and with a popup
        // every 2nd it shows.
        save(screen, R.id.btn_gave)
        assertTrue(popupShown(screen))
        // The countdown ends before the popup can be closed.
        TestApp.waitFor { screen.findViewById<View>(R.id.btnBannerClose).visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.btnBannerClose).performClick()
        // The fourth save is the one in between, with no popup. The fifth brings it back.
        save(screen, R.id.btn_gave)
        assertFalse(popupShown(screen))
        save(screen, R.id.btn_gave)
        assertTrue(popupShown(screen))
        // Tapping the popup opens the subscription sheet.
        screen.findViewById<View>(R.id.adBanner).performClick()
        TestApp.settle(200)
        assertTrue(screen.supportFragmentManager.fragments.any { it is BottomSheetSubscriptionFragment })
    }

    @Test
    fun noPopupNorCountingForSubscribersOrExcludedUsers() {
        SubsKit.signedInUser()
        // With both quotas at 0, any counted save would show the popup and change the quota row.
        adsConfig("allTimeFreeQuota" to "0", "cycleTransactionLimit" to "0")
        val screen = customerScreen()
        Prefs.isSubScriptionActive = true
        val start = quota()
        screen.findViewById<View>(R.id.btn_gave).performClick()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("isEntrySave", true))
        TestApp.settle(500)
        assertFalse(popupShown(screen))
        assertEquals(start, quota())

        Prefs.isSubScriptionActive = false
        adsConfig("allTimeFreeQuota" to "0", "cycleTransactionLimit" to "0", "blacklistedUser" to listOf(Prefs.phoneNumber))
        val configs = EntryDatabase.getDatabase(ApplicationProvider.getApplicationContext()).adsConfigDao()
        // Waits until the local adsConfig table holds the blacklist before saving.
        TestApp.waitFor { runBlocking { configs.getConfigByCountryCode().first() }?.blacklistedUser?.isNotEmpty() == true }
        TestApp.settle(300)
        screen.findViewById<View>(R.id.btn_gave).performClick()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("isEntrySave", true))
        TestApp.settle(500)
        assertFalse(popupShown(screen))
        assertEquals(start, quota())
    }

    @Test
    fun cashEntryFromTheCashbookUsesTheFreeQuota() {
        SubsKit.signedInUser()
        adsConfig()
        // Goes from splash to the main screen, then through the more tab's Settings fragment to
        // the cashbook.
        val main = SubsKit.follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), MainActivity::class.java)
        main.findViewById<View>(R.id.navigation_more).performClick()
        TestApp.settle(500)
        main.supportFragmentManager.findFragmentByTag("Settings")!!.requireView().findViewById<View>(R.id.btn_cashbook).performClick()
        val cashbook = SubsKit.follow(main, CashHomeActivity::class.java)
        TestApp.waitFor { quota() != null }
        // A cash-in save counts against the same all-time free quota.
        save(cashbook, R.id.btn_in)
        assertEquals(1, quota()!!.usedFreeQuota)
        assertFalse(popupShown(cashbook))
    }

    @Test
    fun cycleLimitComesBackOnceItsPeriodIsOver() {
        Prefs.uid = SubsKit.UID
        val repository = UserQuotaRepository.getInstance(dao)
        // A 24-hour cycle that allows 2 transactions.
        val config = AdsConfig(countryCode = "GB", cycleFrequency = "Hours", cyclePeriod = "24", cycleTransactionLimit = "2")
        val hour = 3_600_000L
        runBlocking {
            // A full cycle that started 23 hours ago is still running, so no limit is available.
            dao.insertOrUpdate(UserQuotaEntity(SubsKit.UID, cycleTransactionCount = 2, cycleStartTime = Date(Date().time - 23 * hour)))
            assertFalse(repository.isCycleLimitAvailable(SubsKit.UID, config))
            // The same count started 25 hours ago is past its 24 hours. The limit is available
            // again, and the stored cycleTransactionCount is left at 1.
            dao.insertOrUpdate(UserQuotaEntity(SubsKit.UID, cycleTransactionCount = 2, cycleStartTime = Date(Date().time - 25 * hour)))
            assertTrue(repository.isCycleLimitAvailable(SubsKit.UID, config))
            assertEquals(1, dao.getQuota(SubsKit.UID)!!.cycleTransactionCount)
        }
    }
}
