package com.calnerix.bills

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers
import androidx.room.RoomDatabase
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.TimerManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Modifier
import java.time.Duration
import standin.server.BillsServer

/** What every test shares: a fresh app state, the server stand-in, and waiting for the app's work. */
object TestApp {

    /** Classes that keep one instance of themselves in a static field. */
    private val singletons = listOf(
        "data.local.roomdb.EntryDatabase", "data.repository.CommonRepository", "data.repository.ContactRepository",
        "data.repository.InvoiceRepository", "data.repository.EntryInvoiceRepository",
        "data.repository.BusinessCardRepository", "data.repository.CashEntryRepository",
        "data.repository.AttachRepository", "data.repository.UserQuotaRepository",
        "data.repository.MigrationRepository", "data.repository.AuthPhoneRepository",
        "data.repository.UserRepository", "data.repository.InvCustomersRepository",
        "data.repository.EntryRepository", "data.repository.CustomerRepository", "data.repository.FAQRepository",
        "data.repository.MultiDeviceRepository", "data.repository.AdsConfigRepository",
        "data.repository.BusinessRepository", "data.repository.SyncRepository",
        "data.repository.PaymentEntryRepository", "data.repository.RestoreDataRepository",
        "data.localrepository.LocalCashEntryRepository", "data.localrepository.LocalEntryRepository",
        "data.billing.BillingRepository", "common.admanager.AdsManager",
        "ui.multidevice.bottomsheet.RequestReceiveBottomSheet",
    ).map { Class.forName("com.calnerix.bills.$it") }

    private var app: Context? = null

    /**
     * Call from @Before and @After. Before a test it only makes sure the server stand-in runs: the
     * test's Application has just started the app's own work (online probe, database). After a
     * test it drops everything, so no data, user, preference or open database is carried over.
     */
    fun reset() {
        BillsServer.start()
        val current = ApplicationProvider.getApplicationContext<Context>()
        if (current !== app) {
            app = current
            // A device has an id (Robolectric's has none); tests of a second device set another.
            Settings.Secure.putString(current.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
            // Robolectric starts none of the manifest's content providers; Picasso needs its own.
            Robolectric.setupContentProvider(PicassoProvider::class.java)
            return
        }
        // FileProvider keeps each authority's folders, which are the finished test's.
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(FileProvider::class.java, "sCache").clear()
        // The countdown's LiveData is static: a post left pending would stop it in later tests.
        TimerManager.resetTimer()
        shadowOf(Looper.getMainLooper()).idle()
        // Snackbar's manager is static too: a snackbar left showing, whose timeout went with the
        // finished test's looper, makes the next test's snackbar wait for it, held only weakly, so
        // a garbage collection in between drops the new one unseen.
        ReflectionHelpers.setStaticField(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null)
        ShadowPdfDocument.written = emptyList()
        FirebaseFirestore.resetForTests()
        FirebaseAuth.getInstance().signOut()
        for (c in singletons) {
            for (f in c.declaredFields) {
                if (!Modifier.isStatic(f.modifiers) || f.type != c) continue
                f.isAccessible = true
                (f.get(null) as? RoomDatabase)?.close()
                f.set(null, null)
            }
        }
        Prefs.clear()
    }

    /**
     * Runs the main looper until [done] holds, letting background work finish in between; the
     * looper's clock moves on with real time, so delayed posts run too.
     */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** Lets the main looper and background work run for [ms]. */
    fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
