/*
 * Seeds three customers with one entry each, spread over two businesses. It then loads them
 * through PrefetchDataViewModel in three ways: customer bundles per business, an empty business
 * list, and entry bundles by page. The package-level fetchFromBundle with page size two must leave
 * a named query "entryPageQuery" that yields two documents. isRestoreComplete is the signal that
 * paging has stopped.
 */
package com.calnerix.bills.restore

import com.calnerix.bills.TestApp
import com.calnerix.bills.data.Seed
import com.calnerix.bills.data.Seed.day
import com.calnerix.bills.restore.base.PrefetchDataViewModelFactory
import com.calnerix.bills.restore.utils.fetchFromBundle
import com.calnerix.bills.restore.viewmodel.PrefetchDataViewModel
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user's data is loaded as Firestore bundles, page by page, until the server says there is no more. */
@RunWith(RobolectricTestRunner::class)
class PrefetchTest {
    @Before fun setUp() { TestApp.reset(); Seed.appStart() }
    @After fun tearDown() = TestApp.reset()

    @Test
    fun bundlesLoadPageByPage() {
        val uid = Seed.signIn().uid
        val shop = Seed.business("Shop")
        Seed.save(Seed.entry(Seed.customer("Ann", "+15550202"), 10.0, 0.0, day(1)))
        Seed.save(Seed.entry(Seed.customer("Cy", "+15550404"), 0.0, 3.0, day(2)))
        val stall = Seed.business("Stall")
        Seed.save(Seed.entry(Seed.customer("Bob", "+15550303"), 4.0, 0.0, day(3)))

        val factory = PrefetchDataViewModelFactory(uid)
        val byCustomers = factory.create(PrefetchDataViewModel::class.java)
        // With pageSize 1, each page holds one customer, so Ann, Cy and Bob across both businesses
        // take three pages.
        byCustomers.loadEntryBundlesInBatches(uid, listOf(shop.bid, stall.bid), pageSize = 1)
        TestApp.waitFor { byCustomers.isRestoreComplete }
        // Three pages of one customer each, with the customer's entries: six documents.
        TestApp.waitFor { byCustomers.count == 6 }

        val none = factory.create(PrefetchDataViewModel::class.java)
        // With no businesses to load, loading must still mark itself complete.
        none.loadEntryBundlesInBatches(uid, emptyList())
        TestApp.waitFor { none.isRestoreComplete }

        val byEntries = factory.create(PrefetchDataViewModel::class.java)
        runBlocking { byEntries.fetchFromBundle(uid, pageSize = 1) }
        // Three entries at one per page leave the page counter at 3.
        assertEquals(3, byEntries.page)

        // This is the package-level function, not the view model member above, and its named query
        // is read back from the shared Firestore instance.
        runBlocking { fetchFromBundle(uid, pageSize = 2) }
        val named = FirebaseFirestore.getInstance().getNamedQuery("entryPageQuery").result
        assertNotNull(named)
        assertTrue(named!!.get().result.size() == 2)
    }
}
