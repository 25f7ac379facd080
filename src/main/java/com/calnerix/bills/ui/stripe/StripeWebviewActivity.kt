/*
 * Shows a web page in a WebView, taking its address from the "url" extra. http and https links
 * stay inside the WebView, while links with other schemes go to an installed app through a
 * browsable view intent. Back walks the WebView history first and leaves the screen only when
 * there is no page to return to.
 */
package com.calnerix.bills.ui.stripe

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.databinding.StripeWebviewActivityBinding
import com.calnerix.bills.ui.component.BaseActivity

class StripeWebviewActivity: BaseActivity() {
    private lateinit var binding: StripeWebviewActivityBinding
    private var onBackPressedCallBack: OnBackPressedCallback? = null
    var data: Intent? = intent
    var stripeUrl: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StripeWebviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val extra = intent.extras
        if (extra != null)
            // A missing "url" entry becomes the text null here, which fails the network-URL check
            // at the end of initListener, so no page loads.
            stripeUrl = "${extra.getString("url")}"
        initListener()
    }

    private fun initListener() {
        // Removing the callback before re-dispatching lets the press fall through to the default
        // handling instead of re-entering this callback.
        onBackPressedCallBack = onBackPressedDispatcher.addCallback(this) {
            if (binding.webview.canGoBack())
                binding.webview.goBack()
            else{
                onBackPressedCallBack?.remove()
                onBackPressedDispatcher.onBackPressed()
            }
        }
        val webSettings: WebSettings = binding.webview.settings
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = false
        webSettings.allowContentAccess = false
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webview.setWebViewClient(object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning false lets the WebView load http and https links itself.
                return if (URLUtil.isNetworkUrl(url)) {
                    false
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // With component and selector cleared, the intent resolves only by action,
                    // category and data, so only apps that accept browsable links for this scheme
                    // can receive it.
                    intent.component = null
                    intent.selector = null
                    try {
                        startActivity(intent)
                        // Reached only when startActivity did not throw.
                        AppValues.setNeedAppLock(false)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles this scheme; stay on the current page.
                    }
                    true // Return true to indicate that the URL has been handled
                }
            }
        })
        // Only a network URL is loaded; any other value leaves the WebView blank.
        if (URLUtil.isNetworkUrl(stripeUrl))
            binding.webview.loadUrl(stripeUrl);
    }

}
