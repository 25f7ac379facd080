/*
 * Exercises the invoice editor: adding, editing, moving and swiping items, editing photos after a
 * removal, the details sheet, the preview, the discount checks and the due date picker, each
 * followed by a check of what InvoiceRepository stored. editor opens InvoiceEditActivity for a
 * customer and, when given one, a stored invoice. forResult runs each child screen the editor
 * starts for a result, such as the item, photo and due date editors, and delivers that screen's
 * result back to the editor as the system would. Every test signs in a Premium Plus user through
 * InvSeed, and TestApp.reset around each test clears the data. Stored invoices are read back with
 * InvSeed.stored.
 */
package com.calnerix.bills.ui.inv

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.ui.component.reorder.ItemTouchHelperAdapter
import com.calnerix.bills.ui.component.reorder.ReorderHelperCallback
import com.calnerix.bills.ui.inv.invoice.edit.InvoiceEditActivity
import com.calnerix.bills.ui.inv.invoice.edit.InvoiceEditDueDateActivity
import com.calnerix.bills.ui.inv.invoice.edit.InvoiceEditItemActivity
import com.calnerix.bills.ui.inv.invoice.edit.InvoiceEditPhotoActivity
import com.calnerix.bills.ui.inv.invoice.preview.InvoicePreviewActivity
import com.calnerix.bills.ui.inv.invoice.process.InvoiceProcessActivity
import java.util.Calendar
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowDialog
import com.calnerix.bills.ui.home.business.report.ReportTestData.text
import com.calnerix.bills.ui.home.business.report.ReportTestData.turnClosesSheet
import com.calnerix.bills.ui.inv.InvSeed.row

@RunWith(RobolectricTestRunner::class)
class InvoiceEditorTest {
    @Before fun setUp() = TestApp.reset()
    @After fun tearDown() = TestApp.reset()

    private fun editor(icid: String, iid: String = ""): InvoiceEditActivity {
        // The editor is started with the customer id, the invoice id and an invoicesSize of 0 in
        // its extras.
        val intent = Intent().putExtra("icid", icid).putExtra("iid", iid).putExtra("invoicesSize", 0)
        // The settle lets the editor load the customer and any stored invoice before the test
        // touches it.
        return Robolectric.buildActivity(InvoiceEditActivity::class.java, intent).setup().get().also { TestApp.settle() }
    }

    /** Runs the screen [parent] started for a result and hands its result back. */
    private fun <A : Activity> forResult(parent: Activity, cls: Class<A>, act: (A) -> Unit) {
        // Takes the next activity started for a result, so each call matches exactly one start; a
        // wrong class fails the assertion before anything runs.
        val started = shadowOf(parent).nextStartedActivityForResult
        assertEquals(cls.name, started.intent.component?.className)
        val child = Robolectric.buildActivity(cls, started.intent).setup().get()
        act(child)
        // Waiting until the child is finishing means its result is final.
        TestApp.waitFor { child.isFinishing }
        // receiveResult hands the child's result code and intent to the editor's result handling,
        // matched to the original request intent.
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }



    private fun addItem(editor: Activity, name: String, price: String, qty: String) {
        editor.findViewById<View>(R.id.btn_add_item).performClick()
        forResult(editor, InvoiceEditItemActivity::class.java) {
            it.findViewById<EditText>(R.id.txt_item_name).setText(name)
            it.findViewById<EditText>(R.id.txt_item_price).setText(price)
            it.findViewById<EditText>(R.id.txt_item_qty).setText(qty)
            it.findViewById<View>(R.id.btn_confirm).performClick()
        }
    }

    @Test
    fun createInvoiceWithTwoItemsDiscountAndDueDate() {
        InvSeed.user(premiumPlus = true)
        val editor = editor(InvSeed.customer().icid)
        addItem(editor, "Paint", "40", "2")
        addItem(editor, "Brush", "20", "1")
        // 40 times 2 plus 20 times 1 gives a subtotal of 100.
        assertEquals("USD 100", text(editor, R.id.lbl_subtotal))
        editor.findViewById<View>(R.id.btn_add_discount).performClick()
        editor.findViewById<EditText>(R.id.txt_discount_value).setText("10")
        // The default discount type is a percentage: 10% of 100 is 10, which leaves 90.
        assertEquals("USD 90", text(editor, R.id.lbl_total))

        editor.findViewById<View>(R.id.lbl_due_date).performClick()
        forResult(editor, InvoiceEditDueDateActivity::class.java) {
            row(it.findViewById(R.id.rv_dates), 2).performClick() // 14 days
        }
        editor.findViewById<View>(R.id.btn_next).performClick()
        // Next saves the invoice, and the editor finishes only once the save is done.
        TestApp.waitFor { editor.isFinishing }

        val process = shadowOf(editor).nextStartedActivity
        assertEquals(InvoiceProcessActivity::class.java.name, process.component?.className)
        // isFirst marks the process screen as opened straight after the invoice was created.
        assertTrue(process.getBooleanExtra("isFirst", false))
        val saved = InvSeed.stored(process.getStringExtra("iid")!!)
        assertEquals(listOf("Paint", "Brush"), saved.items.map { it.name })
        assertEquals(10.0, saved.discountAmount, 0.0)
        assertEquals(90.0, saved.total, 0.0)
        assertEquals(90.0, saved.dueAmount, 0.0)
        assertEquals(14, saved.dueDays)
        // The due date is stored 14 days after the invoice date, matching dueDays.
        assertEquals(14L, TimeUnit.MILLISECONDS.toDays(saved.dueDate.time - saved.invoiceDate.time))
    }

    @Test
    fun editItemReorderAndSwipe() {
        InvSeed.user(premiumPlus = true)
        val customer = InvSeed.customer()
        val invoice = InvSeed.invoice(customer, InvSeed.item("Paint", 40.0, 2.0), InvSeed.item("Brush", 20.0),
            InvSeed.item("Tape", 5.0))
        val editor = editor(customer.icid, invoice.iid)
        val items = editor.findViewById<RecyclerView>(R.id.rv_items)
        TestApp.waitFor { items.adapter!!.itemCount == 3 }

        // Row 0 is Paint; because it is an existing item, its editor shows the delete button.
        row(items, 0).performClick()
        forResult(editor, InvoiceEditItemActivity::class.java) {
            assertEquals(View.VISIBLE, it.findViewById<View>(R.id.btn_delete).visibility)
            // A quantity of 1.5 makes Paint 40 times 1.5, which is 60.
            it.findViewById<EditText>(R.id.txt_item_qty).setText("1.5")
            it.findViewById<View>(R.id.btn_confirm).performClick()
        }
        // The callback is driven directly instead of by touch. row() is called before each step so
        // the holders for those positions exist, and the second layout picks up the moved rows.
        val callback = ReorderHelperCallback(items.adapter as ItemTouchHelperAdapter)
        row(items, 0)
        // Moving row 0 onto row 1 gives Brush, Paint, Tape.
        callback.onMove(items, items.findViewHolderForAdapterPosition(0)!!, items.findViewHolderForAdapterPosition(1)!!)
        row(items, 2)
        // Swiping position 2 removes Tape, which leaves Brush at 20 and Paint at 60, a total of
        // 80.
        callback.onSwiped(items.findViewHolderForAdapterPosition(2)!!, 0)
        assertEquals("USD 80", text(editor, R.id.lbl_total))

        editor.findViewById<View>(R.id.btn_save).performClick()
        // Saving is asynchronous, so the test waits until the stored invoice holds the two
        // remaining items.
        TestApp.waitFor { InvSeed.stored(invoice.iid).items.size == 2 }
        val saved = InvSeed.stored(invoice.iid)
        assertEquals(listOf("Brush", "Paint"), saved.items.map { it.name })
        assertEquals(1.5, saved.items[1].qty, 0.0)
        assertEquals(80.0, saved.total, 0.0)
    }

    @Test
    fun photoEditsHitTheRightPhotoAfterARemoval() {
        InvSeed.user(premiumPlus = true)
        val customer = InvSeed.customer()
        val invoice = InvSeed.invoice(customer, InvSeed.item("Paint", 40.0)) {
            photos = arrayListOf(InvSeed.photo("A"), InvSeed.photo("B"), InvSeed.photo("C"))
        }
        val editor = editor(customer.icid, invoice.iid)
        val photos = editor.findViewById<RecyclerView>(R.id.rv_photos)
        TestApp.waitFor { photos.adapter!!.itemCount == 3 }

        // Photo A is removed through the photo screen's delete confirm sheet.
        row(photos, 0).performClick()
        forResult(editor, InvoiceEditPhotoActivity::class.java) {
            it.findViewById<View>(R.id.btn_delete).performClick()
            TestApp.settle()
            it.supportFragmentManager.findFragmentByTag("EntryDeleteConfirmSheet")!!.requireView()
                .findViewById<View>(R.id.btn_confirm).performClick()
        }
        assertEquals(2, photos.adapter!!.itemCount)
        // With A gone, row 0 is B; the title check makes sure the edit reaches the photo now at
        // that row and not the one that was there before the removal.
        row(photos, 0).performClick()
        forResult(editor, InvoiceEditPhotoActivity::class.java) {
            assertEquals("B", it.findViewById<EditText>(R.id.txt_title).text.toString())
            it.findViewById<EditText>(R.id.txt_title).setText("B2")
            it.findViewById<View>(R.id.btn_confirm).performClick()
        }

        editor.findViewById<View>(R.id.btn_save).performClick()
        TestApp.waitFor { InvSeed.stored(invoice.iid).photos.size == 2 }
        // The rename lands on B, and C is left as it was.
        assertEquals(listOf("B2", "C"), InvSeed.stored(invoice.iid).photos.map { it.title })
    }

    @Test
    fun detailsSheetRenamesAndNextKeepsTheDates() {
        InvSeed.user(premiumPlus = true)
        val customer = InvSeed.customer()
        // Both dates are fixed at 10:00 with milliseconds cleared, so they still compare equal
        // after a round trip through storage.
        val jan5 = Calendar.getInstance().apply { set(2024, Calendar.JANUARY, 5, 10, 0); set(Calendar.MILLISECOND, 0) }.time
        val jan19 = Calendar.getInstance().apply { set(2024, Calendar.JANUARY, 19, 10, 0); set(Calendar.MILLISECOND, 0) }.time
        val invoice = InvSeed.invoice(customer, InvSeed.item("Paint", 40.0)) {
            invoiceDate = jan5; dueDate = jan19; dueDays = 14
        }
        val editor = editor(customer.icid, invoice.iid)
        // The wait ends once the stored invoice date is shown; the due date label uses a longer
        // format that includes the year.
        TestApp.waitFor { text(editor, R.id.lbl_invoice_date) == "Jan 05" }
        assertEquals("19 Jan 2024", text(editor, R.id.lbl_due_date))

        editor.findViewById<View>(R.id.btn_invoice_detail).performClick()
        TestApp.settle()
        val sheet = editor.supportFragmentManager.findFragmentByTag("InvoiceEditFragmentDetailSheet")!!.requireView()
        sheet.findViewById<EditText>(R.id.txt_invoice_name).setText("INV-7")
        // Saving the sheet puts the new name into the editor; it reaches storage only when Next is
        // pressed.
        sheet.findViewById<View>(R.id.btn_save).performClick()
        TestApp.settle()
        assertEquals("INV-7", text(editor, R.id.lbl_invoice_name_text))

        editor.findViewById<View>(R.id.btn_next).performClick()
        TestApp.waitFor { editor.isFinishing }
        val saved = InvSeed.stored(invoice.iid)
        assertEquals("INV-7", saved.name)
        assertEquals(jan5, saved.invoiceDate)
        // Next keeps the invoice's own dates instead of replacing them.
        assertEquals(jan19, saved.dueDate)
    }

    @Test
    fun turningThePhoneClosesTheDetailsSheet() {
        InvSeed.user(premiumPlus = true)
        val customer = InvSeed.customer()
        val intent = Intent().putExtra("icid", customer.icid).putExtra("iid", InvSeed.invoice(customer, InvSeed.item("Paint", 40.0)).iid)
        // The controller is kept, not just the activity, because the helper needs it to turn the
        // screen.
        val editor = Robolectric.buildActivity(InvoiceEditActivity::class.java, intent.putExtra("invoicesSize", 0)).setup()
        TestApp.settle()
        editor.get().findViewById<View>(R.id.btn_invoice_detail).performClick()
        turnClosesSheet(editor, "InvoiceEditFragmentDetailSheet")
    }

    @Test
    fun previewSavesAndShowsOnePagePlusOnePerPhoto() {
        InvSeed.user(premiumPlus = true)
        val customer = InvSeed.customer()
        val invoice = InvSeed.invoice(customer, InvSeed.item("Paint", 40.0)) { photos = arrayListOf(InvSeed.photo("A")) }
        val editor = editor(customer.icid, invoice.iid)
        TestApp.waitFor { editor.findViewById<RecyclerView>(R.id.rv_items).adapter!!.itemCount == 1 }
        editor.findViewById<EditText>(R.id.txt_comments).setText("Thanks")
        editor.findViewById<View>(R.id.btn_preview).performClick()
        // The preview starts only after the invoice is saved, so the test waits for the start
        // before taking it.
        TestApp.waitFor { shadowOf(editor).peekNextStartedActivity() != null }
        val intent = shadowOf(editor).nextStartedActivity
        assertEquals(InvoicePreviewActivity::class.java.name, intent.component?.className)
        // Preview saves first, so the comment typed just before it is already stored.
        assertEquals("Thanks", InvSeed.stored(invoice.iid).comments)
        val preview = Robolectric.buildActivity(InvoicePreviewActivity::class.java, intent).setup().get()
        val pages = preview.findViewById<RecyclerView>(R.id.rv_pages)
        // One page for the invoice plus one for its single photo gives two pages.
        TestApp.waitFor { pages.adapter!!.itemCount == 2 }
    }

    @Test
    fun backWithUnsavedChangesAsks() {
        InvSeed.user(premiumPlus = true)
        val customer = InvSeed.customer()
        val invoice = InvSeed.invoice(customer, InvSeed.item("Paint", 40.0))
        val editor = editor(customer.icid, invoice.iid)
        TestApp.waitFor { editor.findViewById<RecyclerView>(R.id.rv_items).adapter!!.itemCount == 1 }
        // Changing the comments makes the editor's invoice differ from the stored one.
        editor.findViewById<EditText>(R.id.txt_comments).setText("Thanks")
        editor.findViewById<View>(R.id.btn_back).performClick()
        // Back with unsaved changes shows a dialog and leaves the editor open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(editor.isFinishing)
    }

    @Test
    fun discountRules() {
        InvSeed.user(premiumPlus = true)
        val editor = editor(InvSeed.customer().icid)
        addItem(editor, "Paint", "40", "2")
        editor.findViewById<View>(R.id.btn_add_discount).performClick()
        val value = editor.findViewById<EditText>(R.id.txt_discount_value)
        // 120 is more than 100 percent, so the error appears and Next is disabled.
        value.setText("120")
        assertEquals("Discount cannot exceed 100%", text(editor, R.id.discount_error))
        assertFalse(editor.findViewById<View>(R.id.btn_next).isEnabled)

        editor.findViewById<android.widget.Spinner>(R.id.spinner_discount_type).setSelection(1) // flat amount
        TestApp.settle()
        // As a flat amount, 15 is taken off 80, which leaves 65.
        value.setText("15")
        assertEquals("USD 65", text(editor, R.id.lbl_total))
        assertTrue(editor.findViewById<View>(R.id.btn_next).isEnabled)

        editor.findViewById<View>(R.id.btn_discount_remove).performClick()
        // Removing the discount restores the full 80.
        assertEquals("USD 80", text(editor, R.id.lbl_total))
    }

    @Test
    fun itemPercentDiscountOver100StaysBlockedWhenTheQuantityChanges() {
        InvSeed.user(premiumPlus = true)
        val editor = editor(InvSeed.customer().icid)
        editor.findViewById<View>(R.id.btn_add_item).performClick()
        // The item screen is built straight from the started intent rather than through forResult,
        // because with confirm disabled it never finishes.
        val item = Robolectric.buildActivity(InvoiceEditItemActivity::class.java,
            shadowOf(editor).nextStartedActivityForResult.intent).setup().get()
        TestApp.settle()
        // The item editor starts with a percentage discount type.
        assertEquals("%", item.discountType)
        item.findViewById<EditText>(R.id.txt_item_price).setText("40")
        // The switch turns on the item discount, so its value field takes effect.
        item.findViewById<CompoundButton>(R.id.tb_switch).isChecked = true
        item.findViewById<EditText>(R.id.txt_discount_value).setText("150")
        // Before the quantity changes, 150% already keeps confirm disabled.
        assertFalse(item.findViewById<View>(R.id.btn_confirm).isEnabled)
        // 150% of 3 x 40 gives a negative total, which the editor reads as "delete this item".
        item.findViewById<EditText>(R.id.txt_item_qty).setText("3")
        // Changing the quantity must check the discount again, so the error and the disabled
        // confirm both remain.
        assertEquals("Discount cannot exceed 100%", text(item, R.id.discount_error))
        assertFalse(item.findViewById<View>(R.id.btn_confirm).isEnabled)
    }
}
