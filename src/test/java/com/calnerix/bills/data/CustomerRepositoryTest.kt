/*
 * Checks CustomerRepository against the Firestore server. A live listener on a business's
 * customers first reports an empty list, then a list with the customer Seed creates. getCustomer
 * returns that customer with the business's id and name filled in. createCustomer reports false
 * for a phone number the business already has.
 */
package com.calnerix.bills.data

import com.calnerix.bills.TestApp
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.CustomerRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's repositories write a customer to the Firestore stand-in and read it back. */
@RunWith(RobolectricTestRunner::class)
class CustomerRepositoryTest {
    @Before fun setUp() { TestApp.reset(); Seed.appStart() }
    @After fun tearDown() = TestApp.reset()

    @Test
    fun customerWrittenIsReadByQueryAndListener() {
        Seed.signIn()
        val business = Seed.business("Corner shop")
        val repo = CustomerRepository.getInstance()
        val seen = ArrayList<List<CustomerModel>>()
        // Every snapshot is appended, so seen.last() is the newest list.
        repo.getCustomersForBusiness(business.bid, 0, MxListener { seen += it })
        TestApp.waitFor { seen.isNotEmpty() }
        assertEquals(0, seen.last().size)

        val created = Seed.customer("Ann Lee", "+15550202")
        TestApp.waitFor { seen.last().size == 1 }
        assertEquals("Ann Lee", seen.last()[0].name)

        // Seed.wait turns the callback's value into the return value.
        val read = Seed.wait<CustomerModel?> { done -> repo.getCustomer(created.cid, MxListenerN { done(it) }) }
        assertEquals(business.bid, read!!.bid)
        assertEquals("Corner shop", read.businessName)

        // The same phone number in the same business is refused.
        assertEquals(false, Seed.wait<Boolean?> { done -> repo.createCustomer(business.uid, business.bid, "Ann 2", "+15550202", 0, MxListenerN { done(it) }) })
    }
}
