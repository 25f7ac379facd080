/*
 * Hosts the signed-in main screen: four tab fragments share one container and are shown or hidden
 * by the bottom bar, while screens asked for by MainViewModel are pushed over them on the back
 * stack. onCreate sets up the app lock, the timer banner, the tabs, a connectivity receiver and
 * the billing client, and onDestroy releases the receiver and billing client. On every start the
 * user LiveData is observed again, and each user emission runs the version check, the business
 * list load and loadUserData. Connectivity broadcasts show a snackbar above the bottom bar and
 * call syncAfterNetworkChange, which uses a stored offline time. The top-level suspend functions
 * run in the activity's lifecycleScope.
 */
package com.calnerix.bills.ui

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.helper.AppSignatureHelper
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.logCurrentMemoryProfile
import com.calnerix.bills.common.extension.getToInt
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.TimerManager
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.billing.BillingRepository
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.localrepository.LocalEntryRepository
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.repository.AdsConfigRepository
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.repository.UserQuotaRepository
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.data.viewmodel.AdsConfigViewModel
import com.calnerix.bills.data.viewmodel.AdsConfigViewModelFactory
import com.calnerix.bills.data.viewmodel.EntryViewModel
import com.calnerix.bills.data.viewmodel.EntryViewModelFactory
import com.calnerix.bills.databinding.MainActivityBinding
import com.calnerix.bills.ui.auth.LoginPhoneSendActivity
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import com.calnerix.bills.ui.home.business.BusinessHomeFragment
import com.calnerix.bills.ui.home.reminder.ReminderHistoryActivity
import com.calnerix.bills.ui.inv.InvHomeFragment
import com.calnerix.bills.ui.more.MoreFragment
import com.calnerix.bills.ui.multidevice.DeviceLimitActivity
import com.calnerix.bills.ui.onboard.MoneyFragment
import com.calnerix.bills.ui.viewmodels.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseActivity() {
    lateinit var binding: MainActivityBinding
    lateinit var navController: NavController
    private val TAG = "MainActivity"

    /**
     * Created on first use and scoped to this activity; syncAfterNetworkChange asks
     * ViewModelProvider for the same class and so gets this same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }

    private fun initNav() {
        // Get the NavController associated with nav_host_fragment_bottom_nav_activity
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_bottom_nav_activity) as NavHostFragment
        navController = navHostFragment.navController


        // Configure the bottom navigation view to handle navigation
        binding.navView.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        binding.navView.setupWithNavController(navController)

        // Navigate when another menu item is clicked

        binding.navView.setOnItemSelectedListener { item ->
            val options = navOptions {
                anim {
                    enter = R.anim.slide_in_right
                    exit = R.anim.slide_out_left
                    popEnter = R.anim.slide_in_left
                    popExit = R.anim.slide_out_right
                }
            }

            when (item.itemId) {
                binding.navView.selectedItemId -> {
                }

                else -> navController.navigate(item.itemId, null, options)
            }
            true
        }
    }

    private val localEntryRepository: LocalEntryRepository =
        LocalEntryRepository.getInstance(
            EntryDatabase.getDatabase(this).entryDao(),
            Firebase.firestore
        )

    private val entryViewModel: EntryViewModel by lazy {
        ViewModelProvider(
            this,
            EntryViewModelFactory(localEntryRepository)
        )[EntryViewModel::class.java]
    }


    /**
     * The four tab fragments stay attached for the activity's life and are only hidden or shown,
     * so each keeps its view and state across tab switches. On recreation onCreate replaces these
     * fresh instances with the restored ones found by tag.
     */
    private var homeFragment = BusinessHomeFragment()
    private var invoicesFragment = InvHomeFragment()
    private var settingsFragment = MoreFragment()
    private var moneyFragment = MoneyFragment()
    /**
     * Tracks the visible tab. It starts as home because home is the one fragment that onCreate
     * adds without hiding.
     */
    private var activeFragment: Fragment = homeFragment

    private val adsConfigDao = EntryDatabase.getDatabase(this).adsConfigDao()

    private val adsConfigRepository: AdsConfigRepository =
        AdsConfigRepository.getInstance(adsConfigDao)

    private val userQuotaDao = EntryDatabase.getDatabase(this).userQoutaDao()

    private val userQoutaRepository: UserQuotaRepository =
        UserQuotaRepository.getInstance(userQuotaDao)

    private val adsConfigViewModel: AdsConfigViewModel by lazy {
        ViewModelProvider(
            this,
            AdsConfigViewModelFactory(
                repository = adsConfigRepository, userQuotaRepository = userQoutaRepository
            )
        )[AdsConfigViewModel::class.java]
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logCurrentMemoryProfile("MainActivity.oncreate")


        // Lets content draw behind the system bars; the inset listener installed next adds the
        // status bar and navigation bar padding back.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        applyWindowInsetsForMainActivity()

        val action = intent?.action
        val data: Uri? = intent?.data
        AppSignatureHelper.printAppSignature(this)
        // Any VIEW intent that carries data shows the same dialog. The URI itself is never read.
        if (Intent.ACTION_VIEW == action && data != null) {
            // Opened through a deep link after Stripe onboarding
            AlertDialog.Builder(this).setTitle(getString(R.string.stripe_onboarding))
                .setMessage(getString(R.string.stripe_onboarding_process)).setCancelable(true)
                .setPositiveButton(getString(R.string.str_ok)) { dialog, which ->
                    dialog.dismiss()
                }.create().show()
        }

        Prefs.isFirstToApp = false
        AppValues.needAppLock = true
        Utils.startAppLock(this)
        // Every observer and listener below reads binding, so it must be inflated and set as the
        // content view first.
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)


        TimerManager.timeLeftLiveData.observe(this) {
            Utils.mmPrint(TAG, it.toString())
            // A value of zero or below hides the banner. Any positive number of seconds shows it,
            // formatted by Utils.formatSecondsToTime.
            if (it <= 0) {
                binding.timerContainer.visibility = View.GONE
            } else {
                binding.timerContainer.visibility = View.VISIBLE
                binding.timer.text = Utils.formatSecondsToTime(it.getToInt())
            }

        }

        // Initialize the fragments; a recreated activity takes back the ones restored from its saved
        // state, with the one that was shown.
        if (savedInstanceState != null) {
            // Each cast throws if its tag is missing, so these tags must match the ones used when
            // the fragments are first added below. first throws if all four are hidden, so exactly
            // one tab is expected to be visible.
            homeFragment = supportFragmentManager.findFragmentByTag("Home") as BusinessHomeFragment
            invoicesFragment = supportFragmentManager.findFragmentByTag("Invoices") as InvHomeFragment
            moneyFragment = supportFragmentManager.findFragmentByTag("Payments") as MoneyFragment
            settingsFragment = supportFragmentManager.findFragmentByTag("Settings") as MoreFragment
            activeFragment = listOf(homeFragment, invoicesFragment, moneyFragment, settingsFragment).first { !it.isHidden }
        } else supportFragmentManager.beginTransaction()
            .add(R.id.nav_host_fragment_bottom_nav_activity, invoicesFragment, "Invoices")
            .hide(invoicesFragment).add(R.id.nav_host_fragment_bottom_nav_activity, moneyFragment, "Payments")
            .hide(moneyFragment).add(
                R.id.nav_host_fragment_bottom_nav_activity, settingsFragment, "Settings"
            ).hide(settingsFragment).add(
                R.id.nav_host_fragment_bottom_nav_activity,
                homeFragment,
                "Home"
            ).commit()

        // This sets the single item listener for the bar. Returning true marks the tapped item as
        // selected, including an ID that matches none of the cases and changes no fragment.
        binding.navView.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_home -> {
                    switchFragment(homeFragment)
                }

                R.id.navigation_invoices -> {
                    switchFragment(invoicesFragment)
                }

                R.id.navigation_payments -> {
                    switchFragment(moneyFragment)
                }

                R.id.navigation_more -> {
                    switchFragment(settingsFragment)
                }
            }


            // The current business is read here only to log its name.
            val currentBusiness = viewModel.businessLive.value
            Utils.mmPrint("printBusiness", "${currentBusiness?.name}")

            return@setOnItemSelectedListener true

        }

        initFcmInteraction()

        initListener()
        listenForRequest()

        // Registered on each create and unregistered in onDestroy, so the pair also balances when
        // the activity is recreated by a configuration change.
        registerReceiver(networkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        BillingRepository.getInstance().startBillingClient(this)




    }


    /** Compare the stored app version with the installed one; if outdated, store the new version and sign out */
    fun checkForUpdateAndLogout(storedVersion: String) {
        // Example: stored "1.2.0" against installed "1.3.0" gives 1002000 < 1003000, so the user's
        // appVersionName is updated. Only after that write succeeds is the user signed out and
        // sent to login.
        val currentAppVersion = getCurrentAppVersion()
        Utils.mmPrint("MainActivity", "storedVersion $storedVersion")
        if (compareVersions(storedVersion, currentAppVersion)) {
            // The try only covers building the Firestore request. If the update itself fails, no
            // success listener runs and the user stays signed in.
            try {
                // App is outdated: update version and logout user
                val task = CommonRepository.getInstance().userCollection.document(Prefs.uid)
                    .update("appVersionName", currentAppVersion)
                task.addOnSuccessListener {
                    Utils.signout(this)
                    lifecycleScope.launch {
                        logoutOutdatedUser(this@MainActivity)
                    }
                }

            } catch (e: Exception) {
                Utils.mmError(e)
            }
            // This is logged as soon as the update is requested, before its result is known.
            Utils.mmPrint("App version is outdated. Please update the app.")
        } else {
            // App is up-to-date
            Utils.mmPrint("App is up-to-date.")
        }
    }

    /**
     * Restart Application
     * Restart process ID
     * **/
    fun restartApp() {
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        // getLaunchIntentForPackage can return null, which is why the flags are added through a
        // safe call.
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        Runtime.getRuntime().exit(0) // Ensure complete app restart
    }

    /**
     * Convert a version string to a Long number for easy comparison
     * **/
    fun convertVersionToLong(version: String): Long {
        val versionParts = version.split(".")
        val requiredLength = 3 // Adjust this based on your versioning depth

        // Example: "3.1" splits into two parts, so one "0" is appended, giving ["3", "1", "0"].
        val paddedVersionParts = versionParts + List(requiredLength - versionParts.size) { "0" }

        // Packs major.minor.patch into one number: "2.5.13" gives 2*1000000 + 5*1000 + 13 =
        // 2005013, and "2.5" is padded to "2.5.0" = 2005000. Ordering holds only while minor and
        // patch stay below 1000, since "1.1000.0" equals "2.0.0". More than three parts makes the
        // padding size negative and List throws; an empty or non-numeric part counts as 0.
        return (paddedVersionParts[0].toLongOrNull() ?: 0) * 1000000 +
                (paddedVersionParts[1].toLongOrNull() ?: 0) * 1000 +
                (paddedVersionParts[2].toLongOrNull() ?: 0)
    }

    /**
     * Compare two version numbers
     * if stored versionNumber is less than currentVersion
     * **/
    fun compareVersions(storedVersion: String, currentVersion: String): Boolean {
        // Only the "-debug" suffix is stripped. "1.4.2-debug" compares as 1004002, while
        // "1.4.2-beta" loses its patch, as described in convertVersionToLong.
        val storedVerionLong = convertVersionToLong(storedVersion.replace("-debug", ""))
        val currentVersionLong = convertVersionToLong(currentVersion.replace("-debug", ""))
        Utils.mmPrint(
            "VersionCompare",
            "storedVerionLong $storedVerionLong currentVersionLong $currentVersionLong"
        )
        // Equal or newer stored versions return false. Only a strictly older stored version leads
        // to the logout path.
        return storedVerionLong < currentVersionLong
    }

    /**
     * Get application current version number
     * **/
    fun getCurrentAppVersion(): String {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // With the "0" fallback the current version becomes 0, so no stored version is older and
        // checkForUpdateAndLogout never signs out.
        return packageInfo.versionName ?: "0"  // Fallback in case versionName is null
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including returning from another screen. initVM removes the
        // previous observer so the user callbacks are not stacked.
        initVM()
    }

    private fun switchFragment(fragment: Fragment) {
        if (fragment == activeFragment) return // Avoid unnecessary transactions
        // hide/show keeps both fragments attached. The commit is asynchronous, but activeFragment
        // is updated right away so later calls compare against the tab just requested.
        supportFragmentManager.beginTransaction().hide(activeFragment).show(fragment)
            .commit()
        activeFragment = fragment
    }

    private fun isAppUpdated(): Boolean {

        var currentVersionCode = -1
        val packageInfo: PackageInfo?
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0)
            currentVersionCode = packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
        }
        if (Prefs.lastVersionCode != currentVersionCode) {
            Prefs.lastVersionCode = currentVersionCode
            return true
        } else {
            Prefs.lastVersionCode = currentVersionCode
            return false
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )

        // replace removes every fragment in the shared container, tabs included, for this
        // transaction. Because the transaction is on the back stack, popping it brings the tabs
        // back.
        fragmentTransaction.replace(R.id.nav_host_fragment_bottom_nav_activity, fragment)
        fragmentTransaction.addToBackStack(null) // Adds the fragment to the back stack
        fragmentTransaction.commit()
    }


    private fun initListener() {
        // Null emissions are ignored; each non-null fragment is pushed with replaceFragment.
        viewModel.navigateToFragment.observe(this) {
            if (it != null) {
                replaceFragment(it)
            }
        }

        // Because this callback is always enabled, back never finishes the activity directly. A
        // screen pushed by replaceFragment is popped first; another tab goes back to home; on home
        // the user is asked to confirm exiting.
        onBackPressedDispatcher.addCallback(this) {
            try {
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else if (activeFragment != homeFragment) {
                    // Setting selectedItemId calls the bar's item listener, which runs
                    // switchFragment(homeFragment).
                    binding.navView.selectedItemId = R.id.navigation_home
                } else {
                    val sheet = ConfirmSheet(false, getString(R.string.str_exit),
                        getString(R.string.are_you_sure_want_to_exit),
                        getString(R.string.str_exit),
                        getString(R.string.str_cancel),
                        object : MxListenerN<Boolean> {
                            override fun onResult(result: Boolean?) {
                                // A null or false result leaves the activity open; only an
                                // explicit true finishes it.
                                if (result == true) finish()
                            }
                        })
                    sheet.show(supportFragmentManager, "ExitConfirmSheet")
                }
            } catch (e : Exception){
                Utils.mmError(e)
            }
        }
    }

    /**
     * This runs on every onStart. Each non-null user emission triggers the version check, the
     * business list load and the user data load. The observer of the previous start is removed
     * first, so each emission runs them once.
     */
    private fun initVM() {

        viewModel.user.removeObservers(this)
        viewModel.user.observe(this) {
            it?.let {
                checkForUpdateAndLogout(it.appVersionName)
                viewModel.getBusinessList(uid = it.uid)

                // This runs on the main thread inside lifecycleScope, so the device check stops if
                // the activity is destroyed. Prefs are written on the main thread before the first
                // suspension.
                lifecycleScope.launch(Dispatchers.Main) {
                        loadUserData(this@MainActivity, it)
                }

            }
        }
    }

    private fun initFcmInteraction() {
        // A non-empty value is cleared before the history screen opens, so a later onCreate does
        // not open it a second time.
        if (Prefs.push_notification_type.isNotEmpty()) {
            Prefs.push_notification_type = ""
            ReminderHistoryActivity.startActivity(this)
        }
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroy() {
        super.onDestroy()

        // onDestroy releases what onCreate set up. It also runs when the activity is recreated,
        // and onCreate then sets everything up again.
        AppValues.needAppLock = false
        unregisterReceiver(networkChangeReceiver)
        BillingRepository.getInstance().endBillingClient()

        // Both CustomerRepository removal calls run on every destroy, including configuration
        // recreations.
        CustomerRepository.getInstance().supplierRegRemove()
        CustomerRepository.getInstance().customerRegRemove()

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 is handled here. An OK result runs the migration for the current uid
        // with a listener that does nothing, and any other result shows the failure snackbar.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                viewModel.migrate(uid = Prefs.uid, listener = object : MMListenerVoid {
                    override fun onResult() {
                    }
                })
            } else {
                Snackbar.make(
                    binding.root, R.string.app_update_flow_failed, Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }


    private val networkChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Connectivity is checked again on each broadcast rather than read from the intent.
            val isConnected = isInternetAvailable(context)
            val mainLayout: View = binding.root
            val bottomNavigationView : NavigationBarView = binding.navView
            if (isConnected) {
                // While the flag is true, the existing snackbar is reused and only its text and
                // tint change. Otherwise a new indefinite snackbar is created, shown below.
                if(isSnackbarVisible){
                    snackbar?.setText(getString(R.string.back_online_all_changes_are_synced))
                    snackbar?.setBackgroundTint(resources.getColor(android.R.color.holo_blue_dark))
                }else{
                    snackbar = Snackbar.make(mainLayout, getString(R.string.back_online_all_changes_are_synced), Snackbar.LENGTH_INDEFINITE)
                    snackbar?.setBackgroundTint(resources.getColor(android.R.color.holo_blue_dark))
                }
            } else {
                if (isSnackbarVisible){
                    snackbar?.setText(getString(R.string.no_connection_updates_will_sync_later))
                    snackbar?.setBackgroundTint(resources.getColor(R.color.gray_4))
                }else {
                     snackbar = Snackbar.make(mainLayout, getString(R.string.no_connection_updates_will_sync_later), Snackbar.LENGTH_INDEFINITE)
                    snackbar?.setBackgroundTint(resources.getColor(R.color.gray_4))
                }
            }

            /** Change snackbar margin as above bottom navigation menu */

            snackbar?.view?.let { snackbarView ->
                val layoutParams = snackbarView.layoutParams

                // Margins are only adjusted when the snackbar sits in a CoordinatorLayout. The
                // bottom margin equals the bottom bar's current height, so a 168 px bar gives a
                // 168 px margin and the snackbar sits just above it.
                if (layoutParams is CoordinatorLayout.LayoutParams) {
                    val params = layoutParams as CoordinatorLayout.LayoutParams
                    params.setMargins(
                        0, 0, 0, bottomNavigationView.height
                    ) // left, top, right, bottom
                    // The height is set on the current params object, and the params are then
                    // assigned back so the new margins and height are applied.
                    snackbarView.layoutParams.height = resources.getDimensionPixelSize(R.dimen.snackbar_height)
                    snackbarView.layoutParams = params
                } else {
                    Log.e("Snackbar", "LayoutParams are null, cannot adjust margins or height")
                }
            }

            snackbar?.show()
            isSnackbarVisible = true

            // Every broadcast starts a sync, whether online or offline; syncAfterNetworkChange
            // decides which branch applies.
            lifecycleScope.launch {
                syncAfterNetworkChange(this@MainActivity)
            }

        }
    }


    var isSnackbarVisible = false
    var snackbar : Snackbar? = null

    /**
     * Returns false when there is no active network or it has no capabilities. The INTERNET
     * capability means the network claims to reach the internet, not that it has been checked to
     * work.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }


    private fun applyWindowInsetsForMainActivity() {
        val rootView = window.decorView.findViewById<View>(android.R.id.content)

        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            Log.d( // ktlint-disable no-multi-spaces
                "TAG", "applyWindowInsets: "
                        + "statusBarHeight = " // ktlint-disable no-multi-spaces
                        + statusBarHeight // ktlint-disable no-multi-spaces
                        + ", "
                        + "navigationBarHeight = "
                        + navigationBarHeight // ktlint-disable no-multi-spaces
            )

            // Check if the device supports full-screen gestures
            val isGestureNavigation = navigationBarHeight == 0
            // The status bar color is set again on every inset pass, using a fixed color.
            window.statusBarColor = Color.parseColor("#afd136")

            // Set the navigation bar color
            window.navigationBarColor =
                if (isGestureNavigation) Color.TRANSPARENT else Color.WHITE

            // Apply padding for the status bar
            view.setPadding(0, statusBarHeight, 0, 0)

            // Apply padding to bottom navigation view for button navigation devices

            binding.navView.setPadding(0, 0, 0, if (isGestureNavigation) 0 else navigationBarHeight)

            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    companion object {
        fun startActivityFirst(context: Context) {
            val starter = Intent(context, MainActivity::class.java)
            // With CLEAR_TOP and SINGLE_TOP, if MainActivity is already in the task, the
            // activities above it are cleared and the existing instance gets onNewIntent instead
            // of being recreated.
            starter.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(starter)
        }

        fun startActivityBack(context: Context) {
            Utils.mmPrint("MainActivity.startActivityBack()")
            val starter = Intent(context, MainActivity::class.java)
            // Without SINGLE_TOP, an activity in the standard launch mode that is already in the
            // task is finished and recreated, rather than reused.
            starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(starter)
        }
    }
}

/**
 * Keeps the signed-in user's phone, country and currency in Prefs, where the screens read them,
 * and sends this device to the device-limit screen once the account's session belongs to another
 * device.
 */
suspend fun loadUserData(activity: MainActivity, user: UserModel) {
    // The Prefs fields are written before the network check, so they are updated even when the
    // device check throws.
    Prefs.phoneNumber = user.phoneNumber
    Prefs.countryCode = user.countryCode
    Prefs.countryName = user.countryName
    Prefs.countryNameCode = user.countryNameCode
    Prefs.currencyCode = user.currencyCode
    Prefs.currencySymbol = user.currencySymbol
    try {
        val deviceId = Utils.getDeviceId(activity)
        // A later user emission while the screen is already closing opens nothing more.
        if (UserRepository.getInstance().checkIfUserIsLoggedInOnOtherDevice(user.uid, deviceId) && !activity.isFinishing) {
            activity.startActivity(Intent(activity, DeviceLimitActivity::class.java))
            // The screen is finished so that Back from the device-limit screen cannot return here.
            activity.finish()
        }
    } catch (e: Exception) {
        Utils.mmError(e)
    }
}

/**
 * Opens the login screen after an outdated user was signed out; the task is cleared so Back
 * cannot return to the main screen.
 */
suspend fun logoutOutdatedUser(activity: MainActivity) {
    // Gives the sign-out time to finish, as the other sign-out paths do.
    delay(500)
    // This is launched from lifecycleScope, so if the activity is destroyed during the delay the
    // coroutine is cancelled and the login screen is not opened.
    val intent = Intent(activity, LoginPhoneSendActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
    activity.startActivity(intent)
}

/**
 * Going offline stores when, unless an earlier time is still kept; back online, customers created
 * since then are checked for duplicates by phone number. The time is cleared once a duplicate is
 * removed.
 */
suspend fun syncAfterNetworkChange(activity: MainActivity) {
    // Example: going offline at 1000 stores 1000, and a second offline broadcast keeps it. Back
    // online, syncCustomers(1000) runs. If the stored time is 0 while online, nothing happens.
    if (!activity.isInternetAvailable(activity)) {
        if (Prefs.lastOfflineTimeStamp == 0L) Prefs.lastOfflineTimeStamp = System.currentTimeMillis()
    } else if (Prefs.lastOfflineTimeStamp > 0) {
        ViewModelProvider(activity)[MainViewModel::class.java].syncCustomers(Prefs.lastOfflineTimeStamp)
    }
}
