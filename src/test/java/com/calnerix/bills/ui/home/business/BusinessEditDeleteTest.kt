/*
 * Tests the business edit screen, for renaming and the photo, and the business delete screen. Each
 * test seeds data through BusinessSeed, acts on the screen, and reads the stored business and card
 * back through BusinessSeed; TestApp.reset clears state around every test.
 */
package com.calnerix.bills.ui.home.business

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import java.io.File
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

@RunWith(RobolectricTestRunner::class)
class BusinessEditDeleteTest {
    @Before fun setUp() = TestApp.reset()
    @After fun tearDown() = TestApp.reset()

    @Test
    fun renameNeedsANameAndSavesNameAndOwner() {
        BusinessSeed.user()
        val bid = BusinessSeed.business("Alpha")
        val edit = Robolectric.buildActivity(BusinessEditActivity::class.java).setup().get()
        val name = edit.findViewById<EditText>(R.id.txt_business_name)
        TestApp.waitFor { name.text.toString() == "Alpha" }

        // An empty name is refused: after settling, the stored name is still "Alpha".
        name.setText("")
        edit.findViewById<View>(R.id.btn_save).performClick()
        TestApp.settle(300)
        assertEquals("Alpha", BusinessSeed.businessDoc(bid).name)

        name.setText("Alpha Traders")
        edit.findViewById<EditText>(R.id.txt_owner_name).setText("Sam")
        edit.findViewById<View>(R.id.btn_save).performClick()
        // A valid save closes the screen, and the new name also reaches the business card as
        // businessName.
        TestApp.waitFor { edit.isFinishing }
        val saved = BusinessSeed.businessDoc(bid)
        assertEquals("Alpha Traders", saved.name)
        assertEquals("Sam", saved.owner)
        assertEquals("Alpha Traders", BusinessSeed.cardDoc(bid).businessName)
    }

    @Test
    fun photoFromPickerIsSavedAndRemoved() {
        BusinessSeed.user()
        val bid = BusinessSeed.business("Alpha")
        val edit = Robolectric.buildActivity(BusinessEditActivity::class.java).setup().get()
        TestApp.waitFor { edit.findViewById<EditText>(R.id.txt_business_name).text.toString() == "Alpha" }
        val remove = edit.findViewById<View>(R.id.btn_remove_avatar)
        // With no photo stored, the remove button is hidden.
        assertEquals(View.GONE, remove.visibility)

        edit.findViewById<View>(R.id.img_avatar).performClick()
        // The avatar click starts a picker for a result; the test answers it with a file Uri to a
        // three-byte file in the cache.
        val picker = shadowOf(edit).nextStartedActivityForResult
        val photo = File(edit.cacheDir, "shot.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        TestApp.waitFor { remove.visibility == View.VISIBLE }
        assertTrue(File(BusinessSeed.businessDoc(bid).photo.localPath).exists())

        // Removal goes through a ConfirmSheet; once it is confirmed, the button hides again and
        // the photo's aid is cleared.
        remove.performClick()
        BusinessSeed.sheet<ConfirmSheet>(edit.supportFragmentManager).requireView()
            .findViewById<View>(R.id.btn_confirm).performClick()
        TestApp.waitFor { remove.visibility == View.GONE }
        assertEquals("", BusinessSeed.businessDoc(bid).photo.aid)
    }

    @Test
    fun deleteNeedsTheExactNameAndMovesToAnotherBusiness() {
        BusinessSeed.user()
        val alpha = BusinessSeed.business("Alpha")
        val beta = BusinessSeed.business("Beta")
        val delete = Robolectric.buildActivity(BusinessDeleteActivity::class.java).setup().get()
        // The delete screen names Beta, the business seeded last.
        TestApp.waitFor { delete.findViewById<android.widget.TextView>(R.id.lbl_message).text.contains("Beta") }
        val typed = delete.findViewById<EditText>(R.id.txt_business_name)
        val button = delete.findViewById<View>(R.id.btn_delete)
        // The typed name must match exactly, including case, so "beta" leaves the button disabled.
        typed.setText("beta")
        assertFalse(button.isEnabled)
        typed.setText("Beta")
        assertTrue(button.isEnabled)

        button.performClick()
        TestApp.waitFor { delete.isFinishing }
        // Deleting Beta makes Alpha the current business in Prefs; Beta stays stored with
        // isDeleted set rather than being removed.
        assertEquals(alpha, Prefs.bid)
        assertTrue(BusinessSeed.businessDoc(beta).isDeleted)
        assertFalse(BusinessSeed.businessDoc(alpha).isDeleted)
    }
}
