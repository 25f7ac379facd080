/*
 * Robolectric tests of how the home screen picks and creates businesses, run against state that
 * BusinessSeed writes through the app's own repositories. The first test seeds only a user and
 * follows the intents from splash to main to the new-business screen. It creates "Corner Shop",
 * then checks that the stored document and the home label both show that name. The second test
 * seeds two businesses and moves between them with the selection sheet, checking Prefs.bid and the
 * customer list after each pick. It then checks that the sheet's create button opens the
 * new-business screen. The `home` and `pick` helpers hold the fragment lookups both tests share.
 */
package com.calnerix.bills.ui.home.business

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.home.business.BusinessSeed.row
import com.calnerix.bills.ui.start.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BusinessHomeTest {
    /**
     * TestApp.reset runs before and after every test, so users, businesses and Prefs seeded by one
     * test are not seen by the next.
     */
    @Before fun setUp() = TestApp.reset()
    @After fun tearDown() = TestApp.reset()

    @Test
    fun firstBusinessIsCreatedFromHomeAndShown() {
        // Only a user is seeded, with no business, so the main screen is expected to go on to
        // BusinessNewActivity.
        BusinessSeed.user()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The peek leaves the intent in place; the nextStartedActivity read that follows takes it
        // off the queue so it can be replayed into the next activity.
        TestApp.waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val toMain = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        TestApp.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val toNew = shadowOf(main).nextStartedActivity
        assertEquals(BusinessNewActivity::class.java.name, toNew.component?.className)
        val create = Robolectric.buildActivity(BusinessNewActivity::class.java, toNew).setup().get()
        // With no business yet, the test expects the create screen to show no back button.
        assertEquals(View.GONE, create.findViewById<View>(R.id.btn_back).visibility)
        create.findViewById<TextView>(R.id.txtBusiness).text = "Corner Shop"
        create.findViewById<View>(R.id.btn_create).performClick()
        // Waiting for the screen to finish makes sure the business was written, and Prefs.bid set,
        // before both are read.
        TestApp.waitFor { create.isFinishing }
        assertEquals("Corner Shop", BusinessSeed.businessDoc(Prefs.bid).name)
        // Back on the main screen, home shows the new business.
        val again = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        // The label is read through `?.` in the condition because the rebuilt home fragment may
        // have no view, or no loaded name, when checking starts.
        TestApp.waitFor { home(again).view?.findViewById<TextView>(R.id.lblBusiness)?.text == "Corner Shop" }
    }

    @Test
    fun selectSheetSwitchesBusinessesAndCreatesAnother() {
        BusinessSeed.user()
        // Each business() call makes the new business current, so Ann is added to Alpha and Beta
        // is current when main opens; that is why the label first waits for "Beta".
        val alpha = BusinessSeed.business("Alpha")
        BusinessSeed.customer("Ann", "+15550001", gave = 20.0)
        val beta = BusinessSeed.business("Beta")
        val main = BusinessSeed.openMain()
        val label = home(main).requireView().findViewById<TextView>(R.id.lblBusiness)
        // The same RecyclerView is kept across switches, so the checks expect the list to be
        // refilled in place.
        val list = BusinessSeed.customerTab(main).requireView().findViewById<RecyclerView>(R.id.rvCustomer)
        TestApp.waitFor { label.text == "Beta" }

        pick(main, "Alpha")
        // Label and list are checked in one condition because they update separately.
        TestApp.waitFor { label.text == "Alpha" && BusinessSeed.names(list) == listOf("Ann") }
        assertEquals(alpha, Prefs.bid)
        // A business without customers shows none of the other business's customers.
        pick(main, "Beta")
        // names() also returns an empty list when the list is hidden, so a hidden list or a list
        // with no named rows both pass.
        TestApp.waitFor { label.text == "Beta" && BusinessSeed.names(list).isEmpty() }
        assertEquals(beta, Prefs.bid)

        home(main).requireView().findViewById<View>(R.id.boxBusiness).performClick()
        val sheet = BusinessSeed.sheet<BusinessSelectSheet>(home(main).childFragmentManager)
        sheet.requireView().findViewById<View>(R.id.btnCreate).performClick()
        TestApp.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(BusinessNewActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    /**
     * Throws at once if the home fragment is not attached, instead of failing later on a null
     * view.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("Home")!!

    private fun pick(main: MainActivity, name: String) {
        home(main).requireView().findViewById<View>(R.id.boxBusiness).performClick()
        val sheet = BusinessSeed.sheet<BusinessSelectSheet>(home(main).childFragmentManager)
        val rv = sheet.requireView().findViewById<RecyclerView>(R.id.business_rv)
        // The sheet lists exactly the two seeded businesses; waiting for both keeps the row search
        // from running on a list that is still loading.
        TestApp.waitFor { rv.adapter!!.itemCount == 2 }
        // row() binds a fresh holder for each index, so the row is found by its shown name, not
        // its position; first() throws if neither name matches.
        val i = (0 until 2).first { rv.row(it).findViewById<TextView>(R.id.name).text == name }
        rv.row(i).performClick()
        // Waits for the sheet to close, so the next pick finds a new sheet rather than this one.
        TestApp.waitFor { !sheet.isAdded }
    }
}
