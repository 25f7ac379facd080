/*
 * Checks the sums the app derives from a customer's entries. Each entry carries running totals of
 * gave and got over the entries before it by date. The customer's amountSumDiff is got minus gave,
 * so gave 100 and got 30 gives -70. The business and user totals roll these up: a negative
 * difference counts as gave, a positive one as got. Room values are asserted directly. Firestore
 * totals that settle later are polled with TestApp.waitFor.
 */
package com.calnerix.bills.data

import android.widget.TextView
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.start.SplashActivity
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.data.Seed.day
import com.calnerix.bills.data.Seed.num
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Saving, trashing and restoring entries: running sums, then customer, business and user totals. */
@RunWith(RobolectricTestRunner::class)
class BalanceChainTest {
    /**
     * Resetting before the test starts the server and the app; resetting after drops all data, so
     * tests do not see each other's entries.
     */
    @Before fun setUp() { TestApp.reset(); Seed.appStart() }
    @After fun tearDown() = TestApp.reset()

    @Test
    fun gaveGotThenTrashAndRestoreRunTheChain() {
        val user = Seed.signIn()
        val business = Seed.business("Shop")
        val ann = Seed.customer("Ann", "+15550202")
        val first = Seed.save(Seed.entry(ann, 100.0, 0.0, day(1)))
        val second = Seed.save(Seed.entry(ann, 0.0, 30.0, day(2)))

        // The customer total is written later than the entries, so it is waited for before the
        // entry sums are read.
        TestApp.waitFor { num("customer/${ann.cid}", "amountSumGot") == 30.0 }
        assertEquals(100.0, num("entry/${second.eid}", "amountSumGave"), 0.0)
        assertEquals(30.0, num("entry/${second.eid}", "amountSumGot"), 0.0)
        assertEquals(-70.0, num("customer/${ann.cid}", "amountSumDiff"), 0.0)
        // Business and user totals come last in the chain, so each one is polled.
        TestApp.waitFor { num("business/${business.bid}", "amountSumGave") == 70.0 }
        TestApp.waitFor { num("users/${user.uid}", "amountSumGave") == 70.0 }

        // trashEntry is given the current Room row, not the model saved earlier.
        val trashed = runBlocking { Seed.dao.getEntryNowById(first.eid)!! }
        // Seed.wait blocks until the listener calls done, so the asserts below see the finished
        // trash.
        Seed.wait<Unit> { done -> runBlocking { Seed.local.trashEntry(trashed, MMListenerVoid { done(Unit) }) } }
        assertEquals(true, Seed.doc("entry/${first.eid}").get("isDeleted"))
        assertEquals(0.0, num("entry/${second.eid}", "amountSumGave"), 0.0)
        // The later entry's running sum is recalculated in Room as well as in Firestore.
        assertEquals(0.0, runBlocking { Seed.dao.getEntryNowById(second.eid)!!.amountSumGave }, 0.0)
        assertEquals(30.0, num("customer/${ann.cid}", "amountSumDiff"), 0.0)
        TestApp.waitFor { num("business/${business.bid}", "amountSumGot") == 30.0 && num("users/${user.uid}", "amountSumGot") == 30.0 }
        assertEquals(0.0, num("business/${business.bid}", "amountSumGave"), 0.0)

        // Restored from the bin: the totals are the entries' sums again.
        Seed.wait<Unit> { done -> runBlocking { Seed.local.restoreEntry(runBlocking { Seed.dao.getEntryNowById(first.eid)!! }, MMListenerVoid { done(Unit) }) } }
        assertEquals(-70.0, num("customer/${ann.cid}", "amountSumDiff"), 0.0)
        TestApp.waitFor { num("business/${business.bid}", "amountSumGave") == 70.0 && num("users/${user.uid}", "amountSumGave") == 70.0 }
    }

    @Test
    fun homeScreenShowsTheBusinessTotalsFromTheStart() {
        Seed.signIn()
        Seed.business("Shop")
        val ann = Seed.customer("Ann", "+15550202")
        val bob = Seed.customer("Bob", "+15550303")
        Seed.save(Seed.entry(ann, 100.0, 0.0, day(1)))
        Seed.save(Seed.entry(ann, 0.0, 30.0, day(2)))
        Seed.save(Seed.entry(bob, 0.0, 12.0, day(3)))
        Prefs.isFirstToApp = false

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestApp.waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        // MainActivity is started with the intent the splash screen sent, as the app would start
        // it.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val gave = main.findViewById<TextView>(R.id.lbl_amount_gave)
        val got = main.findViewById<TextView>(R.id.lbl_amount_got)
        // Ann owes 70 (the business gave), Bob is owed 12 (the business got).
        Seed.eventually("70" to "12") { gave.text.toString().substringBefore('.') to got.text.toString().substringBefore('.') }
    }

    @Test
    fun editingAnOlderEntryRecalculatesLaterRunningSumsInRoom() {
        Seed.signIn()
        Seed.business("Shop")
        val ann = Seed.customer("Ann", "+15550202")
        val first = Seed.save(Seed.entry(ann, 100.0, 0.0, day(1)))
        Seed.save(Seed.entry(ann, 0.0, 30.0, day(2)))
        val third = Seed.save(Seed.entry(ann, 10.0, 0.0, day(3)))

        first.amountGave = 50.0
        Seed.save(first)
        TestApp.waitFor { runBlocking { Seed.dao.getEntryNowById(third.eid)!!.amountSumGave } == 60.0 }
        val rows = runBlocking { Seed.dao.getAllEntriesNow(ann.cid)!! }
        assertEquals(listOf(50.0, 50.0, 60.0), rows.map { it.amountSumGave })
        assertEquals(listOf(0.0, 30.0, 30.0), rows.map { it.amountSumGot })
        TestApp.waitFor { num("customer/${ann.cid}", "amountSumGave") == 60.0 }
    }

    @Test
    fun trashingAnEntryOfAnotherCustomerThanTheLastOpenedOneTotalsItsOwnCustomer() {
        Seed.signIn()
        Seed.business("Shop")
        val ann = Seed.customer("Ann", "+15550202")
        val first = Seed.save(Seed.entry(ann, 100.0, 0.0, day(1)))
        Seed.save(Seed.entry(ann, 0.0, 30.0, day(2)))
        val bob = Seed.customer("Bob", "+15550303")
        Seed.save(Seed.entry(bob, 0.0, 12.0, day(3)))
        assertEquals(bob.cid, Prefs.cid)

        val trashed = runBlocking { Seed.dao.getEntryNowById(first.eid)!! }
        Seed.wait<Unit> { done -> runBlocking { Seed.local.trashEntry(trashed, MMListenerVoid { done(Unit) }) } }
        assertEquals(30.0, num("customer/${ann.cid}", "amountSumDiff"), 0.0)
    }

    @Test
    fun restoringAnEntryTakesTheSumsOfTheEntriesBeforeItAsTheyAreNow() {
        Seed.signIn()
        Seed.business("Shop")
        val ann = Seed.customer("Ann", "+15550202")
        val first = Seed.save(Seed.entry(ann, 100.0, 0.0, day(1)))
        val second = Seed.save(Seed.entry(ann, 50.0, 0.0, day(2)))
        val trashed = runBlocking { Seed.dao.getEntryNowById(second.eid)!! }
        Seed.wait<Unit> { done -> runBlocking { Seed.local.trashEntry(trashed, MMListenerVoid { done(Unit) }) } }

        // The earlier entry is edited while the later one is in the bin.
        first.amountGave = 40.0
        Seed.save(first)
        TestApp.waitFor { runBlocking { Seed.dao.getEntryNowById(first.eid)!!.amountSumGave } == 40.0 }
        Seed.wait<Unit> { done -> runBlocking { Seed.local.restoreEntry(runBlocking { Seed.dao.getEntryNowById(second.eid)!! }, MMListenerVoid { done(Unit) }) } }
        val restored = runBlocking { Seed.dao.getEntryNowById(second.eid)!! }
        assertEquals(40.0, restored.amountBalGave, 0.0)
        assertEquals(90.0, restored.amountSumGave, 0.0)
    }
}
