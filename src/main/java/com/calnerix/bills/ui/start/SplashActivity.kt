/*
 * Routes the app on launch. onCreate copies the push notification type from the launch intent into
 * Prefs, starts observing the shared loading message, and then calls checkLogin. With no stored
 * uid, a first open goes to the welcome screen after 300 ms and any other launch goes to phone
 * login. With a stored uid, the user is loaded through UserRepository on the IO dispatcher. A
 * non-null result is copied into Prefs and MainActivity opens; a null result sends the user to
 * login. Every navigation is started from a Handler post on the main looper, because the load
 * result can arrive off the main thread.
 */
package com.calnerix.bills.ui.start

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils.Companion.mmError
import com.calnerix.bills.common.utils.Utils.Companion.mmPrint
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.databinding.SplashActivityBinding
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.auth.LoginPhoneSendActivity
import com.calnerix.bills.ui.component.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {

    private lateinit var binding: SplashActivityBinding
    private val viewModel = LocalViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initFcmInteraction()
        initViewModel()

        checkLogin()

    }

    private fun initFcmInteraction() {

        mmPrint("intent.extras", intent?.extras)
        val extras = intent?.extras
        mmPrint("intent.extras", extras?.keySet())

        // A missing extra is stored as an empty string, so every launch overwrites the previous
        // type, even a launch that does not come from a notification.
        Prefs.push_notification_type = intent.getStringExtra("push_notification_type") ?: ""
        mmPrint("push_notification_type", Prefs.push_notification_type)
    }

    private fun initViewModel() {
        viewModel.loadingMessage.observe(this) {
            // An empty string is the signal to hide the loader; actionLoadUser posts "" as soon as
            // a result arrives.
            if (it.isNotEmpty()) showLoading(it)
            else hideLoading()
        }
    }

    private fun checkLogin() {
        try {
            val uid = Prefs.uid
            if (uid.isEmpty()) {
                //check if isFirstAPp or first login

                if (Prefs.isFirstToApp) {
                    AppValues.facebookLogger.logEvent("App first open")
                    actionGoStart()
                } else actionGoLogin()
            } else actionLoadUser(uid)
        } catch (e: Exception) {
            // Any exception while reading the login state falls back to the welcome route.
            mmError(e)
            actionGoStart()
        }
    }

    private fun actionLoadUser(uid: String) {
        // postValue is used, so the loader appears once the main thread handles the update through
        // the observer set in initViewModel.
        viewModel.loadingMessage.postValue(getString(R.string.str_loading_ellipsis))

        viewModel.loadUser(this, uid, object : MxListenerN<UserModel> {
            override fun onResult(result: UserModel?) {
                viewModel.loadingMessage.postValue("")
                try {
                    // onResult can be called from the IO coroutine, so the Prefs writes and
                    // navigation are moved onto the main thread.
                    Handler(Looper.getMainLooper()).post {
                        if (result != null) {
                            // bid is reset only when the stored uid differs from the one that was
                            // loaded. If Prefs.uid is still the same uid, bid keeps its value.
                            if (Prefs.uid != uid) {
                                Prefs.uid = uid
                                Prefs.bid = ""
                            }
                            Prefs.phoneNumber = result.phoneNumber
                            Prefs.countryCode = result.countryCode
                            Prefs.countryName = result.countryName
                            Prefs.countryNameCode = result.countryNameCode
                            Prefs.currencyCode = result.currencyCode
                            Prefs.currencySymbol = result.currencySymbol
                            actionGoMain()
                        } else actionGoLogin()
                    }
                } catch (e: Exception) {
                    mmError(e)
                }
            }
        })
    }

    private fun actionGoMain() {
        Log.d("TAG", "actionGoMain: user id is ${Prefs.uid}")
        mmPrint("deviceId", "isAlreadyLogin  ${viewModel.isUserLoginOnOtherDevice.value}")
        val intentHome = Intent(this@SplashActivity, MainActivity::class.java)
        // CLEAR_TOP together with SINGLE_TOP reuses a MainActivity already in the task instead of
        // stacking a new one; finish then removes the splash.
        intentHome.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        startActivity(intentHome)
        finish()

    }

    private fun actionGoStart() {
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                var intent = Intent(this, WelcomeActivity::class.java)
                // NEW_TASK combined with CLEAR_TASK clears the whole existing task, this splash
                // included, so no finish call is needed on this route.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            } catch (e: java.lang.Exception) {

            }
        }, 300)
    }

    private fun actionGoLogin() {
        Handler(Looper.getMainLooper()).post {
            var intent =
                Intent(this, LoginPhoneSendActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    /**
     * loadingMessage is the repository singleton's LiveData, so any repository work that posts to
     * it also shows or hides this screen's loader.
     */
    class LocalViewModel : ViewModel() {
        val loadingMessage = UserRepository.getInstance().loadingMessage
        private val _isUserLoginOnOtherDevice = MutableLiveData<Boolean?>(null)
        val isUserLoginOnOtherDevice: LiveData<Boolean?>
            get() = _isUserLoginOnOtherDevice

        /**
         * The check runs on viewModelScope's main dispatcher. The LiveData stays null until the
         * check has completed.
         */
        fun isAlreadyLogin(deviceId: String) {
            viewModelScope.launch {
                _isUserLoginOnOtherDevice.value = UserRepository.getInstance()
                    .checkIfUserIsLoggedInOnOtherDevice(Prefs.uid, deviceId)
            }
        }

        /**
         * loginAuto runs on Dispatchers.IO and reports through mmcl, so the listener must not
         * touch views directly. It also receives the restore-data message text.
         */
        fun loadUser(context: Context, uid: String, mmcl: MxListenerN<UserModel>) {
            Log.d("SplashScreen", "API call started at")
            viewModelScope.launch(Dispatchers.IO) {
                UserRepository.getInstance().loginAuto(
                    uid,
                    context.getString(R.string.msg_restore_data),
                    mmcl
                )
            }
        }
    }

    private var auth: FirebaseAuth? = null
}
