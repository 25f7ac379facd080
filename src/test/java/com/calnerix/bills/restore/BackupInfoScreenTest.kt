/*
 * Drives the real screens from launch with a signed-in user who has one business. SplashActivity
 * must start MainActivity. Selecting the More tab and clicking the backup info button must start
 * BackupInformationActivity. That screen shows Prefs.lastBackedSec through Utils.formatDate and
 * the backed-up label. Each intent is taken from the previous activity's shadow and passed to the
 * next buildActivity, because Robolectric records started activities instead of launching them.
 */
package com.calnerix.bills.restore

import android.view.View
import android.widget.TextView
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.Seed
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.more.BackupInformationActivity
import com.calnerix.bills.ui.start.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the app's start: splash → main → More → backup information, which shows the last backup time and, online, that it is backed up. */
@RunWith(RobolectricTestRunner::class)
class BackupInfoScreenTest {
    @Before fun setUp() { TestApp.reset(); Seed.appStart() }
    @After fun tearDown() = TestApp.reset()

    @Test
    fun moreTabOpensBackupInformationWithTheTime() {
        Seed.signIn()
        Seed.business("Shop")
        // The app is marked as not new, so the splash is expected to go to MainActivity.
        Prefs.isFirstToApp = false

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash starts the next screen after setup returns. peek polls without consuming the
        // intent, so nextStartedActivity can still take it.
        TestApp.waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val toMain = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        // Lets the main screen finish its posted work before the tab is switched.
        TestApp.settle()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_more
        TestApp.settle()
        main.findViewById<View>(R.id.btn_backup_info).performClick()
        val toBackup = shadowOf(main).nextStartedActivity
        assertEquals(BackupInformationActivity::class.java.name, toBackup.component?.className)

        val screen = Robolectric.buildActivity(BackupInformationActivity::class.java, toBackup).setup().get()
        val time = screen.findViewById<TextView>(R.id.lbl_backed_time)
        TestApp.waitFor { time.text.isNotEmpty() }
        // lastBackedSec is in seconds; multiplying by 1000 gives Date its milliseconds, for
        // example 1700000000 becomes 1700000000000.
        assertEquals(Utils.formatDate(Date(Prefs.lastBackedSec * 1000)), time.text.toString())
        assertEquals(screen.getString(R.string.entry_is_backed_up), screen.findViewById<TextView>(R.id.lbl_backup_state).text.toString())
    }
}
