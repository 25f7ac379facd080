package com.calnerix.bills.ui.auth

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calnerix.bills.R
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.localrepository.LocalEntryRepository
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.repository.AdsConfigRepository
import com.calnerix.bills.data.repository.AuthPhoneRepository
import com.calnerix.bills.data.repository.UserQuotaRepository
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.data.viewmodel.AdsConfigViewModel
import com.calnerix.bills.data.viewmodel.AdsConfigViewModelFactory
import com.calnerix.bills.data.viewmodel.EntryViewModel
import com.calnerix.bills.data.viewmodel.EntryViewModelFactory
import com.calnerix.bills.databinding.CustomLoadingDialogBinding
import com.calnerix.bills.databinding.LoginPhoneVerifyActivityBinding
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.multidevice.DeviceLimitActivity
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Sends a code to the phone stored in Prefs, verifies the typed code, logs the user in, checks the
 * one-device session and restores the user's data before the main screen opens.
 */
class LoginPhoneVerifyActivity : BaseActivity() {

    private lateinit var binding: LoginPhoneVerifyActivityBinding
    private lateinit var loadingBinding: CustomLoadingDialogBinding
    private lateinit var loadingDialog: AlertDialog

    private val viewModel by lazy {
        ViewModelProvider(this)[LocalViewModel::class.java]
    }

    private val sendOtpViewModel by lazy {
        ViewModelProvider(this)[SendOtpViewModel::class.java]
    }

    private val entryViewModel: EntryViewModel by lazy {
        ViewModelProvider(
            this,
            EntryViewModelFactory(
                LocalEntryRepository.getInstance(EntryDatabase.getDatabase(this).entryDao(), Firebase.firestore)
            )
        )[EntryViewModel::class.java]
    }

    private val adsConfigViewModel: AdsConfigViewModel by lazy {
        val db = EntryDatabase.getDatabase(this)
        ViewModelProvider(
            this,
            AdsConfigViewModelFactory(
                AdsConfigRepository.getInstance(db.adsConfigDao()),
                UserQuotaRepository.getInstance(db.userQoutaDao())
            )
        )[AdsConfigViewModel::class.java]
    }

    private val deviceId by lazy { Utils.getDeviceId(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginPhoneVerifyActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.lblPhoneNumber.text = Prefs.phoneNumber
        binding.invalidCode.visibility = View.GONE

        loadingBinding = CustomLoadingDialogBinding.inflate(layoutInflater)
        loadingDialog = AlertDialog.Builder(this).setView(loadingBinding.root).setCancelable(false).create()

        initListener()
        initViewModel()

        // The first code goes out when the screen opens; a recreated screen does not send again.
        if (savedInstanceState == null) actionSendOtp()
    }

    private fun initListener() {
        binding.btnResend.setOnClickListener {
            val timestamp = System.currentTimeMillis().toString()
            sendOtpViewModel.resendOtp(Prefs.phoneNumber, deviceId, getSignature(timestamp), timestamp)
            viewModel.startTimer()
        }
        binding.btnSendSms.setOnClickListener {
            val timestamp = System.currentTimeMillis().toString()
            sendOtpViewModel.sendMessage(Prefs.phoneNumber, deviceId, getSignature(timestamp), timestamp)
            viewModel.startTimer()
        }
        binding.btnSubmit.setOnClickListener {
            actionVerify()
        }
    }

    private fun initViewModel() {
        sendOtpViewModel.timeLeft.observe(this) { seconds ->
            binding.tvTimer.text = Utils.formatSecondsToTime(seconds.toInt())
            binding.lblSendSeconds.text =
                if (seconds > 0) getString(R.string.get_pin_in_seconds, seconds.toString()) else ""
        }
        sendOtpViewModel.isResendButtonEnabled.observe(this) { enabled ->
            binding.btnResend.isEnabled = enabled
            binding.btnSendSms.isEnabled = enabled
        }
        // A wrong code, like any other failure, is shown under the code field and the screen stays.
        sendOtpViewModel.error.observe(this) { msg ->
            hideLoading()
            if (msg.startsWith("Limit reached")) {
                showSmsLimitAlert(msg)
            } else {
                binding.invalidCode.text = msg
                binding.invalidCode.visibility = View.VISIBLE
            }
        }
        // The body may be null on success, which counts as a wrong code.
        sendOtpViewModel.verifyOtpResponse.observe(this) { response: VerifyOtpResponseModel? ->
            if (response?.uid.isNullOrEmpty()) {
                hideLoading()
                binding.invalidCode.visibility = View.VISIBLE
            } else if (response !== viewModel.handledOtpResponse) {
                viewModel.handledOtpResponse = response
                viewModel.endTimer()
                actionLogin(response!!.uid)
            }
        }
        // Null means the check has not finished yet.
        viewModel.isUserLoginOnOtherDevice.observe(this) { isOtherDevice ->
            if (isOtherDevice == null) return@observe
            hideLoading()
            if (isOtherDevice) goToDeviceLimit() else actionRestore()
        }
    }

    private fun actionSendOtp() {
        val timestamp = System.currentTimeMillis().toString()
        sendOtpViewModel.sendOtp(Prefs.phoneNumber, deviceId, getSignature(timestamp), timestamp)
        viewModel.startTimer()
    }

    private fun actionVerify() {
        binding.invalidCode.visibility = View.GONE
        val code = binding.txtCode.text.toString().trim()
        if (code.isEmpty()) {
            binding.invalidCode.visibility = View.VISIBLE
            return
        }
        showLoading(getString(R.string.str_loading_ellipsis))
        val timestamp = System.currentTimeMillis().toString()
        sendOtpViewModel.verifyOtp(Prefs.phoneNumber, code, deviceId, getSignature(timestamp), timestamp)
    }

    /**
     * A new user is created and a known one loaded; the phone and country come from the send
     * screen, the currency from Prefs or else from the country.
     */
    private fun actionLogin(uid: String) {
        // A different uid also resets bid, so a bid stored for the previous uid is not carried over.
        if (Prefs.uid != uid) {
            Prefs.uid = uid
            Prefs.bid = ""
        }
        val user = UserModel()
        user.uid = uid
        user.phoneNumber = Prefs.phoneNumber
        user.countryCode = Prefs.countryCode
        user.countryName = Prefs.countryName
        user.countryNameCode = Prefs.countryNameCode
        user.currencyCode = Prefs.currencyCode.ifEmpty { Utils.getCurrencyCode(Prefs.countryNameCode) }
        user.currencySymbol = Prefs.currencySymbol.ifEmpty { Utils.getCurrencySymbol(Prefs.countryNameCode) }
        user.lang = Prefs.lang.ifEmpty { user.lang }
        user.fcmToken = Prefs.fcmToken
        user.tzOffset = Utils.getTZOffset()

        viewModel.login(user, this, object : MxListener<UserModel> {
            override fun onResult(result: UserModel) {
                // The repository may answer off the main thread; Prefs and the check move to it.
                runOnUiThread {
                    Prefs.currencyCode = result.currencyCode
                    Prefs.currencySymbol = result.currencySymbol
                    lifecycleScope.launch { observeAdsConfig(result.uid) }
                    viewModel.isAlreadyLogin(deviceId)
                }
            }
        })
    }

    /**
     * Stores this device as the session's device, then restores the user's data with the progress
     * dialog; the main screen opens when the restore ends.
     */
    private fun actionRestore() {
        if (viewModel.restoreJob == null) {
            UserRepository.getInstance().saveUserSession(Prefs.uid, deviceId)
            viewModel.restoreJob = entryViewModel.restoreData()
        }
        val restore = viewModel.restoreJob!!
        lifecycleScope.launch { collectProgress() }
        lifecycleScope.launch { actionLoginCollect(restore) }
    }

    /**
     * Shows the dialog while the restore runs; once it ends, closes it and opens the main screen.
     * The restore's end is awaited, not read from its loading flag, which can go true and back to
     * false between two looks at it.
     */
    private suspend fun actionLoginCollect(restore: Job) {
        loadingDialog.show()
        restore.join()
        // Dismissed before navigating, so the dialog is already closed when the main screen opens.
        loadingDialog.dismiss()
        goToMain()
    }

    /**
     * Suspends while collecting; 0 reads as preparing, and from 1 upward the label shows restoring
     * with its percentage.
     */
    private suspend fun collectProgress() {
        entryViewModel.progress.collect { progress ->
            Log.i("LoginPhone", "progress : $progress %")
            updateLoadingProgress(
                getString(if (progress > 0) R.string.restoring else R.string.preparing_resources),
                progress
            )
        }
    }

    private fun updateLoadingProgress(status: String, progress: Int) {
        // Zero or negative progress blanks the percentage, e.g. 0 shows "" while 40 shows "40%".
        loadingBinding.percentageText.text = if (progress > 0) "$progress%" else ""
        loadingBinding.statusText.text = status
        loadingBinding.progressBar.progress = progress
    }

    private suspend fun observeAdsConfig(uid: String) {
        // Null configs are skipped; each non-null emission initiates the quota again.
        adsConfigViewModel.getAdsConfig().collect { config ->
            if (config != null) {
                // initiate the user quota from the loaded config
                adsConfigViewModel.initiateUserQouta(uid, config)
            }
        }
    }

    /** Shows an alert on the main thread when the SMS limit message arrives. */
    private fun showSmsLimitAlert(msg: String?) {
        // A null message shows nothing; the text itself is never displayed.
        if (msg != null) {
            // Posting to the main looper lets this be invoked from any thread, since dialogs must
            // be shown there.
            Handler(Looper.getMainLooper()).post {
                AlertDialog.Builder(this)
                    .setTitle("Paylio")
                    .setMessage(getString(R.string.sms_limit_reached_for_this_device_phone))
                    .setCancelable(true)
                    .setPositiveButton(getString(R.string.str_ok)) { d, _ -> d.dismiss() }
                    .create()
                    .show()
            }
        }
    }

    /**
     * The request signature: SHA-256 of phone, device id and timestamp as lowercase hex. Each byte
     * prints unsigned as two digits, e.g. -1 gives "ff", and 10 gives "0a".
     */
    private fun getSignature(timestamp: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest("${Prefs.phoneNumber}$deviceId$timestamp".toByteArray())
            .joinToString("") { "%02x".format(it) }

    private fun goToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // Clearing the task means Back from the main screen cannot return to login.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun goToDeviceLimit() {
        val intent = Intent(this, DeviceLimitActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /** ViewModel */
    class LocalViewModel : ViewModel() {
        /**
         * Null means the other-device check has not completed yet.
         */
        private val _isUserLoginOnOtherDevice = MutableLiveData<Boolean?>(null)
        val isUserLoginOnOtherDevice: LiveData<Boolean?>
            get() = _isUserLoginOnOtherDevice

        /** The verify response whose login has already started, kept across recreation. */
        var handledOtpResponse: VerifyOtpResponseModel? = null

        /** The restore already started for this login, kept across recreation. */
        var restoreJob: Job? = null

        fun login(user: UserModel, context: Context, listener: MxListener<UserModel>) {
            // The text is resolved from resources first, so the repository receives a plain string.
            val message = context.getString(R.string.msg_restore_data)
            viewModelScope.launch(Dispatchers.IO) {
                UserRepository.getInstance().login(user, message, listener)
            }
        }

        /**
         * Checks whether the stored user's session belongs to a device other than [deviceId].
         */
        fun isAlreadyLogin(deviceId: String) {
            // viewModelScope runs on the main dispatcher by default, which setting value directly
            // requires.
            viewModelScope.launch {
                _isUserLoginOnOtherDevice.value = UserRepository.getInstance()
                    .checkIfUserIsLoggedInOnOtherDevice(Prefs.uid, deviceId)
            }
        }

        /**
         * Delegates to the repository; endTimer stops the same timer there, which also gates the
         * send screen's button.
         */
        fun startTimer() {
            AuthPhoneRepository.getInstance().startTimer()
        }

        fun endTimer() {
            AuthPhoneRepository.getInstance().endTimer()
        }
    }
}
