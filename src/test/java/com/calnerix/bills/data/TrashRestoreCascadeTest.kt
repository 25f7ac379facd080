/*
 * Builds a user with two businesses and, under "Shop", a customer with an entry, an invoice
 * customer with an invoice, and a business photo. It then follows them through trashBusiness,
 * restoreBusiness and deleteBusiness, checking each document's isDeleted flag or existence and the
 * user's businessCount. Every check polls with waitFor or eventually, because the cascade keeps
 * running after the callback has fired.
 */
package com.calnerix.bills.data

import com.calnerix.bills.TestApp
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.Seed.day
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.InvCustomersRepository
import com.calnerix.bills.data.repository.InvoiceRepository
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Trashing a business takes its records with it; restoring brings them back; deleting removes them. */
@RunWith(RobolectricTestRunner::class)
class TrashRestoreCascadeTest {
    @Before fun setUp() { TestApp.reset(); Seed.appStart() }
    @After fun tearDown() = TestApp.reset()

    /**
     * Returns the raw field, so it is null when a document lacks isDeleted, and null equals
     * neither true nor false in the checks.
     */
    private fun deleted(path: String) = Seed.doc(path).get("isDeleted")

    @Test
    fun businessTrashRestoreAndDeleteCascade() {
        val user = Seed.signIn()
        val other = Seed.business("Other")
        // "Shop" is created last, so Prefs.bid points at it when Seed.customer and the entry are
        // written.
        val shop = Seed.business("Shop")
        val ann = Seed.customer("Ann", "+15550202")
        val entry = Seed.save(Seed.entry(ann, 20.0, 0.0, day(1)))
        val bid = shop.bid
        Seed.wait<Boolean?> { done -> InvCustomersRepository.getInstance().createCustomer(user.uid, bid, "Bob", "+15550303", {}, MxListenerN { done(it) }) }
        // createCustomer does not hand back the id, so it is found by querying inv_customers for
        // this bid; documents[0] is Bob because he is the only one there.
        val icid = FirebaseFirestore.getInstance().collection("inv_customers").whereEqualTo("bid", bid).get().result.documents[0].id
        val invoice = Seed.wait<InvoiceModel?> { done ->
            InvoiceRepository.getInstance().saveInvoice(InvoiceModel().apply { this.icid = icid; name = "INV-1" }, Seed.completes(done))
        }!!
        val photo = Seed.wait<BusinessModel?> { done ->
            BusinessRepository.getInstance().updateBusinessPhotoSave(BusinessModel().fromDoc(Seed.doc("business/$bid")).apply { this.photo.tempPath = Seed.imageFile().path }, Seed.completes(done))
        }!!
        val photoAid = photo.photo.aid
        val paths = listOf("customer/${ann.cid}", "entry/${entry.eid}", "inv_customers/$icid", "invoices/${invoice.iid}")

        val next = Seed.wait<BusinessModel?> { done -> BusinessRepository.getInstance().trashBusiness(BusinessModel().fromDoc(Seed.doc("business/$bid")), MxListenerN { done(it) }) }
        // Trashing the current business returns the other active one to switch to.
        assertEquals(other.bid, next!!.bid)
        // paths.map { true } is four trues, so the wait ends only when every dependent record is
        // flagged at once.
        Seed.eventually(paths.map { true }) { paths.map { deleted(it) } }
        assertEquals(true, deleted("business/$bid"))
        // Two businesses minus the trashed one leaves 1.
        TestApp.waitFor { Seed.num("users/${user.uid}", "businessCount") == 1.0 }

        Seed.wait<Unit> { done -> BusinessRepository.getInstance().restoreBusiness(BusinessModel().fromDoc(Seed.doc("business/$bid")), MMListenerVoid { done(Unit) }) }
        Seed.eventually(paths.map { false }) { paths.map { deleted(it) } }
        assertEquals(false, deleted("business/$bid"))
        TestApp.waitFor { Seed.num("users/${user.uid}", "businessCount") == 2.0 }

        // deleteBusiness takes no listener, so the removal of the customer document is what marks
        // progress.
        BusinessRepository.getInstance().deleteBusiness(BusinessModel().fromDoc(Seed.doc("business/$bid")))
        TestApp.waitFor { !Seed.doc("customer/${ann.cid}").exists() }
        assertFalse(Seed.doc("business/$bid").exists())
        assertFalse(Seed.doc("business_card/$bid").exists())
        assertFalse(Seed.doc("entry/${entry.eid}").exists())
        // The photo's attach record is flagged, not removed.
        TestApp.waitFor { deleted("attach/$photoAid") == true }
    }
}
