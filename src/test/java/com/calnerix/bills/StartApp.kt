package com.calnerix.bills

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calnerix.bills.ui.home.business.BusinessNewActivity
import com.hbb20.CountryCodePicker
import standin.server.BillsServer
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): Robolectric is the host. Runs the app from the manifest's launcher
 * activity with its Application on a fresh install, follows each screen it opens and writes a PNG
 * of each under target/screens/. Excluded from the test run; `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartApp {
    private val screens = File(System.getProperty("app.target") ?: "target", "screens").apply {
        deleteRecursively(); mkdirs()
    }
    private var count = 0
    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    @Test
    fun start() {
        TestApp.reset()
        val app = ApplicationProvider.getApplicationContext<BillsApplication>()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            val activity = open(intent)
            intent = when (activity.javaClass.simpleName) {
                "WelcomeActivity" -> onboarding(activity)
                "LoginPhoneSendActivity" -> enterPhone(activity)
                "LoginPhoneVerifyActivity" -> enterCode(activity)
                "MainActivity" -> { mainScreens(activity); null }
                else -> next(activity)
            }
        }
    }

    /** Starts the screen an intent names, waits for it to settle and saves its picture. */
    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        val activity = controller.get()
        controllers[activity] = controller
        shot(activity, type.simpleName)
        return activity
    }

    /** The app's next screen the given one opened, if any, within a few seconds. */
    private fun next(activity: Activity, timeoutMs: Long = 5_000): Intent? {
        var found: Intent? = null
        val app = shadowOf(ApplicationProvider.getApplicationContext<BillsApplication>())
        TestApp.runCatching {
            waitFor(timeoutMs) {
                val started = shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity
                if (started?.component != null) found = started
                found != null
            }
        }
        return found
    }

    /** A phone number of the picker's country, then Send. */
    private fun enterPhone(activity: Activity): Intent? {
        activity.findViewById<CountryCodePicker>(R.id.ccp).setCountryForNameCode("GB")
        activity.findViewById<EditText>(R.id.phoneNumber).setText(PHONE)
        shot(activity, "LoginPhoneSendActivity")
        activity.findViewById<View>(R.id.btn_send).performClick()
        return next(activity)
    }

    /** The code the server stand-in issued for the phone, then Submit. */
    private fun enterCode(activity: Activity): Intent? {
        var code: String? = null
        TestApp.waitFor { code = BillsServer.lastCode("+44$PHONE") ?: BillsServer.lastCode("44$PHONE"); code != null }
        activity.findViewById<EditText>(R.id.txtCode).setText(code)
        shot(activity, "LoginPhoneVerifyActivity")
        activity.findViewById<View>(R.id.btnSubmit).performClick()
        return next(activity, 20_000)
    }

    /**
     * A new user first names a business (the main screen stops meanwhile and starts again after),
     * then sees each tab of the main screen.
     */
    private fun mainScreens(main: Activity) {
        next(main, 10_000)?.let { intent ->
            controllers.getValue(main).pause().stop()
            val screen = open(intent)
            if (screen is BusinessNewActivity) {
                screen.findViewById<EditText>(R.id.txtBusiness).setText("Corner Shop")
                shot(screen, "BusinessNewActivity")
                screen.findViewById<View>(R.id.btn_create).performClick()
                TestApp.waitFor { screen.isFinishing }
            }
            controllers.getValue(main).restart().resume()
        }
        tabs(main)
    }

    /** Each tab of the bottom navigation. */
    private fun tabs(activity: Activity) {
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        for (item in listOf(R.id.navigation_invoices, R.id.navigation_payments, R.id.navigation_more, R.id.navigation_home)) {
            nav.selectedItemId = item
            shot(activity, "MainActivity-" + activity.resources.getResourceEntryName(item))
        }
    }

    /** Pages through the onboarding with Next, one picture per page, to the screen it opens. */
    private fun onboarding(activity: Activity): Intent? {
        val nextButton = activity.findViewById<View>(R.id.btn_next)
        repeat(6) {
            nextButton.performClick()
            next(activity)?.let { return it }
            shot(activity, "WelcomeActivity")
        }
        return next(activity)
    }

    private companion object {
        const val PHONE = "7400123456"
    }

    private fun shot(activity: Activity, name: String) {
        TestApp.settle(500)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE) }.also { root.draw(it) }
        File(screens, "%02d-%s.png".format(++count, name)).outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
