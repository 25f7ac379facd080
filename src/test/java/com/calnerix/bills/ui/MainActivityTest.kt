/*
 * Runs MainActivity under Robolectric for user "u-main", logged in on "device-a" through
 * UserRepository and marked as not new in Prefs. The tests cover the user observer count across
 * lifecycle cycles, tab switching with back and the exit sheet, recreation, and back from a pushed
 * screen. They also cover a start from a reminder push with a PIN, the version check that signs
 * out, and the network bar with removal of offline duplicates. TestApp.settle lets posted work run
 * between steps, and LoginSteps.opened is used to expect the next started activity of a class.
 */
package com.calnerix.bills.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.ui.auth.LoginPhoneSendActivity
import com.calnerix.bills.ui.auth.LoginSteps
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import com.calnerix.bills.ui.home.business.BusinessHomeCustomerFragment
import com.calnerix.bills.ui.home.business.BusinessHomeFragment
import com.calnerix.bills.ui.home.reminder.ReminderHistoryActivity
import com.calnerix.bills.ui.inv.InvHomeFragment
import com.calnerix.bills.ui.more.MoreFragment
import com.calnerix.bills.ui.more.lock.AppLockActivity
import com.calnerix.bills.ui.start.SplashActivity
import com.calnerix.bills.ui.viewmodels.MainViewModel
import androidx.arch.core.internal.SafeIterableMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.R as MaterialR
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before fun setUp() {
        LoginSteps.appStart()
        LoginSteps.setDevice("device-a")
        val user = UserModel().apply { uid = "u-main"; phoneNumber = "+447400123458"; countryNameCode = "GB"; currencyCode = "GBP" }
        // The empty listener drops login's result; runBlocking only holds the test until the call
        // returns.
        runBlocking { UserRepository.getInstance().login(user, "", MxListener { }) }
        Prefs.uid = "u-main"
        Prefs.isFirstToApp = false
    }
    @After fun tearDown() = TestApp.reset()

    /**
     * A null intent gives the default launch; setup runs create, start and resume.
     */
    private fun main(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /** The tab fragment shown in [main]'s container; fails if none or more than one is. */
    private fun shown(main: MainActivity) =
        main.supportFragmentManager.fragments.single { !it.isHidden && it.id == R.id.nav_host_fragment_bottom_nav_activity }

    @Test
    fun comingBackToTheAppAddsNoSecondUserObserver() {
        // Counts observers on userLive by reading LiveData's private mObservers map. Two full
        // pause-to-resume cycles must leave the count where it was after setup.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val field = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        fun observers() = (field.get(UserRepository.getInstance().userLive) as SafeIterableMap<*, *>).size()
        val first = observers()
        repeat(2) { controller.pause().stop().restart().start().resume() }
        assertEquals(first, observers())
    }

    @Test
    fun tabsSwitchAndBackGoesHomeThenAsksToExit() {
        val main = main()
        val fragments = main.supportFragmentManager
        fun shown() = shown(main)
        assertTrue(shown() is BusinessHomeFragment)
        main.findViewById<View>(R.id.navigation_invoices).performClick()
        TestApp.settle(100)
        assertTrue(shown() is InvHomeFragment)
        main.findViewById<View>(R.id.navigation_more).performClick()
        TestApp.settle(100)
        assertTrue(shown() is MoreFragment)

        // From the More tab, the first back returns to the home tab and reselects navigation_home
        // instead of offering to exit.
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.settle(100)
        assertTrue(shown() is BusinessHomeFragment)
        assertEquals(R.id.navigation_home, main.binding.navView.selectedItemId)

        // On the home tab, back shows the ConfirmSheet tagged "ExitConfirmSheet". The activity
        // finishes only after its confirm button is clicked.
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.settle(100)
        val sheet = fragments.findFragmentByTag("ExitConfirmSheet") as ConfirmSheet
        assertFalse(main.isFinishing)
        sheet.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun turningThePhoneKeepsTheShownTabAndOneCustomerPage() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun shown() = shown(controller.get())
        controller.get().findViewById<View>(R.id.navigation_more).performClick()
        TestApp.settle(100)
        // recreate destroys and rebuilds the activity as a rotation does.
        controller.recreate()
        TestApp.settle(100)
        assertTrue(shown() is MoreFragment)
        controller.get().findViewById<View>(R.id.navigation_home).performClick()
        TestApp.settle(100)
        assertTrue(shown() is BusinessHomeFragment)
        // Gathers customer pages from the top level and one level of child fragments; single()
        // fails if recreation left two.
        val pages = controller.get().supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<BusinessHomeCustomerFragment>()
        assertTrue(pages.single().requireView().isShown)
    }

    @Test
    fun backLeavesAPushedScreenBeforeTheTabs() {
        val main = main()
        TestApp.settle(100)
        // Pushes a plain Fragment over the tabs; back must pop it without showing the exit sheet.
        ViewModelProvider(main)[MainViewModel::class.java].navigateTo(Fragment())
        TestApp.settle(100)
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.settle(100)
        assertNull(main.supportFragmentManager.findFragmentByTag("ExitConfirmSheet"))
        val home = main.supportFragmentManager.findFragmentByTag("Home")!!
        assertTrue(home.isVisible)
        // The home tab's customer page comes back with it.
        assertTrue(home.childFragmentManager.fragments.single { it is BusinessHomeCustomerFragment }.requireView().isShown)
    }

    @Test
    fun startFromAReminderWithAPinOpensTheHistoryAndTheLock() {
        // A stored PIN adds AppLockActivity after the reminder history.
        Prefs.appLockPinCode = "1234"
        // A splash started from a reminder push must lead to MainActivity, ReminderHistoryActivity
        // and AppLockActivity in that order, and must clear the stored push type.
        Robolectric.buildActivity(SplashActivity::class.java, Intent().putExtra("push_notification_type", "reminder")).setup()
        main(LoginSteps.opened(MainActivity::class.java))
        LoginSteps.opened(ReminderHistoryActivity::class.java)
        LoginSteps.opened(AppLockActivity::class.java)
        assertEquals("", Prefs.push_notification_type)
    }

    @Test
    fun aStoredVersionOlderThanTheInstalledOneSignsOut() {
        val main = main()
        // Login stores the app's own version, newer than this build's 1.0: the user stays.
        TestApp.settle(600)
        // generateSequence takes every recorded start until nextStartedActivity returns null, and
        // none may be the login screen.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className == LoginPhoneSendActivity::class.java.name })
        // An empty version against "1.0" gives true. "1.5.8" against "1.5.8-debug" gives false, so
        // a suffix on the same number does not count.
        assertTrue(main.compareVersions("", "1.0"))
        assertFalse(main.compareVersions("1.5.8", "1.5.8-debug"))

        val users = FirebaseFirestore.getInstance().collection("users")
        // With the stored version blanked on the server, the app must open login, clear Prefs.uid
        // and write "1.0" back.
        users.document("u-main").update("appVersionName", "")
        LoginSteps.opened(LoginPhoneSendActivity::class.java)
        assertEquals("", Prefs.uid)
        assertEquals("1.0", users.document("u-main").get().result.getString("appVersionName"))
    }

    @Test
    fun theNetworkBarFollowsTheConnectionAndBackOnlineDuplicatesGo() {
        val main = main()
        val cm = shadowOf(main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        fun barText() = main.snackbar!!.view.findViewById<TextView>(MaterialR.id.snackbar_text).text.toString()

        // An inactive default network plus the connectivity broadcast show the offline bar and
        // record lastOfflineTimeStamp.
        cm.setDefaultNetworkActive(false)
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        TestApp.settle(100)
        assertEquals(main.getString(R.string.no_connection_updates_will_sync_later), barText())
        val offlineAt = Prefs.lastOfflineTimeStamp
        assertTrue(offlineAt > 0)
        // While offline the same customer was added twice.
        val customers = FirebaseFirestore.getInstance().collection("customer")
        // The createdAt values are 1 s and 2 s after going offline, so both fall in the offline
        // window and "Ann again" is the newer one.
        for ((i, name) in listOf("Ann", "Ann again").withIndex()) customers.document("c$i").set(mapOf("uid" to "u-main",
            "name" to name, "phoneNumber" to "+447400123459", "customerType" to 0, "createdAt" to Timestamp(Date(offlineAt + 1000L * (i + 1)))))

        cm.setDefaultNetworkActive(true)
        // Back online is signalled by an active default network whose capabilities include
        // INTERNET, set on the shadow before the broadcast.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val cmReal = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.setNetworkCapabilities(cmReal.activeNetwork, caps)
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        TestApp.settle(100)
        assertEquals(main.getString(R.string.back_online_all_changes_are_synced), barText())
        // Back online the duplicate is removed, the later one kept, and the offline time cleared.
        TestApp.waitFor { Prefs.lastOfflineTimeStamp == 0L }
        assertEquals(listOf("Ann again"), customers.get().result.documents.map { it.getString("name") })
    }
}
