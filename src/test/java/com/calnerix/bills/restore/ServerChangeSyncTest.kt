/*
 * Writes three entries for Ann: gave 100, got 30 and gave 5. It then plays the server by changing
 * the got entry to 50 and adding a payment_entry, both marked changedByServer. The app must take
 * both in, reset their flags to false, and recompute the running and summed balances on the entry,
 * customer, business and user.
 */
package com.calnerix.bills.restore

import com.calnerix.bills.TestApp
import com.calnerix.bills.data.Seed
import com.calnerix.bills.data.Seed.day
import com.calnerix.bills.data.Seed.num
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Entries the server changed (an online payment) are taken in after login and the balances follow. */
@RunWith(RobolectricTestRunner::class)
class ServerChangeSyncTest {
    @Before fun setUp() { TestApp.reset(); Seed.appStart() }
    @After fun tearDown() = TestApp.reset()

    @Test
    fun entryChangedByServerShowsTheNewBalance() {
        val user = Seed.signIn()
        val business = Seed.business("Shop")
        val ann = Seed.customer("Ann", "+15550202")
        Seed.save(Seed.entry(ann, 100.0, 0.0, day(1)))
        val paid = Seed.save(Seed.entry(ann, 0.0, 30.0, day(2)))
        val later = Seed.save(Seed.entry(ann, 5.0, 0.0, day(3)))
        // 100 + 5 − 30 is 75. Once the got entry is 50, this becomes 105 − 50, which is 55, as the
        // last wait expects.
        TestApp.waitFor { num("users/${user.uid}", "amountSumGave") == 75.0 }

        val db = FirebaseFirestore.getInstance()
        // The merge changes only these two fields and keeps the rest of the entry.
        db.collection("entry").document(paid.eid).set(mapOf("amountGot" to 50.0, "changedByServer" to true), SetOptions.merge())
        db.collection("payment_entry").document("p1").set(mapOf("uid" to user.uid, "cid" to ann.cid, "changedByServer" to true))

        TestApp.waitFor { num("customer/${ann.cid}", "amountSumGot") == 50.0 }
        assertEquals(false, Seed.doc("entry/${paid.eid}").get("changedByServer"))
        assertEquals(false, Seed.doc("payment_entry/p1").get("changedByServer"))
        // The later entry's running got total now includes 50 instead of 30.
        assertEquals(50.0, num("entry/${later.eid}", "amountBalGot"), 0.0)
        // Got minus gave is 50 − 105, which is −55.
        assertEquals(-55.0, num("customer/${ann.cid}", "amountSumDiff"), 0.0)
        TestApp.waitFor { num("business/${business.bid}", "amountSumGave") == 55.0 && num("users/${user.uid}", "amountSumGave") == 55.0 }
    }
}
