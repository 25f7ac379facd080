/*
 * Follows one entry photo through the offline backup path. With Firestore's network disabled,
 * saving the entry leaves an attach record with photoBacked false and no stored file. Re-enabling
 * the network must fill the photo's storeURL in the entry, set photoBacked and write the file. The
 * test then trashes the attach, and the next save must remove both the record and the file.
 */
package com.calnerix.bills.restore

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.calnerix.bills.TestApp
import com.calnerix.bills.data.Seed
import com.calnerix.bills.data.Seed.day
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.model.PhotoModel
import com.calnerix.bills.data.repository.AttachRepository
import com.calnerix.bills.data.repository.CommonRepository
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Photos saved offline are uploaded once the app is online again; trashed ones are removed. */
@RunWith(RobolectricTestRunner::class)
class AttachBackupTest {
    @Before fun setUp() { TestApp.reset(); Seed.appStart() }
    @After fun tearDown() = TestApp.reset()

    @Test
    fun photoSavedOfflineIsUploadedWhenOnline() {
        val uid = Seed.signIn().uid
        Seed.business("Shop")
        val ann = Seed.customer("Ann", "+15550202")
        val online = CommonRepository.getInstance().isOnlineLive
        // Disabling the Firestore network is what turns isOnlineLive false. The wait makes sure
        // the app has seen this before the save.
        FirebaseFirestore.getInstance().disableNetwork()
        TestApp.waitFor { online.value == false }

        val saved = Seed.save(Seed.entry(ann, 10.0, 0.0, day(1)).apply { photos = arrayListOf(PhotoModel().apply { tempPath = Seed.imageFile().path }) })
        val aid = saved.photos[0].aid
        assertEquals(false, Seed.doc("attach/$aid").get("photoBacked"))
        // The expected upload location is filesDir/firebase-storage/<uid>/<fileName>, with the
        // fileName read from the attach record.
        val stored = File(ApplicationProvider.getApplicationContext<Context>().filesDir, "firebase-storage/$uid/${Seed.doc("attach/$aid").get("fileName")}")
        assertFalse(stored.exists())

        FirebaseFirestore.getInstance().enableNetwork()
        TestApp.waitFor { EntryModel().fromDoc(Seed.doc("entry/${saved.eid}")).photos[0].storeURL.isNotEmpty() }
        assertEquals(true, Seed.doc("attach/$aid").get("photoBacked"))
        assertTrue(stored.exists())

        // A trashed photo goes from storage and its record is dropped at the next backup (a save).
        AttachRepository.getInstance().trashAttach(aid)
        Seed.eventually(true) { Seed.doc("attach/$aid").get("isDeleted") }
        // The amount and day carry no meaning; this save only starts the backup pass.
        Seed.save(Seed.entry(ann, 1.0, 0.0, day(2)))
        TestApp.waitFor { !Seed.doc("attach/$aid").exists() }
        assertFalse(stored.exists())
    }
}
