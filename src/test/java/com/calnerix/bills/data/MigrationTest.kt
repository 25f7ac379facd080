/*
 * Seeds Firestore with documents in the older layout and signs in as their user, which runs the
 * migration. The old layout has a user at dbVersion 5, a business that names its photo by
 * photoAID, and an entry that lists attachAIDs. The asserts read the migrated documents back
 * through the app's models. The business and entry photos carry the attachments' storeURLs. A
 * business_card copy of the business exists. The customer has the card's name and a rewritten
 * phone number, and the entry has the customer's name. The second test names a photo that does not
 * exist.
 */
package com.calnerix.bills.data

import com.calnerix.bills.TestApp
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logging in with data of an older app version (dbVersion < 6) brings it to version 6. */
@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    @Before fun setUp() { TestApp.reset(); Seed.appStart() }
    @After fun tearDown() = TestApp.reset()

    /**
     * The path is split at its first slash, so "business/b1" is document b1 of collection
     * business; set writes the whole document.
     */
    private fun put(path: String, fields: Map<String, Any?>) =
        FirebaseFirestore.getInstance().collection(path.substringBefore('/')).document(path.substringAfter('/')).set(fields)

    @Test
    fun loginMigratesOldDataToVersion6() {
        val now = Timestamp.now()
        put("users/u1", mapOf("phoneNumber" to "+15550101", "countryName" to "United States", "countryNameCode" to "US",
            "countryCode" to "+1", "currencyCode" to "USD", "currencySymbol" to "$", "dbVersion" to 5L, "updatedAt" to now))
        put("business/b1", mapOf("bid" to "b1", "uid" to "u1", "name" to "Old shop", "photoAID" to "a1", "isDeleted" to false, "updatedAt" to now))
        put("attach/a1", mapOf("aid" to "a1", "uid" to "u1", "bid" to "b1", "storeURL" to "https://files/a1.png", "fileName" to "a1.png"))
        put("customer/c1", mapOf("cid" to "c1", "uid" to "u1", "bid" to "b1", "name" to "Ann", "phoneNumber" to "(555) 0202", "isDeleted" to false))
        put("entry/e1", mapOf("eid" to "e1", "uid" to "u1", "bid" to "b1", "cid" to "c1", "amountGave" to 10.0, "entryDate" to now,
            "attachAIDs" to listOf("a2"), "isDeleted" to false))
        put("attach/a2", mapOf("aid" to "a2", "uid" to "u1", "eid" to "e1", "storeURL" to "https://files/a2.png", "fileName" to "a2.png"))

        // The uid and phone match users/u1, so the login finds the old data and migrates it.
        Seed.signIn("u1", "+15550101")

        assertEquals(6L, Seed.doc("users/u1").get("dbVersion"))
        val business = BusinessModel().fromDoc(Seed.doc("business/b1"))
        assertEquals("https://files/a1.png", business.photo.storeURL)
        assertEquals("+15550101", business.userPhoneNumber)
        assertEquals("Old shop", Seed.doc("business_card/b1").get("name"))
        val customer = CustomerModel().fromDoc(Seed.doc("customer/c1"))
        // "(555) 0202" is stored as "+5550202".
        assertEquals("+5550202", customer.phoneNumber)
        assertEquals("Old shop", customer.businessCardName)
        val entry = EntryModel().fromDoc(Seed.doc("entry/e1"))
        assertEquals("Ann", entry.customerName)
        // The entry's attachAIDs ["a2"] become the photo URL of attach/a2.
        assertEquals(listOf("https://files/a2.png"), entry.photos.map { it.storeURL })
    }

    @Test
    fun aMissingPhotoAttachmentStillMigratesTheBusinessAndItsCustomers() {
        val now = Timestamp.now()
        put("users/u1", mapOf("phoneNumber" to "+15550101", "countryName" to "United States", "countryNameCode" to "US",
            "countryCode" to "+1", "currencyCode" to "USD", "currencySymbol" to "$", "dbVersion" to 5L, "updatedAt" to now))
        // No attach document "gone" exists.
        put("business/b1", mapOf("bid" to "b1", "uid" to "u1", "name" to "Old shop", "photoAID" to "gone", "isDeleted" to false, "updatedAt" to now))
        put("customer/c1", mapOf("cid" to "c1", "uid" to "u1", "bid" to "b1", "name" to "Ann", "phoneNumber" to "(555) 0202", "isDeleted" to false))

        Seed.signIn("u1", "+15550101")

        assertEquals(6L, Seed.doc("users/u1").get("dbVersion"))
        assertEquals("Old shop", Seed.doc("business_card/b1").get("name"))
        assertEquals("+5550202", CustomerModel().fromDoc(Seed.doc("customer/c1")).phoneNumber)
    }
}
