package com.calnerix.bills.ui.component

import android.app.LocaleManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.calnerix.bills.R
import com.calnerix.bills.common.extension.toInt
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.TimerManager
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.repository.MultiDeviceRepository
import com.calnerix.bills.data.viewmodel.MultipleDeviceViewModel
import com.calnerix.bills.databinding.BaseLayoutBinding
import com.calnerix.bills.databinding.LayoutLoadingDialogBinding
import com.calnerix.bills.ui.multidevice.bottomsheet.RequestReceiveBottomSheet

import java.util.Date
import java.util.Locale

open class BaseActivity : AppCompatActivity(){
    private val TAG = "BaseActivity"
    private var loadingDialog: AlertDialog? = null
    private val statusBarColorHex = "#afd136"
    val multiViewModel: MultipleDeviceViewModel by viewModels()
    private lateinit var binding: BaseLayoutBinding
    lateinit var timerContainer:LinearLayout;
    lateinit var timer:TextView;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Make the app content draw behind system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Set status bar color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.parseColor(statusBarColorHex)
        Log.d("TAG", "onCreate: Status bar color set to $statusBarColorHex")

        // Keep drawing the content behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
        Log.d("TAG", "onCreate: Immersive mode enabled (setDecorFitsSystemWindows false)")

        // Apply WindowInsets to prevent overlap with system UI
        applyWindowInsets()

        // Explicitly set status bar icons to dark for visibility
        setStatusBarAppearanceLight(true)
    }

    fun listenForRequest(){
        // Matched by simple class name, so renaming that subclass would let it listen for requests
        // too.
        if(this.javaClass.simpleName == "SplashActivity") return;
        MultiDeviceRepository.getInstance().listenForLoginRequest(userId = Prefs.uid, deviceId = Utils.getDeviceId(this)){
                deviceInfo: String, deviceId: String, timeStamp: Date
            ->

            Utils.mmPrint(TAG, "timeStamp $timeStamp")
            this.showBottomSheet(deviceInfo, deviceId, timeStamp){
                // The countdown is measured from the request's timestamp, not from the click, so a
                // late click gets less time.
                val getRemainingTime = getRemainingSeconds(timeStamp, 60)
                Utils.mmPrint(TAG, "remaining time $getRemainingTime")
                // A timer that is already running is left alone, so a second wait click does not
                // restart it.
                if(!TimerManager.isTimerRunning()) {
                    TimerManager.startTimer(getRemainingTime)
                }
            }

        }
    }

    fun resetTimer(){
        TimerManager.resetTimer();
    }

    private fun updateTimerView(timeLeft:Long){
        Utils.mmPrint(TAG, "remaining time $timeLeft")
        binding.timer.text = Utils.formatSecondsToTime(timeLeft.toInt)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Call the superclass implementation to save the basic UI state
        super.onSaveInstanceState(outState)

    }

    override fun onStart() {
        super.onStart()
    }



    fun showBottomSheet(deviceInfo: String, deviceId: String, timestamp: Date, onClickWait: () -> Unit) {
        val bottomSheet = RequestReceiveBottomSheet.getInstance(deviceInfo, deviceId, timestamp, onClickWait={
            Utils.mmPrint("${TAG}.onclickWait", "onclick")
            onClickWait.invoke()
        })
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    /**
     * The given view is wrapped inside the base layout's container so every subclass gets the
     * shared timer bar.
     */
    override fun setContentView(layoutResID: View) {
        val mBinding: BaseLayoutBinding = BaseLayoutBinding.inflate(layoutInflater)

        // Access the container FrameLayout in the base layout
        val container = mBinding.container

        // Add the activity-specific layout to the container
        container.addView(layoutResID) // Add the activity layout to the container

        timerContainer = mBinding.timerContainer;

        // Tied to this activity's lifecycle, so updates stop once it is destroyed. Each call to
        // setContentView registers another observer.
        TimerManager.timeLeftLiveData.observe(this) { timeLeft ->
            Utils.mmPrint(TAG, timeLeft.toString())
            val name = this.javaClass.simpleName;
            if (timeLeft > 0) {
                // On these two screens a positive timeLeft leaves visibility as it was. Only zero
                // or less hides the container.
                if(name != "MainActivity" && name != "SplashActivity"){
                    mBinding.timerContainer.visibility = View.VISIBLE
                    mBinding.timer.text = " " + Utils.formatSecondsToTime(timeLeft.toInt)
                }
            } else {

                mBinding.timerContainer.visibility = View.GONE;
            }
        }

        // The base root, not the subclass view, becomes the activity's content.
        super.setContentView(mBinding.root)
    }
    override fun onDestroy() {
        super.onDestroy()
        Utils.mmPrint(TAG,"destroy");
    }

    fun getRemainingSeconds(startTimestamp: Date, totalDurationSeconds: Long): Long {
        val currentTime = Date()
        val elapsedSeconds = (currentTime.time - startTimestamp.time) / 1000
        val remainingSeconds = totalDurationSeconds - elapsedSeconds
        // Elapsed time is truncated to whole seconds. With a total of 60: a timestamp 45.9 s old
        // gives 60 - 45 = 15, and one 75 s old gives 0. A timestamp 10 s in the future gives 70.
        return if (remainingSeconds <= 0) 0 else remainingSeconds
    }


    /**
     * Runs before onCreate, so the stored language applies to every resource this activity loads.
     */
    override fun attachBaseContext(newBase: Context) {
        val lang = Prefs.lang;
        Log.d("LocaleCheck", "Language in BaseActivity: $lang")
        super.attachBaseContext(Utils.getLocalizedContext(newBase, lang))
    }

    /**
     * Only stores the value. It takes effect the next time an activity attaches its base context.
     */
    fun setLang(lang:String){
        Prefs.lang = lang;
    }

    fun changeLanguage(lang:String){
        // Stored first so the attachBaseContext of the recreated activity reads the new language.
        Prefs.lang = lang;
        // From API 33 the platform LocaleManager holds app locales. Older versions go through
        // AppCompatDelegate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSystemService(LocaleManager::class.java).applicationLocales =
                LocaleList(Locale.forLanguageTag(lang))
        } else {
            val appLocale = LocaleListCompat.forLanguageTags(lang)
            AppCompatDelegate.setApplicationLocales(appLocale)
        }
    }

    fun showLoading(msg :String){
        val currentActivity = this;
        // Posted to the main looper so callers on any thread can show the dialog.
        Handler(Looper.getMainLooper()).post {
            // The dialog is built once and reused by every later call.
            if (loadingDialog == null) {
                val builder = AlertDialog.Builder(currentActivity)
                val inflater = layoutInflater
                builder.setView(LayoutLoadingDialogBinding.inflate(inflater).root)
                this.loadingDialog = builder.setCancelable(false).create()
                // Returning true for the back key consumes it. Together with setCancelable(false),
                // only hideLoading closes the dialog.
                loadingDialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK })
            }
            loadingDialog?.show()
            // Set after show(), once the dialog's content view exists.
            loadingDialog?.findViewById<TextView>(R.id.lbl_msg)?.text = msg
        }
    }

    fun hideLoading(){
        Handler(Looper.getMainLooper()).post {
            loadingDialog?.dismiss()
        }
    }

    // Method to set the status bar and navigation bar colors
    private fun setSystemBarsColor() {
        // Make the app content draw behind system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Set the status bar color
        window.statusBarColor = Color.parseColor("#afd136")

        // Set the navigation bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.navigationBarColor = Color.parseColor("#afd136")
        }

        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        // Light icons on both system bars
        insetsController.isAppearanceLightStatusBars = false
        insetsController.isAppearanceLightNavigationBars = false

        // Make the system bars transparent and lay the content out behind them
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.navigationBarColor = Color.TRANSPARENT
            window.statusBarColor = Color.TRANSPARENT

            // Set system UI visibility to allow content to draw behind system bars
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    )

            // Restore the status bar color after the transparent one was applied
            window.decorView.post {
                window.statusBarColor = Color.parseColor("#afd136")
            }
        }
    }

    private fun applyWindowInsets() {
        val rootView = window.decorView.findViewById<View>(android.R.id.content)

        Log.d("TAG", "applyWindowInsets: Root view background set to $statusBarColorHex")

        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            // Get the status bar and navigation bar insets
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            val statusBarHeight = statusBarInsets.top
            val navigationBarHeight = navigationBarInsets.bottom

            Log.d("TAG", "applyWindowInsets: statusBarHeight = $statusBarHeight, navigationBarHeight = $navigationBarHeight")

            // Check if Gesture Navigation is enabled based on navigation bar height
            val isGestureNavigationEnabled = navigationBarHeight == 0

            // Ensure the status bar retains the desired color
            window.statusBarColor = Color.parseColor(statusBarColorHex)

            // Black navigation bar for gesture navigation, transparent otherwise
            if (isGestureNavigationEnabled) {
                // A zero bottom navigation inset is taken as gesture navigation. In that case no
                // bottom padding is applied below.
                window.navigationBarColor = Color.parseColor("#000000")
            } else {
                window.navigationBarColor = Color.TRANSPARENT
            }

            // Adjust padding to account for system bars
            v.setPadding(
                0,
                statusBarHeight,
                0,
                if (isGestureNavigationEnabled) 0 else navigationBarHeight
            )

            // Add an extra overlay to cover the top area exposed by the margin
            addStatusBarOverlay(statusBarHeight)

            // Insets are returned unconsumed, so child views still receive them after this padding
            // is applied.
            insets
        }

        // Dark navigation bar icons
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This adds the flag to the existing systemUiVisibility flags. It runs before
            // setStatusBarAppearanceLight in onCreate, which ORs its own flag on top.
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }


    private fun addStatusBarOverlay(statusBarHeight: Int) {
        val decorView = window.decorView as ViewGroup // Use a ViewGroup instead of FrameLayout
        // The overlay is looked up by tag because the insets listener can fire many times. This
        // way one view is reused instead of stacking a new one on every dispatch.
        val overlay = decorView.findViewWithTag<View>("status_bar_overlay")
        if (overlay == null) {
            // Create a new View as an overlay if it doesn't exist
            val newOverlay = View(this)
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
            )

            newOverlay.layoutParams = params
            newOverlay.setBackgroundColor(Color.parseColor(statusBarColorHex))
            newOverlay.tag = "status_bar_overlay"

            // Added to the decor view above the content, with the status bar inset as its height,
            // so it paints over the top padding area.
            decorView.addView(newOverlay) // Add the overlay view to the ViewGroup
            Log.d("TAG", "addStatusBarOverlay: Overlay added with height $statusBarHeight")
        } else {
            // Update the height if the overlay already exists
            overlay.layoutParams.height = statusBarHeight
            // The existing overlay is resized when the inset changes, for example after rotation.
            overlay.requestLayout()
            Log.d("TAG", "addStatusBarOverlay: Overlay updated to height $statusBarHeight")
        }
    }


    private fun setStatusBarAppearanceLight(isLight: Boolean) {
        val decorView = window.decorView
        // Starts from the current flags so the light-navigation-bar flag set in applyWindowInsets
        // is kept. Only the status bar bit is toggled.
        var systemUiVisibility = decorView.systemUiVisibility
        systemUiVisibility = if (isLight) {
            // Set status bar icons to dark
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Set status bar icons to light
            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decorView.systemUiVisibility = systemUiVisibility
        Log.d("TAG", "setStatusBarAppearanceLight: isLight=$isLight, systemUiVisibility flags=$systemUiVisibility")
    }



}
