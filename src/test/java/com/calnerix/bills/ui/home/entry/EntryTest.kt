/*
 * Covers the entry screens: editing and deleting an entry from its detail, the calculator keypad,
 * the back prompt, and photo attachments. Entries are saved through Ledger.addEntry and
 * Ledger.editEntry, and the detail screen is built from the intent the ledger started for a
 * result. Because of that, a delete there reports back through Ledger.back. Lists are measured and
 * laid out by hand before a row is clicked, because findViewHolderForAdapterPosition finds holders
 * only for rows that have been laid out. Image views are shadowed by ShadowPickedImageView for the
 * whole class.
 */
package com.calnerix.bills.ui.home.entry

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.localrepository.adapter.EntryRVALocal
import com.calnerix.bills.ui.component.PhotoViewActivity
import com.calnerix.bills.ui.money.BottomSheetSubscriptionFragment
import com.calnerix.bills.ui.home.customer.CustomerHomeCustomerActivity
import com.calnerix.bills.ui.home.customer.Ledger
import java.io.File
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.calnerix.bills.ui.home.business.report.ReportTestData.sheetView

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPickedImageView::class])
class EntryTest {
    @Before fun setUp() = TestApp.reset()
    @After fun tearDown() = TestApp.reset()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun editAndDeleteAnEntryMoveTheBalance() {
        Ledger.signedInWithBusiness()
        val cid = Ledger.party("Ann Lee", "+12025550111")
        Prefs.cid = cid
        val ledger = Robolectric.buildActivity(CustomerHomeCustomerActivity::class.java).setup()
        val home = ledger.get()
        Ledger.addEntry(ledger, R.id.btn_gave, "150")
        Ledger.addEntry(ledger, R.id.btn_got, "40")
        TestApp.waitFor { home.binding.lblAmountValue.text == "USD 110" && home.binding.rvEntry.adapter!!.itemCount == 2 + 1 }

        // The older row, the 150 given, opens its detail.
        val rv = home.binding.rvEntry
        // A fixed 1080 by 1920 measure and layout give the list rows to click; newest first, the
        // two entries hold positions 0 and 1.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val request = shadowOf(home).nextStartedActivityForResult.intent
        // The ledger is stopped while the detail is open, and it receives the detail's result
        // later through Ledger.back.
        ledger.pause().stop()
        val detail = Robolectric.buildActivity(EntryDetailActivity::class.java, request).setup()
        val amount = detail.get().findViewById<TextView>(R.id.lbl_amount_value)
        TestApp.waitFor { amount.text == "USD 150" }
        // Ann owes 110: the SMS tells her she will give it.
        TestApp.waitFor { "you will give USD 110" in detail.get().findViewById<TextView>(R.id.lbl_sms_total_content).text }

        // "C200" clears the 150 and types 200; editEntry hands the result back to the detail,
        // whose amount then reads USD 200.
        Ledger.editEntry(detail, { it.findViewById<View>(R.id.box_edit).performClick() }) { Ledger.type(it, "C200") }
        TestApp.waitFor { amount.text == "USD 200" }

        // Deleting the 200 gave leaves only the got 40.
        detail.get().findViewById<View>(R.id.btn_delete).performClick()
        sheetView(detail.get(), "EntryDeleteConfirmSheet").findViewById<View>(R.id.btn_confirm).performClick()
        TestApp.waitFor { detail.get().isFinishing }
        Ledger.back(ledger, request, detail.get())

        // With only the got 40 left, the party holds +40 and the label switches from debt_due to
        // cash_advance.
        TestApp.waitFor { home.binding.lblAmountValue.text == "USD 40" }
        assertEquals(app.getString(R.string.cash_advance), home.binding.lblAmountDetail.text)
        TestApp.waitFor { Ledger.customer(cid).amountSumDiff == 40.0 }
        // With the gave gone, the business totals are 40 got and 0 gave.
        TestApp.waitFor { Ledger.business().amountSumGot == 40.0 && Ledger.business().amountSumGave == 0.0 }

        // The last entry deleted leaves no balance behind.
        TestApp.waitFor { rv.adapter!!.itemCount == 1 + 1 }
        // Laid out again because the list changed since the last layout.
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val last = shadowOf(home).nextStartedActivityForResult.intent
        ledger.pause().stop()
        val detail2 = Robolectric.buildActivity(EntryDetailActivity::class.java, last).setup().get()
        TestApp.waitFor { detail2.findViewById<TextView>(R.id.lbl_amount_value).text == "USD 40" }
        detail2.findViewById<View>(R.id.btn_delete).performClick()
        sheetView(detail2, "EntryDeleteConfirmSheet").findViewById<View>(R.id.btn_confirm).performClick()
        TestApp.waitFor { detail2.isFinishing }
        Ledger.back(ledger, last, detail2)
        // With no entries the label keeps the currency but no amount, and the empty box shows.
        TestApp.waitFor { home.binding.lblAmountValue.text == "USD " && home.binding.boxEmpty.isShown }
        TestApp.waitFor { Ledger.business().amountSumGot == 0.0 }
    }

    @Test
    fun keypadWorksOutTheAmountAndBackAsksBeforeDroppingIt() {
        Ledger.signedInWithBusiness()
        Prefs.cid = Ledger.party("Ann Lee")
        // Opens the entry screen directly for the party in Prefs.cid rather than from the ledger.
        val edit = Robolectric.buildActivity(EntryEditActivity::class.java,
            EntryEditActivity.createIntent(app, null, "", true)).setup().get()
        TestApp.waitFor { "Ann Lee" in edit.binding.lblTitle.text }
        assertFalse(edit.binding.btnSave.isEnabled)

        // The keypad works left to right without precedence: "12+3x2" is (12 + 3) × 2 = 30, not
        // 18.
        Ledger.type(edit, "12+3x2")
        assertEquals(30.0, edit.entry.amountGave, 0.0)
        // Two backspaces drop "2" and "x", leaving 12 + 3 = 15.
        Ledger.type(edit, "<<")
        assertEquals(15.0, edit.entry.amountGave, 0.0)
        assertTrue(edit.binding.btnSave.isEnabled)
        Ledger.type(edit, "C200+10%") // a percent after + is taken of the left side
        // C clears the 15 first, so the sum is 200 + 20 = 220.
        assertEquals(220.0, edit.entry.amountGave, 0.0)

        // Without Premium Plus the entry screen offers the plans.
        edit.binding.btnSubscribe.performClick()
        TestApp.waitFor { edit.supportFragmentManager.fragments.any { it is BottomSheetSubscriptionFragment } }

        // Back with an amount entered asks first: the negative button keeps the screen open, and
        // the positive one closes it without saving.
        edit.onBackPressedDispatcher.onBackPressed()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertFalse(edit.isFinishing)
        edit.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitFor { edit.isFinishing }
    }

    @Test
    fun keypadTakesOneDecimalPointPerNumber() {
        Ledger.signedInWithBusiness()
        Prefs.cid = Ledger.party("Ann Lee")
        val edit = Robolectric.buildActivity(EntryEditActivity::class.java,
            EntryEditActivity.createIntent(app, null, "", true)).setup().get()
        TestApp.waitFor { "Ann Lee" in edit.binding.lblTitle.text }
        // A second point in a number is ignored: "1.5.2" is read as 1.52 and "2.5.5" as 2.55,
        // totalling 4.07.
        Ledger.type(edit, "1.5.2+2.5.5")
        assertEquals(4.07, edit.entry.amountGave, 0.001)
    }

    @Test
    fun upToFourPhotosAreSavedAndOpenFromTheDetail() {
        Ledger.signedInWithBusiness()
        Prefs.cid = Ledger.party("Ann Lee")
        val ledger = Robolectric.buildActivity(CustomerHomeCustomerActivity::class.java).setup()
        val home = ledger.get()
        Ledger.editEntry(ledger, { it.findViewById<View>(R.id.btn_got).performClick() }) { edit ->
            Ledger.type(edit, "25")
            // Four pictures are picked one after another through the attach box's pick request,
            // each as its own file Uri.
            for (i in 1..4) {
                val photo = File(app.cacheDir, "bill$i.png")
                photo.writeBytes(Ledger.png)
                edit.binding.boxAttach.performClick()
                val pick = shadowOf(edit).nextStartedActivityForResult.intent
                shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            }
            // After the fourth pick the attach box hides, so no fifth can be added.
            assertEquals(View.GONE, edit.binding.boxAttach.visibility)
        }
        TestApp.waitFor { home.binding.rvEntry.adapter!!.itemCount == 1 + 1 }
        val saved = (home.binding.rvEntry.adapter as EntryRVALocal).currentList.single()
        // Each saved photo has an aid and a local file that exists.
        assertEquals(4, saved.photos.count { it.aid.isNotEmpty() && File(it.localPath).exists() })

        // The detail is built with no intent here and reads the entry from Prefs.eid instead.
        Prefs.eid = saved.eid
        val detail = Robolectric.buildActivity(EntryDetailActivity::class.java).setup().get()
        val rv = detail.findViewById<RecyclerView>(R.id.rv_attach)
        TestApp.waitFor { rv.adapter!!.itemCount == 4 }
        // Measured at a fixed size so the attachment rows exist to click.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 400)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(PhotoViewActivity::class.java.name, shadowOf(detail).nextStartedActivity.component?.className)
        // Share goes out through a chooser intent.
        detail.findViewById<View>(R.id.btn_share).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).nextStartedActivity.action)
    }
}
