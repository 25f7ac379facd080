/*
 * Robolectric tests that drive the More tab of the main screen the way a user would: the business
 * header and language, the app currency, the app lock PIN, the recycle bin, the FAQ, user
 * management and sign-out. Every test starts from a reset app where MoreTestSupport has signed in
 * a user with one business. Screens are driven by clicking views, and each activity that a screen
 * asks to start is then opened with next. Results are checked in Prefs and in the Firestore
 * documents read back from the local cache.
 */
package com.calnerix.bills.ui.more

import android.app.Activity
import android.app.LocaleManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calnerix.bills.R
import androidx.fragment.app.DialogFragment
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.enums.CustomerType
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.auth.LoginPhoneSendActivity
import com.calnerix.bills.ui.home.business.BusinessEditActivity
import com.calnerix.bills.ui.more.MoreTestSupport.BID
import com.calnerix.bills.ui.more.MoreTestSupport.UID
import com.calnerix.bills.ui.more.MoreTestSupport.click
import com.calnerix.bills.ui.more.MoreTestSupport.confirm
import com.calnerix.bills.ui.more.MoreTestSupport.next
import com.calnerix.bills.ui.more.MoreTestSupport.openMore
import com.calnerix.bills.ui.more.MoreTestSupport.rows
import com.calnerix.bills.ui.more.cashbook.CashHomeActivity
import com.calnerix.bills.ui.more.faq.FAQMenuActivity
import com.calnerix.bills.ui.more.faq.FAQSubMenuActivity
import com.calnerix.bills.ui.more.faq.FaqContentActivity
import com.calnerix.bills.ui.more.lock.AppLockActivity
import com.calnerix.bills.ui.more.lock.AppLockSettingActivity
import com.calnerix.bills.ui.usermanagement.AddUserActivity
import com.calnerix.bills.ui.usermanagement.UserManagementActivity
import com.calnerix.bills.ui.usermanagement.UserPinActivity
import com.calnerix.bills.ui.usermanagement.UsersActivity
import com.calnerix.bills.ui.usermanagement.dialogs.UserPinbottomSheet
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import java.util.Currency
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
import org.robolectric.shadows.ShadowDialog
import com.calnerix.bills.ui.home.business.report.ReportTestData.text

@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    /**
     * Reset has to come before signIn, because signIn writes the user and business documents and
     * Prefs that every test relies on.
     */
    @Before fun setUp() { TestApp.reset(); MoreTestSupport.signIn() }
    @After fun tearDown() = TestApp.reset()

    /**
     * A getter, so each use gets the instance as it stands after TestApp.reset.
     */
    private val db get() = FirebaseFirestore.getInstance()
    /**
     * The path must be "collection/document". Destructuring takes the first two segments, so any
     * extra segments are ignored, and a path with fewer than two segments throws. The read uses
     * the cache only, so it sees the app's local writes without a server.
     */
    private fun doc(path: String) = path.split("/").let { (c, d) -> db.collection(c).document(d).get(Source.CACHE).result }

    private fun press(lock: Activity, digits: String) {
        val keys = intArrayOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9)
        // Each character indexes the keypad by its digit, for example '7' - '0' = 7 gives btn_7. A
        // character that is not a digit falls outside the array.
        for (c in digits) lock.findViewById<View>(keys[c - '0']).performClick()
        // The settle runs once after the whole entry, so the lock screen reacts to the complete
        // PIN before the caller asserts.
        TestApp.settle(100)
    }

    @Test
    fun theHeaderShowsTheBusinessAndTheLanguageDialogSwitchesAndStoresTheLanguage() {
        val main = openMore()
        // "Shop" is the business name that MoreTestSupport.signIn seeds.
        TestApp.waitFor { text(main, R.id.lbl_business_name) == "Shop" }
        click(main, R.id.btn_business_edit)
        // The started call only checks the request to open the edit screen; that screen is never
        // built.
        MoreTestSupport.started(main, BusinessEditActivity::class.java)

        click(main, R.id.btn_lang)
        val dialog = ShadowDialog.getLatestDialog()
        // The row is chosen by the position of "ar" in SUPPORTED_LANGUAGES, so this relies on the
        // dialog listing languages in that list's order.
        rows(dialog.findViewById(R.id.rv))[AppConstants.SUPPORTED_LANGUAGES.indexOf("ar")].performClick()
        assertEquals("ar", Prefs.lang)
        assertEquals("ar", main.getSystemService(LocaleManager::class.java).applicationLocales.toLanguageTags())
        // The write to the user document happens asynchronously, so the test polls instead of
        // asserting at once.
        TestApp.waitFor { doc("users/$UID").getString("lang") == "ar" }
    }

    @Test
    fun aPickedCurrencyShowsOnAmounts() {
        val main = openMore()
        click(main, R.id.btn_app_currency)
        val screen = next(main, AppCurrencyActivity::class.java)
        screen.findViewById<EditText>(R.id.txt_search).setText("euro")
        // Only a row whose currency box is visible and whose code reads EUR is tapped.
        rows(screen.findViewById(R.id.rv)).first {
            it.findViewById<View>(R.id.currency_box).visibility == View.VISIBLE &&
                it.findViewById<TextView>(R.id.currency_code).text == "EUR"
        }.findViewById<View>(R.id.currency_box).performClick()

        // The expected symbol comes from java.util.Currency instead of a literal, so it matches
        // whatever the default locale renders.
        val euro = Currency.getInstance("EUR").symbol
        assertEquals("EUR", Prefs.currencyCode)
        assertEquals(euro, Prefs.currencySymbol)
        TestApp.waitFor { doc("users/$UID").getString("currencyCode") == "EUR" }
        assertEquals(euro, doc("users/$UID").getString("currencySymbol"))

        click(main, R.id.btn_cashbook)
        val cash = next(main, CashHomeActivity::class.java)
        assertEquals("EUR", text(cash, R.id.lbl_currency_total))
    }

    @Test
    fun anAppLockPinIsAskedForAfterARestart() {
        val main = openMore()
        click(main, R.id.btn_app_lock)
        val setting = next(main, AppLockSettingActivity::class.java)
        click(setting, R.id.switch_pin)
        val create = next(setting, AppLockActivity::class.java)
        // The first four digits create the PIN and the second four confirm it. The screen finishes
        // only after both entries match.
        press(create, "1234")
        press(create, "1234")
        assertTrue(create.isFinishing)
        assertEquals("1234", Prefs.appLockPinCode)

        // A second MainActivity stands in for a restart. The PIN survives in Prefs, so this
        // instance asks for the lock at once.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.settle(300)
        val lock = next(again, AppLockActivity::class.java)
        press(lock, "1111")
        // After one wrong PIN on this screen, the message reports 3 attempts left.
        assertEquals(lock.getString(R.string.app_lock_wrong_pin_x_attempts_left, "3"), text(lock, R.id.lbl_message))
        assertFalse(lock.isFinishing)
        press(lock, "1234")
        assertTrue(lock.isFinishing)
    }

    @Test
    fun theAppLockIsAskedAgainWhenTheAppComesBackButNotAfterAHandOver() {
        Prefs.appLockPinCode = "1234"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        next(main.get(), AppLockActivity::class.java)
        // Pausing, stopping and resuming the same activity is treated as the app coming back,
        // which asks for the lock again.
        main.pause().stop().restart().resume()
        next(main.get(), AppLockActivity::class.java)

        // Once the needAppLock flag is cleared, the same resume cycle must start no activity at
        // all.
        AppValues.needAppLock = false
        main.pause().stop().restart().resume()
        TestApp.settle(300)
        assertEquals(null, shadowOf(main.get()).nextStartedActivity)
    }

    @Test
    fun theAppLockPinIsChangedAndRemovedOnlyWithTheRightPin() {
        Prefs.appLockPinCode = "1234"
        val setting = Robolectric.buildActivity(AppLockSettingActivity::class.java).setup().get()
        click(setting, R.id.btn_change)
        val change = next(setting, AppLockActivity::class.java)
        press(change, "9999")
        // When changing the PIN, one wrong current PIN reports 4 attempts left.
        assertEquals(change.getString(R.string.app_lock_wrong_pin_x_attempts_left, "4"), text(change, R.id.lbl_message))
        // The steps are: the right current PIN, then the new PIN 5678, then the mismatched 5670,
        // which shows the incorrect-PIN message. Only the next matching 5678 finishes the screen
        // and stores the new PIN.
        press(change, "1234")
        press(change, "5678")
        press(change, "5670")
        assertEquals(change.getString(R.string.app_lock_incorrect_pin_enter_again), text(change, R.id.lbl_message))
        press(change, "5678")
        assertTrue(change.isFinishing)
        assertEquals("5678", Prefs.appLockPinCode)

        click(setting, R.id.switch_pin)
        val remove = next(setting, AppLockActivity::class.java)
        // Turning the switch off asks for the current PIN. The old 1234 is refused, and 5678
        // clears the stored PIN to an empty string.
        press(remove, "1234")
        assertEquals("5678", Prefs.appLockPinCode)
        press(remove, "5678")
        assertEquals("", Prefs.appLockPinCode)
    }

    /** Customers Ann and Bob, made and trashed through the app's repository; their ids. */
    private fun trashedCustomers(): Map<String, String> {
        val repo = CustomerRepository.getInstance()
        var made = 0
        // Customers are created one at a time. The wait for made == index + 1 (1 for Ann, 2 for
        // Bob) holds Bob back until Ann's callback reports true.
        for ((name, phone) in listOf("Ann" to "+15550111", "Bob" to "+15550122")) {
            repo.createCustomer(UID, BID, name, phone, CustomerType.Customer, MxListenerN { if (it == true) made++ })
            TestApp.waitFor { made == listOf("Ann", "Bob").indexOf(name) + 1 }
        }
        // All customer documents in the cache are read back. After the reset these are only Ann
        // and Bob, which is why the trash wait expects exactly 2.
        val customers = db.collection("customer").get(Source.CACHE).result.documents.map { CustomerModel().fromDoc(it) }
        var trashed = 0
        for (c in customers) repo.trashCustomer(c, MMListenerVoid { trashed++ })
        TestApp.waitFor { trashed == 2 }
        // The map is keyed by name, so two customers with the same name would collapse into one
        // entry.
        return customers.associate { it.name to it.cid }
    }

    @Test
    fun aCustomerWhoseBusinessIsInTheBinWaitsForTheBusiness() {
        val ann = trashedCustomers().getValue("Ann")
        var gone = false
        // The customers' business is trashed as well, so the bin lists three rows: the two
        // customers and the business.
        BusinessRepository.getInstance().trashBusiness(
            BusinessModel().fromDoc(db.collection("business").document(BID).get(Source.CACHE).result),
            MxListenerN { gone = true })
        TestApp.waitFor { gone }

        val binController = Robolectric.buildActivity(RecycleBinActivity::class.java).setup()
        val bin = binController.get()
        TestApp.waitFor { rows(bin.findViewById(R.id.rv)).size == 3 }
        rows(bin.findViewById(R.id.rv)).single { it.findViewById<TextView>(R.id.lbl_node_name).text == "Ann" }
            .findViewById<View>(R.id.btn_undo).performClick()
        TestApp.settle(200)
        // The sheet is looked up by tag on each call so that, after recreate, it is found in the
        // new activity instance rather than the old one.
        fun alert() = binController.get().supportFragmentManager.findFragmentByTag("RestoreAlertSheet") as DialogFragment
        assertTrue(alert().requireView().findViewById<TextView>(R.id.lbl_message).text.startsWith("Restore the business"))
        binController.recreate() // turning the phone keeps the sheet and its message
        assertTrue(alert().requireView().findViewById<TextView>(R.id.lbl_message).text.startsWith("Restore the business"))
        assertNull(bin.supportFragmentManager.findFragmentByTag("ConfirmSheet"))
        // Nothing is restored, so Ann's document still carries isDeleted = true.
        assertEquals(true, doc("customer/$ann")["isDeleted"])
    }

    @Test
    fun aTrashedCustomerIsRestoredFromTheBinAndAnotherDeletedForGood() {
        val ids = trashedCustomers()
        val ann = ids.getValue("Ann")
        val bob = ids.getValue("Bob")

        val main = openMore()
        click(main, R.id.btn_recycle_bin)
        val bin = next(main, RecycleBinActivity::class.java)
        fun row(name: String) = rows(bin.findViewById(R.id.rv)).single {
            it.findViewById<TextView>(R.id.lbl_node_name).text == name
        }
        TestApp.waitFor { rows(bin.findViewById(R.id.rv)).size == 2 }

        row("Ann").findViewById<View>(R.id.btn_undo).performClick()
        // ConfirmSheet must be confirmed before the restore is written. Ann's document then shows
        // isDeleted = false and her row leaves the bin.
        confirm(bin, "ConfirmSheet")
        TestApp.waitFor { doc("customer/$ann")["isDeleted"] == false }
        TestApp.waitFor { rows(bin.findViewById(R.id.rv)).size == 1 }

        row("Bob").findViewById<View>(R.id.btn_delete).performClick()
        confirm(bin, "ConfirmSheet")
        // Deleting for good removes Bob's document entirely, not just marking it. Once the list is
        // empty, the empty-state box shows, and Ann's restored document remains.
        TestApp.waitFor { !doc("customer/$bob").exists() }
        TestApp.waitFor { bin.findViewById<View>(R.id.box_empty).visibility == View.VISIBLE }
        assertTrue(doc("customer/$ann").exists())
    }

    @Test
    fun theFaqMenuLeadsToASubMenuAndItsAnswer() {
        val faq = db.collection("faqs").document("m1")
        // Titles, details and content are maps keyed by language, and only "en" is seeded. The
        // answer sits in the sub_menu subcollection under the menu document.
        faq.set(mapOf("order" to 1, "icon" to "pay",
            "title" to mapOf("en" to "Payments"), "detail" to mapOf("en" to "Paying and getting paid")))
        faq.collection("sub_menu").document("s1").set(mapOf("order" to 1,
            "title" to mapOf("en" to "How do I record a payment?"), "content" to mapOf("en" to "Tap Got and enter the amount.")))

        val main = openMore()
        click(main, R.id.btn_faq)
        val menu = next(main, FAQMenuActivity::class.java)
        // The seeding writes are not awaited, so the menu waits until its single row appears.
        TestApp.waitFor { rows(menu.findViewById(R.id.rv_menu)).size == 1 }
        rows(menu.findViewById(R.id.rv_menu)).single().performClick()
        val sub = next(menu, FAQSubMenuActivity::class.java)
        TestApp.waitFor { rows(sub.findViewById(R.id.rv_menu)).size == 1 }
        rows(sub.findViewById(R.id.rv_menu)).single().performClick()
        val answer = next(sub, FaqContentActivity::class.java)

        assertEquals("How do I record a payment?", text(answer, R.id.lbl_title))
        assertEquals("Tap Got and enter the amount.", text(answer, R.id.lbl_content))
    }

    @Test
    fun userManagementCarriesTheConfirmedPinToTheNewUser() {
        val main = openMore()
        click(main, R.id.user_management)
        val hub = next(main, UserManagementActivity::class.java)
        click(hub, R.id.btn_users)
        val users = next(hub, UsersActivity::class.java)
        click(users, R.id.btn_add_user)
        val sheet = users.supportFragmentManager.fragments.single { it is UserPinbottomSheet }
        // Confirming the PIN sheet makes the users screen request UserPinActivity.
        sheet.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        TestApp.settle(100)
        val pin = next(users, UserPinActivity::class.java)
        // The eight digits are the four-digit PIN 2580 and its confirmation.
        press(pin, "25802580")
        assertTrue(pin.isFinishing)
        val add = next(pin, AddUserActivity::class.java)
        // AddUserActivity shows the carried PIN one digit per field, so joining pin1 to pin4 must
        // give "2580".
        assertEquals("2580", listOf(R.id.pin1, R.id.pin2, R.id.pin3, R.id.pin4).joinToString("") { text(add, it) })
    }

    @Test
    fun signingOutLandsOnLogin() {
        val main = openMore()
        click(main, R.id.signout)
        // The confirm sheet belongs to the child fragment manager of the fragment tagged
        // "Settings", so it is found in two steps.
        val sheet = main.supportFragmentManager.findFragmentByTag("Settings")!!
            .childFragmentManager.findFragmentByTag("SignOutConfirmSheet")!!
        sheet.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        // The test peeks at the start request instead of taking it, so that next can still find
        // and consume it.
        TestApp.waitFor { shadowOf(main).peekNextStartedActivity() != null }

        next(main, LoginPhoneSendActivity::class.java)
        // Signing out clears the stored uid and the FirebaseAuth user.
        assertEquals("", Prefs.uid)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
