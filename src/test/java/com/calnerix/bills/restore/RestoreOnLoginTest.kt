package com.calnerix.bills.restore

import androidx.test.core.app.ApplicationProvider
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.listener.MMListenerVoidComplete
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.Seed
import com.calnerix.bills.data.Seed.day
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.localrepository.LocalCashEntryRepository
import com.calnerix.bills.data.repository.CashEntryRepository
import com.calnerix.bills.data.room.model.CashEntryEntity
import com.calnerix.bills.data.viewmodel.EntryViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A returning user on a new install gets the ledgers back into Room when logging in. */
@RunWith(RobolectricTestRunner::class)
class RestoreOnLoginTest {
    @Before fun setUp() { TestApp.reset(); Seed.appStart() }
    @After fun tearDown() = TestApp.reset()

    private val db get() = EntryDatabase.getDatabase(ApplicationProvider.getApplicationContext())

    /** A new install: the server keeps the data, the phone has an empty database and no preferences. */
    private fun freshInstall() {
        db.clearAllTables()
        Prefs.clear()
    }

    @Test
    fun twoBusinessesComeBackWithTheSameBalances() {
        Seed.signIn()
        Seed.business("Shop")
        val ann = Seed.customer("Ann", "+15550202")
        Seed.save(Seed.entry(ann, 100.0, 0.0, day(1)))
        Seed.save(Seed.entry(ann, 0.0, 30.0, day(2)))
        Seed.business("Stall")
        val bob = Seed.customer("Bob", "+15550303", type = 1)
        Seed.save(Seed.entry(bob, 0.0, 12.5, day(3)))
        freshInstall()

        Seed.signIn()
        // What the verify screen runs after login, with its progress dialog.
        val viewModel = EntryViewModel(Seed.local)
        viewModel.restoreData()
        TestApp.waitFor { viewModel.progress.value == 100 && !viewModel.loadingStatus.value }

        for (customer in listOf(ann, bob)) {
            val sums = db.entryDao().getAmountSumary(customer.cid)
            assertEquals(Seed.num("customer/${customer.cid}", "amountSumGave"), sums.totalGave, 0.0)
            assertEquals(Seed.num("customer/${customer.cid}", "amountSumGot"), sums.totalGot, 0.0)
        }
        val annRows = runBlocking { db.entryDao().getAllEntriesNow(ann.cid)!! }
        assertEquals(listOf(day(1), day(2)), annRows.map { it.entryDate })
        assertEquals(listOf(100.0, 100.0), annRows.map { it.amountSumGave })
        assertEquals(listOf(0.0, 30.0), annRows.map { it.amountSumGot })
    }

    @Test
    fun cashEntriesComeBackPageByPage() {
        val uid = Seed.signIn().uid
        for ((n, amount) in listOf(5.0, 7.0, 9.0).withIndex()) {
            val cash = CashEntryEntity().apply { this.uid = uid; amountGot = amount; entryDate = day(n) }
            Seed.wait<Unit> { done ->
                CashEntryRepository.getInstance().saveCashEntry(cash, object : MMListenerVoidComplete {
                    override fun onResult() = done(Unit)
                    override fun onFailure(e: Throwable?) = throw e!!
                })
            }
        }
        freshInstall()

        val restored = runBlocking { LocalCashEntryRepository.getInstance(db.cashEntryDao()).fetchPaginatedCashEntries(uid, pageSize = 2) }
        assertEquals(3, restored.size)
        assertEquals(listOf(day(0), day(1), day(2)), restored.map { it.entryDate }.sorted())
    }
}
