/*
 * Tests of the business card editor, its behaviour when the phone turns, and the card sheet opened
 * from the More tab. Each test seeds a user and a business through BusinessSeed, drives the
 * screens and their bottom sheets by clicks, then reads the stored card back with
 * BusinessSeed.cardDoc and compares it with what the screens show. TestApp.reset runs before and
 * after each test so seeded data and Prefs do not leak between them.
 */
package com.calnerix.bills.ui.home.business

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.data.repository.BusinessCardRepository
import com.calnerix.bills.ui.home.business.card.BusinessCardEditActivity
import com.calnerix.bills.ui.home.business.card.BusinessCardEditAddressSheet
import com.calnerix.bills.ui.home.business.card.BusinessCardEditCategorySheet
import com.calnerix.bills.ui.home.business.card.BusinessCardEditTypeSheet
import com.calnerix.bills.ui.home.business.card.BusinessCardFragment
import com.calnerix.bills.ui.home.business.card.BusinessCardSheet
import com.calnerix.bills.ui.home.business.card.MMEditTextSheet
import com.calnerix.bills.ui.home.business.report.ReportTestData.turnClosesSheet
import com.calnerix.bills.ui.more.MoreFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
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
class BusinessCardTest {
    @Before fun setUp() = TestApp.reset()
    @After fun tearDown() = TestApp.reset()

    @Test
    fun cardEditsAreSavedAndShown() {
        BusinessSeed.user()
        val bid = BusinessSeed.business("Alpha")
        val edit = Robolectric.buildActivity(BusinessCardEditActivity::class.java).setup().get()
        val fm = edit.supportFragmentManager
        // The editor must have loaded the seeded business before the test edits anything, so later
        // saves apply to it.
        TestApp.waitFor { edit.findViewById<TextView>(R.id.lbl_business_name).text == "Alpha" }

        // Opens the text sheet for a box, types the value and saves it; the sheet is returned so
        // the caller can see whether a refused value kept it open.
        fun text(box: Int, value: String): MMEditTextSheet {
            edit.findViewById<View>(box).performClick()
            val sheet = BusinessSeed.sheet<MMEditTextSheet>(fm)
            sheet.requireView().findViewById<EditText>(R.id.txt_value).setText(value)
            sheet.requireView().findViewById<View>(R.id.btn_save).performClick()
            TestApp.settle(100)
            return sheet
        }
        text(R.id.box_business_name, "Alpha Traders")
        // An address that is no email is refused: nothing saved, the sheet stays open.
        assertTrue(text(R.id.box_business_email, "not an email").isAdded)
        assertEquals("", BusinessSeed.cardDoc(bid).email)
        // Dismisses the refused sheet so only the new one is in the fragment manager when the
        // email box opens again.
        fm.fragments.filterIsInstance<MMEditTextSheet>().forEach { it.dismiss() }
        text(R.id.box_business_email, "ann@alpha.shop")
        edit.findViewById<View>(R.id.box_business_type).performClick()
        // The retailer choice is stored as type "Shop" and the kirana choice as category "Kirana",
        // as the assertions below show.
        BusinessSeed.sheet<BusinessCardEditTypeSheet>(fm).requireView().findViewById<View>(R.id.btn_retailer).performClick()
        edit.findViewById<View>(R.id.box_business_category).performClick()
        BusinessSeed.sheet<BusinessCardEditCategorySheet>(fm).requireView().findViewById<View>(R.id.btn_kirana).performClick()
        edit.findViewById<View>(R.id.box_business_address).performClick()
        BusinessSeed.sheet<BusinessCardEditAddressSheet>(fm).requireView().apply {
            findViewById<EditText>(R.id.txt_address_area).setText("Market Road")
            findViewById<View>(R.id.btn_save).performClick()
        }
        // Waits on the address area, the last field saved, before the whole card is read back.
        TestApp.waitFor { BusinessSeed.cardDoc(bid).addressArea == "Market Road" }

        val card = BusinessSeed.cardDoc(bid)
        assertEquals("Alpha Traders", card.name)
        assertEquals("ann@alpha.shop", card.email)
        assertEquals("Shop", card.type)
        assertEquals("Kirana", card.category)
        // The editor's labels and its card page both show the saved values.
        TestApp.waitFor { edit.findViewById<TextView>(R.id.lbl_business_address_area).text == "Market Road" }
        assertEquals("ann@alpha.shop", edit.findViewById<TextView>(R.id.lbl_business_email).text.toString())
        val page = fm.fragments.filterIsInstance<BusinessCardFragment>().first { it.view != null }
        assertEquals("Alpha Traders", page.requireView().findViewById<TextView>(R.id.lbl_business_name).text.toString())

        // Download opens the card as a PNG image through ACTION_VIEW.
        edit.findViewById<View>(R.id.btn_download).performClick()
        val view = shadowOf(edit).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("image/png", view.type)
    }

    @Test
    fun turningThePhoneKeepsEachCardPageAndClosesAnOpenSheet() {
        BusinessSeed.user()
        BusinessSeed.business("Alpha")
        // The controller is kept rather than its activity, so turnClosesSheet can turn it and
        // get() returns the current activity after each turn.
        val edit = Robolectric.buildActivity(BusinessCardEditActivity::class.java).setup()
        // The card layouts tell apart by where they place the name.
        fun pages() = edit.get().supportFragmentManager.fragments.filterIsInstance<BusinessCardFragment>()
            .mapNotNull { it.view?.findViewById<TextView>(R.id.lbl_business_name)?.gravity }.toSet()
        // Two card pages must have views before their layouts are recorded.
        TestApp.waitFor { pages().size == 2 }
        val shown = pages()
        // Each pair is an editor box and the sheet tag handed to turnClosesSheet after that box is
        // clicked; type and category share the tag "BusinessCardEditTypeSheet".
        for ((box, tag) in listOf(R.id.box_business_address to "BusinessCardEditTextSheet",
                R.id.box_business_type to "BusinessCardEditTypeSheet", R.id.box_business_category to "BusinessCardEditTypeSheet")) {
            edit.get().findViewById<View>(box).performClick()
            turnClosesSheet(edit, tag)
        }
        // The same set of name gravities after all three turns means the same card layouts are
        // still shown.
        assertEquals(shown, pages())
    }

    @Test
    fun cardSheetFromMoreSharesTheCardAndOpensTheEditor() {
        BusinessSeed.user()
        val bid = BusinessSeed.business("Alpha")
        // Type, category and address are written straight to the card so the sheet shows a filled
        // card.
        BusinessCardRepository.getInstance().updateBusinessCard(
            BusinessSeed.cardDoc(bid).apply { type = "Shop"; category = "Kirana"; addressArea = "Market Road" })
        val main = BusinessSeed.openMain()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_more
        TestApp.settle(300)
        // Exactly one MoreFragment is expected once the More item is selected.
        val more = main.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()
        more.requireView().findViewById<View>(R.id.btn_business_card).performClick()
        val sheet = BusinessSeed.sheet<BusinessCardSheet>(main.supportFragmentManager).requireView()
        // The sheet has the card once its pages show it.
        TestApp.waitFor {
            main.supportFragmentManager.fragments.any {
                it is BusinessCardFragment && it.view?.findViewById<TextView>(R.id.lbl_business_name)?.text == "Alpha"
            }
        }

        // Share starts a chooser; edit starts BusinessCardEditActivity.
        sheet.findViewById<View>(R.id.btn_share).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)
        sheet.findViewById<View>(R.id.btn_edit).performClick()
        assertEquals(BusinessCardEditActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
