/*
 * After observeFirestoreChanges starts for Ann's ledger, writes made straight to Firestore,
 * outside the app's repositories, must show up in Room. These are a field change, a new entry and
 * a deletion.
 */
package com.calnerix.bills.data

import com.calnerix.bills.TestApp
import com.calnerix.bills.data.Seed.day
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** While a customer's ledger is open, Room follows the server's changes to its entries. */
@RunWith(RobolectricTestRunner::class)
class RoomMirrorTest {
    @Before fun setUp() { TestApp.reset(); Seed.appStart() }
    @After fun tearDown() = TestApp.reset()

    @Test
    fun roomFollowsFirestoreChangesOfACustomer() {
        Seed.signIn()
        Seed.business("Shop")
        val ann = Seed.customer("Ann", "+15550202")
        val saved = Seed.save(Seed.entry(ann, 10.0, 0.0, day(1)))
        Seed.local.observeFirestoreChanges(ann.cid)

        // Another device edits one entry and adds another.
        val entries = FirebaseFirestore.getInstance().collection("entry")
        // The merge changes only amountGave and keeps the entry's other fields.
        entries.document(saved.eid).set(mapOf("amountGave" to 15.0), SetOptions.merge())
        // A full entry document with a fixed id, as another device would write it.
        entries.document("e-other").set(Seed.entry(ann, 0.0, 4.0, day(2)).apply { eid = "e-other" }.toDoc())
        TestApp.waitFor { runBlocking { Seed.dao.getEntryNowById(saved.eid)?.amountGave == 15.0 && Seed.dao.getEntryNowById("e-other") != null } }

        entries.document("e-other").delete()
        // Deleting the server document removes the Room row too.
        TestApp.waitFor { runBlocking { Seed.dao.getEntryNowById("e-other") == null } }
    }
}
