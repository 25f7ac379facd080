/*
 * Screen for an account that has hit its device limit, offering three ways out. The user can
 * upgrade through the subscription sheet, sign out to the phone login screen, or send a switch
 * request and move to WaitForApprovalActivity. listenForRequestApproval asks
 * MultipleDeviceViewModel about this device's ID. It opens MainActivity once
 * isUserLoginOnOtherDevice reports false.
 */
package com.calnerix.bills.ui.multidevice

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.calnerix.bills.R
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.viewmodel.MultipleDeviceViewModel
import com.calnerix.bills.databinding.ActivityDeviceLimitBinding
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.auth.LoginPhoneSendActivity
import com.calnerix.bills.ui.money.BottomSheetSubscriptionFragment
import com.calnerix.bills.ui.multidevice.bottomsheet.SwitchRequestBottomSheet
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceLimitActivity : AppCompatActivity() {


    private lateinit var binding: ActivityDeviceLimitBinding

    /**
     * Built lazily on first use and scoped to this activity, so the sign-out call and the approval
     * observer share one instance.
     */
    private val viewModel: MultipleDeviceViewModel by lazy {
        ViewModelProvider(this).get(MultipleDeviceViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()


        binding = ActivityDeviceLimitBinding.inflate(layoutInflater)
        setContentView(binding.root)



        // Set window insets listener here
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // With edge-to-edge drawing, content runs under the status and navigation bars, so the
            // root is padded by their insets. Returning the insets unconsumed lets child views
            // still receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        binding.btnUpgrade.setOnClickListener {
            BottomSheetSubscriptionFragment.newInstance().apply {
                show(supportFragmentManager, tag)
            }
        }


        binding.btnSignOut.setOnClickListener {

            // The registration is removed through the view model before Utils.signout runs;
            // navigation waits for the coroutine below.
            viewModel.userRegRemove()
            Utils.signout(this)


            lifecycleScope.launch {
                // Waits 500 ms after those calls, then opens login with flags that clear the whole
                // task, so back cannot return to this screen or anything else in the old stack.
                delay(500)
                val intent = Intent(this@DeviceLimitActivity, LoginPhoneSendActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }



        binding.btnSendRequest.setOnClickListener {
            // The sheet is given a callback. When the sheet invokes it, this screen opens
            // WaitForApprovalActivity and finishes so it is not left in the back stack.
            SwitchRequestBottomSheet(
                moveToWaitScreen = {

                    startActivity(
                        Intent(
                            this@DeviceLimitActivity,
                            WaitForApprovalActivity::class.java
                        )
                    )

                    finish()

                }
            ).apply {
                show(supportFragmentManager, tag)
            }

        }


    }

    /**
     *
     * LISTEN FOR REQUEST
     */

    fun listenForRequestApproval() {
        Utils.mmPrint("deviceId", " start isAlreadyLogin  ${viewModel.isUserLoginOnOtherDevice.value.toString()}")
        viewModel.isAlreadyLogin(Utils.getDeviceId(this))
        Utils.mmPrint("deviceId", "isAlreadyLogin  ${viewModel.isUserLoginOnOtherDevice.value.toString()}")



        val deviceApproved = viewModel.isUserLoginOnOtherDevice


        // Observes while this activity is alive; null and true values are ignored, and only false
        // moves on to MainActivity.
        deviceApproved.observe(this) { isApproved ->



            // Handle the approval result
            if (isApproved == null) return@observe

            if (isApproved)
                return@observe

            Utils.mmPrint("deviceId", "isAlreadyLogin  $isApproved")

            // Request approved, proceed with login
            Handler(Looper.getMainLooper()).post {
            // Posted to the main looper so the start runs after the current observer callback
            // returns rather than inside it.
            MainActivity.startActivityFirst(this@DeviceLimitActivity)
        }
        }
    }


}
