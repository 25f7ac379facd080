/*
 * Checks the free-entry quota that UserQuotaRepository keeps and AdsConfigViewModel consults. The
 * config allows 2 all-time free entries, then 1 per one-day cycle. initiateUserQouta creates the
 * quota row, and the test waits for it before asking isFreeQoutaAvailable once per entry.
 * Backdating cycleStartTime then opens a new cycle.
 */
package com.calnerix.bills.data

import androidx.test.core.app.ApplicationProvider
import com.calnerix.bills.TestApp
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.repository.AdsConfigRepository
import com.calnerix.bills.data.repository.UserQuotaRepository
import com.calnerix.bills.data.room.model.AdsConfig
import com.calnerix.bills.data.viewmodel.AdsConfigViewModel
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The free quota after each saved entry: all-time quota first, then the per-cycle limit. */
@RunWith(RobolectricTestRunner::class)
class QuotaTest {
    @Before fun setUp() { TestApp.reset(); Seed.appStart() }
    @After fun tearDown() = TestApp.reset()

    @Test
    fun quotaRunsOutThenANewCycleOpensIt() {
        val uid = Seed.signIn().uid
        val db = EntryDatabase.getDatabase(ApplicationProvider.getApplicationContext())
        val quotas = UserQuotaRepository.getInstance(db.userQoutaDao())
        val viewModel = AdsConfigViewModel(AdsConfigRepository.getInstance(db.adsConfigDao()), quotas)
        val config = AdsConfig(countryCode = "US", allTimeFreeQuota = "2", cycleFrequency = "Days", cyclePeriod = "1",
            cycleTransactionLimit = "1", popupDisplayFrequency = "3")
        // As the verify screen does once the config is known.
        viewModel.initiateUserQouta(uid, config)
        // The quota row is written asynchronously, so it is waited for.
        TestApp.waitFor { runBlocking { quotas.getQuota(uid) } != null }

        // Entries 1 and 2 use the all-time quota, entry 3 uses the cycle's limit of 1, and entry 4
        // finds nothing left.
        val answers = (1..4).map { runBlocking { viewModel.isFreeQoutaAvailable(config) } }
        assertEquals(listOf(true, true, true, false), answers)
        assertEquals(2L, Seed.doc("userQuota/$uid").get("usedFreeQuota"))

        // Two days on, the cycle of one day has passed: one more entry is free.
        runBlocking { quotas.updateUserQuota(quotas.getQuota(uid)!!.copy(cycleStartTime = Date(System.currentTimeMillis() - 2 * 86_400_000L))) }
        assertEquals(listOf(true, false), (1..2).map { runBlocking { viewModel.isFreeQoutaAvailable(config) } })
        // The new cycle's count starts again, at 1 after one entry.
        assertEquals(1, runBlocking { quotas.getQuota(uid)!!.cycleTransactionCount })
    }
}
