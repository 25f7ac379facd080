package com.calnerix.bills.ui.start

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.auth.LoginPhoneSendActivity
import com.calnerix.bills.ui.auth.LoginPhoneVerifyActivity
import com.calnerix.bills.ui.auth.LoginSteps
import com.calnerix.bills.ui.home.business.BusinessNewActivity
import com.calnerix.bills.ui.home.customer.CustomerContactActivity
import com.hbb20.CountryCodePicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.server.BillsServer

/**
 * The way in from the launcher on a phone of 360 x 740 dp, by touch: onboarding, sign-in with its
 * language dialog, a new business, each tab of the main screen and the customer picker. On each
 * screen every control and text that shows must have a size, lie on the screen (or scroll into
 * it) and, for a control, take a touch at its centre.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest {
    @Before fun setUp() = LoginSteps.appStart()
    @After fun tearDown() = TestApp.reset()

    private val faults = mutableListOf<String>()

    @Test
    fun eachScreenOnTheWayInIsUsableByTouch() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val welcome = open(WelcomeActivity::class.java)
        repeat(6) { tap(welcome, R.id.btn_next); check(welcome, "onboarding page ${it + 2}") }

        val send = open(LoginPhoneSendActivity::class.java)
        send.findViewById<CountryCodePicker>(R.id.ccp).setCountryForNameCode("GB")
        send.findViewById<EditText>(R.id.phoneNumber).setText("7400123456")
        tap(send, R.id.btn_lang)
        ShadowDialog.getLatestDialog().apply { check(window!!.decorView, "language dialog") }.dismiss()
        tap(send, R.id.btn_send)

        val verify = open(LoginPhoneVerifyActivity::class.java)
        TestApp.waitFor { BillsServer.lastCode("+447400123456") != null }
        verify.findViewById<EditText>(R.id.txtCode).setText(BillsServer.lastCode("+447400123456"))
        tap(verify, R.id.btnSubmit)

        val mainController = Robolectric.buildActivity(MainActivity::class.java, LoginSteps.opened(MainActivity::class.java)).setup()
        mainController.pause().stop()
        val business = open(BusinessNewActivity::class.java)
        business.findViewById<EditText>(R.id.txtBusiness).setText("Corner Shop")
        tap(business, R.id.btn_create)
        TestApp.waitFor { business.isFinishing }
        val main = mainController.restart().resume().get()
        for (tab in listOf(R.id.navigation_invoices, R.id.navigation_payments, R.id.navigation_more, R.id.navigation_home)) {
            tap(main, tab)
            check(main, main.resources.getResourceEntryName(tab))
        }
        tap(main, R.id.btn_add_customer)
        open(CustomerContactActivity::class.java)

        assertEquals("", faults.joinToString("\n"))
    }

    /** Starts the screen the app opened, then checks it. */
    private fun <T : Activity> open(screen: Class<T>): T {
        val activity = Robolectric.buildActivity(screen, LoginSteps.opened(screen)).setup().get()
        check(activity, screen.simpleName)
        return activity
    }

    /** A finger down and up at the centre of the control where it shows on the screen. */
    private fun tap(activity: Activity, id: Int) = tap(activity.window.decorView, id)

    private fun tap(root: View, id: Int) {
        TestApp.settle()
        val rect = Rect()
        shown(root).first { it.id == id && it.getGlobalVisibleRect(rect) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(
                MotionEvent.obtain(time, time, action, rect.exactCenterX(), rect.exactCenterY(), 0)
            )
        }
        TestApp.settle()
    }

    /** Notes each control or text of the screen that is 0 px, off the screen or covered. */
    private fun check(activity: Activity, screen: String) = check(activity.window.decorView, screen)

    private fun check(root: View, screen: String) {
        TestApp.settle()
        val screenRect = Rect(0, 0, root.width, root.height)
        for (view in shown(root)) {
            val control = (view.isClickable && view.hasOnClickListeners()) || view is EditText
            if (!control && (view !is TextView || view.text.isNullOrBlank())) continue
            val name = "$screen: ${idName(view)}"
            if (view.width == 0 || view.height == 0) { faults += "$name is 0 px"; continue }
            val rect = Rect()
            // A page beside the one shown (a pager's) is reached by a swipe; a list scrolls to it.
            if (!view.getGlobalVisibleRect(rect) && scrolls(view) { it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) }) continue
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            TestApp.settle(50)
            val inScroll = scrolls(view) { it.canScrollVertically(1) || it.canScrollVertically(-1) || it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) }
            val visible = view.getGlobalVisibleRect(rect)
            val cut = rect.width() * rect.height() < view.width * view.height
            if (!visible || !screenRect.contains(rect) || cut && !inScroll) {
                faults += "$name is off the screen"
            } else if (control && view.isEnabled && !takesTouch(root, view, rect.exactCenterX(), rect.exactCenterY())) {
                faults += "$name is covered"
            }
        }
    }

    private fun shown(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> listOf(view)
    }

    private fun scrolls(view: View, can: (View) -> Boolean): Boolean =
        generateSequence(view.parent) { it.parent }.any { it is View && can(it) }

    private fun idName(view: View) =
        if (view.id > 0) view.resources.getResourceEntryName(view.id) else "${view.javaClass.simpleName} '${(view as? TextView)?.text}'"

    /**
     * Whether a finger put down at (x, y) reaches [view] first, or a part of it that answers a
     * click itself: each clickable view answers the touch in turn, as it would be dispatched.
     */
    private fun takesTouch(root: View, view: View, x: Float, y: Float): Boolean {
        val listeners = View::class.java.getDeclaredMethod("getListenerInfo").apply { isAccessible = true }
        val clickable = shown(root).filter { it.isClickable }
        val own = clickable.map { listeners.invoke(it) }.map { info -> info to info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }.let { it to it.get(info) } }
        var target: View? = null
        for (each in clickable) each.setOnTouchListener { touched, _ -> if (target == null) target = touched; true }
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, x, y, 0))
        for ((info, saved) in own) saved.first.set(info, saved.second)
        val hit = target ?: return false
        return hit === view || hit.hasOnClickListeners() && generateSequence(hit.parent) { it.parent }.any { it === view }
    }
}
