/*
 * Collects and checks the user's phone number, then opens the verification screen. On creation it
 * reads the device's last known location and, through a background geocoder lookup, preselects the
 * country in the picker. If location permission is missing, it asks for it and tries again once
 * the permission is granted. updateView runs on each onStart and restores the saved number or
 * country from Prefs, with labels in the chosen language. The send button checks connectivity and
 * number validity, stores the number and country fields in Prefs and starts
 * LoginPhoneVerifyActivity, while a countdown from the repository keeps the button disabled until
 * a new pin may be requested.
 */
package com.calnerix.bills.ui.auth

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.repository.AuthPhoneRepository
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.databinding.LoginPhoneSendActivityBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.helper.ViewHelper
import com.calnerix.bills.ui.component.sheet.AlertSheet
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginPhoneSendActivity : BaseActivity() {

    /**
     * Built directly rather than through a provider, so each activity instance gets a new one; the
     * countdown itself lives in the repository singleton, so it persists across them.
     */
    private val viewModel: LocalViewModel = LocalViewModel()

    companion object {
        // Matched in onRequestPermissionsResult so that only the answer to this location request
        // triggers another lookup.
        const val LOCATION_PERMISSION_REQUEST_CODE = 1001
    }

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var binding: LoginPhoneSendActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginPhoneSendActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Prefs.isStaging = false

        // init location-based country fetching
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // The lookup finishes asynchronously, usually after onStart has run updateView, so the
        // country it finds can replace the one restored from Prefs.
        setPickerBasedOnLocation()

        // init components
        initListener()

        // init view model
        initViewModel()
    }

    override fun onStart() {
        super.onStart()
        updateView()
    }

    fun updateView() {
        // Returns without effect if the binding has not yet been inflated.
        if (!this::binding.isInitialized) return

        val thisLocale = Locale(Prefs.lang)
        binding.title.setText(
            Utils.getLocalizedContext(this, Prefs.lang).getString(R.string.trusted_by_2_core_businesses_across_iraq)
        )
        binding.btnSend.setText(
            Utils.getLocalizedContext(this, Prefs.lang).getString(R.string.get_pin)
        )
        // Shows the language's name in that same language, uppercased; for example, Prefs.lang
        // "en" gives "ENGLISH".
        binding.lblLang.text = thisLocale.getDisplayLanguage(thisLocale).uppercase(thisLocale)
        binding.ccp.registerCarrierNumberEditText(binding.phoneNumber)
        // A saved full number wins over a saved country code; with neither, the picker keeps its
        // current country.
        if (Prefs.phoneNumber.isNotEmpty()) {
            binding.ccp.fullNumber = Prefs.phoneNumber
        } else if (Prefs.countryNameCode.isNotEmpty()) {
            binding.ccp.setCountryForNameCode(Prefs.countryNameCode)
        }
        binding.phoneNumber.requestFocus()
    }

    private fun initListener() {
        // change language
        binding.btnLang.setOnClickListener { view ->
            ViewHelper.actionShowLangDialog(view, layoutInflater, object : MxListener<String> {
                // The label and updateView read Prefs.lang rather than result, so they reflect
                // whatever setLang left in Prefs.
                override fun onResult(result: String) {
                    (view.context as BaseActivity).setLang(result)
                    val thisLocale = Locale(Prefs.lang)
                    binding.lblLang.text = thisLocale.getDisplayLanguage(thisLocale).uppercase(thisLocale)
                    (view.context as BaseActivity).setLang(Prefs.lang)
                    updateView()
                }
            })
        }

        // get pin button
        binding.btnSend.setOnClickListener {
            actionSendVerify()
        }
    }

    private fun initViewModel() {
        // Bound to this activity's lifecycle; any value above zero, for example 30, disables the
        // button and puts that count in its text, while zero or less re-enables it with the plain
        // label.
        viewModel.sentSeconds.observe(this) { seconds ->
            if (seconds > 0) {
                // resend seconds
                binding.btnSend.isEnabled = false
                binding.btnSend.text = getString(R.string.get_pin_in_seconds, seconds.toString())
            } else {
                // resend ready
                binding.btnSend.isEnabled = true
                binding.btnSend.text = getString(R.string.get_pin)
            }
        }
    }

    private fun actionSendVerify() {
        // check if internet connected
        val isConnected = CommonRepository.getInstance().isOnlineLive.value as Boolean
        if (!isConnected) {
            AlertSheet(
                false,
                getString(R.string.str_sorry),
                getString(R.string.connect_internet_for_login)
            ).show(supportFragmentManager, "NoInternetSheet")
            // After the sheet is shown, this returns before any number validation or navigation
            // takes place.
            CommonRepository.getInstance().isOnlineRegAdd()
            return
        }

        // verify if valid phone number
        try {
            // Validation and the Prefs writes sit inside try, so a picker exception shows a
            // generic message and is logged through Utils.mmError instead of ending the activity.
            if (binding.ccp.isValidFullNumber) {
                // These four values are saved only for a valid number and before the next screen
                // starts, so that screen and a later updateView can read them.
                Prefs.phoneNumber = binding.ccp.fullNumberWithPlus
                Prefs.countryCode = binding.ccp.selectedCountryCode
                Prefs.countryName = binding.ccp.selectedCountryName
                Prefs.countryNameCode = binding.ccp.selectedCountryNameCode
                startActivity(Intent(this, LoginPhoneVerifyActivity::class.java))
            } else {
                Snackbar.make(
                    binding.root,
                    getString(R.string.please_input_a_valid_phone_number),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        } catch (e: Exception) {
            Snackbar.make(
                binding.root,
                getString(R.string.something_went_wrong),
                Snackbar.LENGTH_LONG
            ).show()
            Utils.mmError(e)
        }
    }

    /** CCP - Location */
    private fun setPickerBasedOnLocation() {
        // Ensure permission is granted
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request permission
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
            return
        }

        // Permission already granted, fetch location
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                getCountryCodeFromLocation(location)
            } else {
                println("Unable to fetch location.")
            }
        }
    }

    private fun getCountryCodeFromLocation(location: Location) {
        // Geocoder lookups block, so this runs on the IO dispatcher in the activity's lifecycle
        // scope, and the result is switched to Main because it updates a view.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val addresses = Geocoder(this@LoginPhoneSendActivity, Locale.getDefault())
                    .getFromLocation(location.latitude, location.longitude, 1)

                // At most one address is requested, and only the first one is used.
                if (addresses?.isNotEmpty()!!) {
                    val countryCode = addresses[0].countryCode
                    withContext(Dispatchers.Main) {
                        setPickerCountry(countryCode)
                    }
                }
            } catch (e: Exception) {
                // Any geocoder failure is printed and ignored, leaving the picker as it was.
                e.printStackTrace()
            }
        }
    }

    fun setPickerCountry(countryCode: String) {
        // Expects a two-letter ISO country code, the form Address.countryCode returns.
        binding.ccp.setCountryForNameCode(countryCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // The results array is empty when the request is interrupted, so it is checked before
            // reading the first entry; a grant repeats the location fetch.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setPickerBasedOnLocation()
            } else {
                println("Location permission denied.")
            }
        }
    }

    /** ViewModel */
    class LocalViewModel: ViewModel() {
        /**
         * Exposes the repository's LiveData as is, so its value is shared with every other holder
         * of that repository instance.
         */
        val sentSeconds = AuthPhoneRepository.getInstance().sentSeconds
    }
}
