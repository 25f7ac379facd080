/*
 * Walks the Accept payment flow from the More tab through onboarding and back. A user whose
 * document carries stripeOnboard opens MainActivity and taps the button. The test follows the
 * StripeWebviewActivity that starts and checks its web view loaded the url extra. redirectOf
 * follows the onboarding url two hops by hand to reach the app's deep link. That link is given to
 * a new MainActivity, which must raise the onboarding dialog. A second tap must then show a dialog
 * with the stripe_onboarding_process message and not start the web view.
 */
package com.calnerix.bills.ui.money

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.start.SplashActivity
import com.calnerix.bills.ui.stripe.StripeWebviewActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class StripeOnboardingTest {
    @Before fun setUp() = TestApp.reset()
    @After fun tearDown() = TestApp.reset()

    /** Where [url] redirects to, as the web view would follow it. */
    private fun redirectOf(url: String): String {
        // Opens a real HTTP connection. Redirects are turned off so the Location header can be
        // read instead of followed.
        val c = URL(url).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        // Reading the header sends the request. disconnect runs after the value has been taken.
        return c.getHeaderField("Location").also { c.disconnect() }
    }

    @Test
    fun acceptPaymentOnboardsThenSaysAlreadyOnboarded() {
        // The stripeOnboard field is merged into the user's document before any screen opens.
        SubsKit.signedInUser(mapOf("stripeOnboard" to true))
        val main = SubsKit.follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), MainActivity::class.java)
        main.findViewById<View>(R.id.navigation_more).performClick()
        val more = main.supportFragmentManager.findFragmentByTag("Settings")!!.requireView()
        // The button becomes visible only after the tab has loaded, so the test waits for it
        // before clicking.
        TestApp.waitFor { more.findViewById<View>(R.id.btn_accept_payment).isShown }
        more.findViewById<View>(R.id.btn_accept_payment).performClick()

        val web = SubsKit.follow(main, StripeWebviewActivity::class.java)
        val url = web.intent.getStringExtra("url")!!
        // The web view must load exactly the url passed in the intent.
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)

        // The onboarding page returns to the app through the server's redirect to its deep link.
        val deepLink = redirectOf(redirectOf(url))
        assertEquals("com.calnerix.bills://", deepLink)
        // A fresh MainActivity receives the deep link as an ACTION_VIEW intent. That is how the
        // returning link arrives from outside the app.
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))).setup()
        assertEquals(main.getString(R.string.stripe_onboarding), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)

        // Clears the recorded dialogs so the wait below sees only a dialog raised by the second
        // tap.
        ShadowAlertDialog.reset()
        more.findViewById<View>(R.id.btn_accept_payment).performClick()
        TestApp.waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(main.getString(R.string.stripe_onboarding_process), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // With no started activity, the safe-call chain gives null, which also passes. Only a
        // started StripeWebviewActivity fails.
        assertTrue(shadowOf(main).nextStartedActivity?.component?.className != StripeWebviewActivity::class.java.name)
    }
}
