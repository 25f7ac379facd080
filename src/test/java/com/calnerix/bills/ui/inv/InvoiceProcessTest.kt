/*
 * Exercises the invoice screen and the screens it opens under Robolectric. Each test seeds a user,
 * customer and invoice through InvSeed, clicks views, then checks both the on-screen text and the
 * invoice read back with InvSeed.stored. The helpers chain together: process opens the invoice
 * screen and waits for it to load, started takes the intent a parent just fired and builds its
 * target, and pay walks the whole record-payment flow through the method sheet. TestApp.reset runs
 * before and after each test, and asynchronous results are awaited with TestApp.waitFor or settle
 * rather than asserted at once.
 */
package com.calnerix.bills.ui.inv

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.ShadowPdfDocument
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.data.repository.InvoiceRepository
import androidx.viewpager2.widget.ViewPager2
import com.calnerix.bills.data.model.InvoiceTransactionModel
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.home.customer.CustomerHomeCustomerActivity
import com.calnerix.bills.ui.home.entry.EntryEditActivity
import com.calnerix.bills.ui.inv.customer.InvCustomerTabsActivity
import com.calnerix.bills.ui.inv.invoice.edit.InvoiceEditActivity
import com.calnerix.bills.ui.inv.invoice.process.InvoiceCodeActivity
import com.calnerix.bills.ui.inv.invoice.process.InvoiceCompleteActivity
import com.calnerix.bills.ui.inv.invoice.process.InvoiceProcessActivity
import com.calnerix.bills.ui.inv.invoice.process.InvoiceSignActivity
import com.calnerix.bills.ui.inv.invoice.process.InvoiceSignsActivity
import com.calnerix.bills.ui.inv.invoice.process.InvoiceTransactionEditActivity
import com.calnerix.bills.ui.inv.invoice.process.InvoiceTransactionFullyActivity
import com.calnerix.bills.ui.inv.invoice.process.InvoiceTransactionsActivity
import com.calnerix.bills.ui.money.BottomSheetSubscriptionFragment
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBitmapFactory
import com.calnerix.bills.ui.home.business.report.ReportTestData.text
import com.calnerix.bills.ui.home.business.report.ReportTestData.turnClosesSheet

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class InvoiceProcessTest {
    @Before fun setUp() = TestApp.reset()
    @After fun tearDown() = TestApp.reset()

    /**
     * Builds the invoice screen from the icid and iid extras and returns its controller, so tests
     * that recreate or restart the screen can do so. isFirst defaults to false; only the
     * completion test passes true. The wait on lbl_customer means callers get a screen whose
     * invoice has already loaded.
     */
    private fun process(invoice: InvoiceModel, isFirst: Boolean = false): ActivityController<InvoiceProcessActivity> {
        val intent = Intent().putExtra("icid", invoice.icid).putExtra("iid", invoice.iid).putExtra("isFirst", isFirst)
        return Robolectric.buildActivity(InvoiceProcessActivity::class.java, intent).setup().also {
            TestApp.waitFor { text(it.get(), R.id.lbl_customer) == invoice.customerName }
        }
    }

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each launch can be taken
     * only once. The class-name check fails the test if the click opened some other screen.
     */
    private fun <A : Activity> started(parent: Activity, cls: Class<A>): A {
        val intent = shadowOf(parent).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { TestApp.settle() }
    }


    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    /**
     * The !! throws if no fragment has this tag yet, so callers settle after the click that shows
     * the sheet.
     */
    private fun sheet(a: FragmentActivity, tag: String) = a.supportFragmentManager.findFragmentByTag(tag)!!.requireView()

    /**
     * Reads result straight from the query task; callers use it inside waitFor or after a waitFor
     * that already found the document.
     */
    private fun docs(collection: String, field: String, value: Any) =
        FirebaseFirestore.getInstance().collection(collection).whereEqualTo(field, value).get().result.documents

    /** Records a payment from the invoice screen; a null method keeps the cash preset. */
    private fun pay(process: Activity, amount: String, customMethod: String?) {
        click(process, R.id.box_record_payment)
        val edit = started(process, InvoiceTransactionEditActivity::class.java)
        // A payment opened from the record-payment box is new, and the delete button is expected
        // to be hidden for it.
        assertEquals(View.GONE, edit.findViewById<View>(R.id.btn_delete).visibility)
        // An empty iid means the invoice has not reached the view model yet, and typing before
        // then would edit a screen with no invoice behind it.
        TestApp.waitFor { edit.viewModel.invoiceLive.value!!.iid.isNotEmpty() }
        edit.findViewById<EditText>(R.id.txt_amount).setText(amount)
        click(edit, R.id.box_method)
        // Lets the method sheet attach so that sheet() can find it by its tag.
        TestApp.settle()
        val methods = sheet(edit, "InvoicePaidMethodSheet")
        if (customMethod == null) methods.findViewById<View>(R.id.box_cash).performClick()
        else {
            methods.findViewById<View>(R.id.box_custom).performClick()
            methods.findViewById<EditText>(R.id.txt_custom).setText(customMethod)
        }
        methods.findViewById<View>(R.id.btn_confirm).performClick()
        TestApp.settle()
        click(edit, R.id.btn_save)
        // The edit screen finishing is the signal that the save went through.
        TestApp.waitFor { edit.isFinishing }
    }

    @Test
    fun twoPartPaymentsFromTheInvoicesTabShowPaidAndDue() {
        // The item is 2 × 100, so the invoice totals 200. Paying 50 and then 30 leaves 80 paid and
        // 200 − 80 = 120 due.
        InvSeed.user(premiumPlus = true)
        val customer = InvSeed.customer()
        val invoice = InvSeed.invoice(customer, InvSeed.item("Paint", 100.0, 2.0))
        val tabs = Robolectric.buildActivity(InvCustomerTabsActivity::class.java, Intent().putExtra("icid", customer.icid))
            .setup().get()
        val list = tabs.findViewById<RecyclerView>(R.id.rv_invoices)
        TestApp.waitFor { list.adapter!!.itemCount == 1 }
        InvSeed.row(list, 0).performClick()
        val process = started(tabs, InvoiceProcessActivity::class.java)
        TestApp.waitFor { text(process, R.id.lbl_customer) == "Ann Lee" }

        pay(process, "50", "Bank transfer")
        pay(process, "30", null)
        TestApp.waitFor { text(process, R.id.lbl_paid_amount) == "USD 80" }
        assertEquals("USD 120", text(process, R.id.lbl_due_remain_amount))
        val saved = InvSeed.stored(invoice.iid)
        // Payments are stored in the order recorded, and the null method is stored as the cash
        // preset, "Cash".
        assertEquals(listOf(50.0 to "Bank transfer", 30.0 to "Cash"), saved.transactions.map { it.amount to it.method })
        // With 120 still due, the invoice stays unpaid.
        assertEquals(false, saved.isPaid)
    }

    @Test
    fun turningThePhoneClosesThePaymentMethodSheet() {
        InvSeed.user(premiumPlus = true)
        val process = process(InvSeed.invoice(InvSeed.customer(), InvSeed.item("Paint", 200.0))).get()
        click(process, R.id.box_record_payment)
        // Built by hand instead of with started() because turnClosesSheet takes the
        // ActivityController, not just the activity.
        val edit = Robolectric.buildActivity(InvoiceTransactionEditActivity::class.java, shadowOf(process).nextStartedActivity).setup()
        TestApp.waitFor { edit.get().viewModel.invoiceLive.value!!.iid.isNotEmpty() }
        click(edit.get(), R.id.box_method)
        turnClosesSheet(edit, "InvoicePaidMethodSheet")
    }

    @Test
    fun paymentHistoryEditsAPayment() {
        InvSeed.user(premiumPlus = true)
        // Existing payments of 50 and 30 on a 200 invoice. Editing the second to 45 gives 50 + 45
        // = 95 paid, so 105 is due.
        val payments = arrayListOf(InvoiceTransactionModel().apply { amount = 50.0 }, InvoiceTransactionModel().apply { amount = 30.0 })
        val invoice = InvSeed.invoice(InvSeed.customer(), InvSeed.item("Paint", 200.0)) { transactions = payments }
        val process = process(invoice).get()
        click(process, R.id.box_transaction_history)
        val history = started(process, InvoiceTransactionsActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.rv_transactions)
        TestApp.waitFor { list.adapter!!.itemCount == 2 }
        // Row 1 is the 30 payment, which the wait on txt_amount below confirms before it is
        // changed.
        InvSeed.row(list, 1).performClick()
        val edit = started(history, InvoiceTransactionEditActivity::class.java)
        TestApp.waitFor { edit.findViewById<EditText>(R.id.txt_amount).text.toString() == "30" }
        edit.findViewById<EditText>(R.id.txt_amount).setText("45")
        click(edit, R.id.btn_save)
        TestApp.waitFor { edit.isFinishing }
        assertEquals(listOf(50.0, 45.0), InvSeed.stored(invoice.iid).transactions.map { it.amount })
        TestApp.waitFor { text(process, R.id.lbl_due_remain_amount) == "USD 105" }
    }

    @Test
    fun markFullyPaidPaysTheRestInOneTransaction() {
        InvSeed.user(premiumPlus = true)
        val customer = InvSeed.customer()
        // With 50 already paid on 200, marking fully paid should add one transaction for the
        // remaining 150 and bring the due amount to 0.
        val part = InvoiceTransactionModel().apply { amount = 50.0; method = "Cash" }
        val invoice = InvSeed.invoice(customer, InvSeed.item("Paint", 200.0)) { transactions = arrayListOf(part) }
        val process = process(invoice).get()
        click(process, R.id.btn_mark_as_fully_paid)
        val fully = started(process, InvoiceTransactionFullyActivity::class.java)
        // The check box is ticked before confirm, as the screen expects.
        click(fully, R.id.box_check)
        click(fully, R.id.btn_confirm)
        TestApp.waitFor { fully.isFinishing }
        TestApp.waitFor { text(process, R.id.lbl_sent) == "Paid" }
        // The send-receipt button is expected to show once the invoice reads as paid.
        assertEquals(View.VISIBLE, process.findViewById<View>(R.id.btn_send_receipt).visibility)
        val saved = InvSeed.stored(invoice.iid)
        assertEquals(listOf(50.0, 150.0), saved.transactions.map { it.amount })
        assertEquals(0.0, saved.dueAmount, 0.0)
        assertTrue(saved.isPaid)
    }

    @Test
    fun markFullyPaidWhenAlreadyCoveredOnlyFlagsIt() {
        InvSeed.user(premiumPlus = true)
        // The single payment already equals the 200 total, so the button only sets isPaid. The
        // null next activity proves the fully-paid screen never opened.
        val part = InvoiceTransactionModel().apply { amount = 200.0 }
        val invoice = InvSeed.invoice(InvSeed.customer(), InvSeed.item("Paint", 200.0)) { transactions = arrayListOf(part) }
        val process = process(invoice).get()
        click(process, R.id.btn_mark_as_fully_paid)
        TestApp.waitFor { InvSeed.stored(invoice.iid).isPaid }
        assertEquals(null, shadowOf(process).nextStartedActivity)
    }

    @Test
    fun deletingAPaymentMarksTheInvoiceUnpaid() {
        InvSeed.user(premiumPlus = true)
        val part = InvoiceTransactionModel().apply { amount = 200.0 }
        val invoice = InvSeed.invoice(InvSeed.customer(), InvSeed.item("Paint", 200.0)) {
            transactions = arrayListOf(part); isPaid = true
        }
        // Opens an existing payment directly by invoice iid and index 0 with no icid. Deleting the
        // only 200 payment returns the due amount to the full 200 and clears isPaid.
        val intent = Intent().putExtra("iid", invoice.iid).putExtra("index", 0)
        val edit = Robolectric.buildActivity(InvoiceTransactionEditActivity::class.java, intent).setup().get()
        TestApp.waitFor { edit.viewModel.invoiceLive.value!!.iid.isNotEmpty() }
        click(edit, R.id.btn_delete)
        TestApp.waitFor { edit.isFinishing }
        val saved = InvSeed.stored(invoice.iid)
        assertEquals(0, saved.transactions.size)
        assertEquals(200.0, saved.dueAmount, 0.0)
        assertEquals(false, saved.isPaid)
    }

    @Test
    fun paymentsAndEditNeedPremiumPlus() {
        // A user without premiumPlus, so both clicks are expected to show the subscription sheet
        // instead of opening a screen.
        InvSeed.user()
        val process = process(InvSeed.invoice(InvSeed.customer(), InvSeed.item("Paint", 200.0))).get()
        // singleOrNull yields null when no sheet or more than one is present. The first sheet is
        // therefore dismissed so that the later assertNotNull sees exactly the one shown by
        // btn_edit.
        fun sheet() = process.supportFragmentManager.fragments.singleOrNull { it is BottomSheetSubscriptionFragment }
        click(process, R.id.box_record_payment)
        TestApp.settle()
        (sheet() as BottomSheetSubscriptionFragment).dismiss()
        TestApp.settle()
        click(process, R.id.btn_edit)
        TestApp.settle()
        assertNotNull(sheet())
        // Neither gated click may have launched an activity.
        assertEquals(null, shadowOf(process).nextStartedActivity)
    }

    @Test
    fun qrCodeEditAndDelete() {
        InvSeed.user(premiumPlus = true)
        val invoice = InvSeed.invoice(InvSeed.customer(), InvSeed.item("Paint", 200.0))
        val process = process(invoice).get()
        click(process, R.id.box_show_qr_code)
        val code = started(process, InvoiceCodeActivity::class.java)
        // The code screen must have put an image into its ImageView.
        assertNotNull(code.findViewById<android.widget.ImageView>(R.id.imageView).drawable)

        click(process, R.id.btn_edit)
        // The edit intent is only checked, not built, and must carry the invoice's iid.
        val edit = shadowOf(process).nextStartedActivity
        assertEquals(InvoiceEditActivity::class.java.name, edit.component?.className)
        assertEquals(invoice.iid, edit.getStringExtra("iid"))

        click(process, R.id.btn_delete)
        TestApp.settle()
        // Deleting needs the ConfirmSheet's confirm. Afterwards the screen finishes and the stored
        // invoice keeps its document with isDeleted set.
        sheet(process, "ConfirmSheet").findViewById<View>(R.id.btn_confirm).performClick()
        TestApp.waitFor { process.isFinishing }
        assertTrue(InvSeed.stored(invoice.iid).isDeleted)
    }

    @Test
    fun sendMarksItSentAndOpensTheCompleteScreen() {
        InvSeed.user(premiumPlus = true)
        val invoice = InvSeed.invoice(InvSeed.customer(), InvSeed.item("Paint", 200.0))
        val controller = process(invoice)
        val process = controller.get()
        click(process, R.id.btn_send)
        TestApp.settle()
        sheet(process, "InvoiceSendSheet").findViewById<View>(R.id.btn_share).performClick()
        assertNotNull(shadowOf(process).nextStartedActivity) // the share chooser
        controller.pause().stop().restart().start().resume() // back from the sharing app
        TestApp.waitFor { InvSeed.stored(invoice.iid).isSent }
        // peekNextStartedActivity waits without taking the intent, so the next line can still take
        // it.
        TestApp.waitFor { shadowOf(process).peekNextStartedActivity() != null }
        val complete = shadowOf(process).nextStartedActivity
        assertEquals(InvoiceCompleteActivity::class.java.name, complete.component?.className)
        // The complete screen receives the invoice as a string extra, which fromMap parses back
        // into a model.
        assertTrue(InvoiceModel().fromMap(complete.getStringExtra("invoice")).isSent)
    }

    @Test
    fun customerSignatureIsSavedOnTheInvoice() {
        InvSeed.user(premiumPlus = true)
        val invoice = InvSeed.invoice(InvSeed.customer(), InvSeed.item("Paint", 200.0))
        val process = process(invoice).get()
        click(process, R.id.box_sign)
        val signsController = Robolectric.buildActivity(InvoiceSignsActivity::class.java, shadowOf(process).nextStartedActivity).setup()
        val signs = signsController.get()
        TestApp.waitFor { signs.viewModel.invoiceLive.value!!.iid == invoice.iid }
        click(signs, R.id.box_customer)
        signsController.pause().stop() // the signing screen covers it
        val sign = started(signs, InvoiceSignActivity::class.java)
        // The printed name is filled in from the customer's name.
        assertEquals("Ann Lee", sign.findViewById<EditText>(R.id.txt_printed_name).text.toString())

        val pad = sign.findViewById<SignaturePad>(R.id.signature_pad)
        // Four events 20 ms apart trace a stroke from x 10 to 150 with y at half of x, giving the
        // pad a drawn signature before confirm.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 120f,
            MotionEvent.ACTION_UP to 150f).forEachIndexed { i, (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, x / 2, 0))
        }
        click(sign, R.id.btn_confirm)
        TestApp.waitFor { sign.isFinishing }
        val saved = InvSeed.stored(invoice.iid).signCustomer
        assertEquals("Ann Lee", saved.printName)
        // The signature image is written to a local file that must exist. Only the customer slot
        // is filled, and signBusiness stays empty.
        assertTrue(File(saved.localPath).exists())
        assertTrue(InvSeed.stored(invoice.iid).signBusiness.isEmpty())
    }

    @Test
    fun anAttachmentComesGoesAndComesBackOnThePreviewAndStaysWhenThePhoneTurns() {
        InvSeed.user(premiumPlus = true)
        val invoice = InvSeed.invoice(InvSeed.customer(), InvSeed.item("Paint", 200.0))
        val controller = process(invoice)
        // Reads through controller.get() each time because recreate() swaps in a new activity.
        fun pages() = controller.get().findViewById<ViewPager2>(R.id.viewpager2).adapter!!.itemCount
        // A real file in filesDir, so the attachment's tempPath points at something that exists.
        val file = File(controller.get().filesDir, "terms.pdf").apply { writeText("terms") }
        fun attach() = InvoiceRepository.getInstance().saveInvoice(InvSeed.stored(invoice.iid).apply {
            attachFile.tempPath = file.path; attachFile.filename = "terms.pdf"; attachFile.type = "application/pdf"
        }, object : MxListenerCompleteN<InvoiceModel> {
            override fun onResult(result: InvoiceModel?) {}
            // Rethrowing makes a failed save fail the test instead of being swallowed.
            override fun onFailure(e: Throwable) = throw e
        }) // as the document picker's result does

        attach()
        // The preview gains a second page once the attachment is stored.
        TestApp.waitFor { pages() == 2 && text(controller.get(), R.id.lbl_file_name) == "terms.pdf" }
        click(controller.get(), R.id.btn_remove)
        TestApp.waitFor { pages() == 1 }
        attach()
        TestApp.waitFor { pages() == 2 && text(controller.get(), R.id.lbl_file_name) == "terms.pdf" }
        // After recreation the new activity must still show the attachment's name.
        controller.recreate()
        TestApp.waitFor { text(controller.get(), R.id.lbl_file_name) == "terms.pdf" }
    }

    @Test
    fun pdfHasOnePagePlusOnePerPhoto() {
        InvSeed.user(premiumPlus = true)
        val invoice = InvSeed.invoice(InvSeed.customer(), InvSeed.item("Paint", 200.0)) {
            photos = arrayListOf(InvSeed.photo("Front"), InvSeed.photo("Back"))
        }
        val process = process(invoice).get()
        click(process, R.id.box_pdf)
        // ShadowPdfDocument.written holds one text entry per page: one invoice page plus one per
        // photo, 1 + 2 = 3. The first carries the customer's name and the second the first photo's
        // caption.
        assertEquals(3, ShadowPdfDocument.written.size)
        assertTrue(ShadowPdfDocument.written[0].contains("Ann Lee"))
        assertTrue(ShadowPdfDocument.written[1].contains("Front"))
        // The finished PDF is handed to a share chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(process).nextStartedActivity.action)
    }

    @Test
    fun pdfSkipsAPhotoWhoseFileIsGone() {
        InvSeed.user(premiumPlus = true)
        val invoice = InvSeed.invoice(InvSeed.customer(), InvSeed.item("Paint", 200.0)) {
            photos = arrayListOf(InvSeed.photo("Front"))
        }
        assertTrue(File(invoice.photos[0].localPath).delete()) // as on a phone that never held the file
        ShadowBitmapFactory.setAllowInvalidImageData(false) // a missing file decodes to null, as on a device
        // The screen is built only after the photo file is gone.
        val process = process(invoice).get()
        click(process, R.id.box_pdf)
        // Expected: the invoice page plus one page that still carries the photo's caption.
        assertEquals(2, ShadowPdfDocument.written.size)
        assertTrue(ShadowPdfDocument.written[1].contains("Front"))
    }

    @Test
    fun completeAfterNextAddsTheDueAmountAsALedgerEntry() {
        InvSeed.user(premiumPlus = true)
        val invoice = InvSeed.invoice(InvSeed.customer(), InvSeed.item("Paint", 150.0))
        // isFirst = true makes back open the complete screen instead of just leaving.
        val process = process(invoice, isFirst = true).get()
        process.onBackPressedDispatcher.onBackPressed()
        val complete = started(process, InvoiceCompleteActivity::class.java)
        // The invoice's 150 due shows as the balance.
        assertTrue(text(complete, R.id.lbl_balance).contains("150"))

        click(complete, R.id.btn_add_entry)
        TestApp.waitFor { docs("entry", "iid", invoice.iid).isNotEmpty() }
        val entry = docs("entry", "iid", invoice.iid).single()
        // The due amount is written as amountGave on an entry tied to the invoice by iid. Its cid
        // points at a customer document named after the invoice's customer.
        assertEquals(150.0, (entry["amountGave"] as Number).toDouble(), 0.0)
        val customer = FirebaseFirestore.getInstance().collection("customer").document(entry.getString("cid")!!).get().result
        assertEquals("Ann Lee", customer.getString("name"))
        // The invoice gets the new entry's id written back into eid.
        TestApp.waitFor { InvSeed.stored(invoice.iid).eid == entry.id }
        TestApp.waitFor { complete.isFinishing } // home, the customer's ledger, then the new entry
        // Drains every queued launch until nextStartedActivity returns null. toSet ignores their
        // order.
        val opened = generateSequence { shadowOf(complete).nextStartedActivity }.map { it.component?.className }.toSet()
        assertEquals(setOf(MainActivity::class.java.name, CustomerHomeCustomerActivity::class.java.name,
            EntryEditActivity::class.java.name), opened)
    }
}
