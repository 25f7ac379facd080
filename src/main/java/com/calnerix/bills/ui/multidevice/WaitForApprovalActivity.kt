/*
 * Shows a waiting screen on a device whose sign-in needs approval from another device, and ends it
 * in one of three ways. onCreate starts the view model's countdown, writes each tick to the
 * screen, and asks for an automatic decline once a tick is at or below zero. It also registers a
 * callback: on true it shows the approved state and opens MainActivity, and on false it opens
 * DeviceLimitActivity with a toast. The cancel button asks for a decline using the stored user id,
 * and onDestroy removes the listener.
 */
package com.calnerix.bills.ui.multidevice

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.calnerix.bills.R
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.viewmodel.MultipleDeviceViewModel
import com.calnerix.bills.databinding.ActivityWaitForApprovalBinding
import com.calnerix.bills.ui.MainActivity
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class WaitForApprovalActivity : AppCompatActivity() {

    private val viewModel: MultipleDeviceViewModel by lazy {
        ViewModelProvider(this)[MultipleDeviceViewModel::class.java]
    }
    lateinit var binding: ActivityWaitForApprovalBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityWaitForApprovalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets, because edge-to-edge drawing lets content
        // run under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(left = systemBars.left, top = systemBars.top, right = systemBars.right, bottom = systemBars.bottom)
            insets
        }


        // Passes only the user id, unlike the automatic decline below, which also sends this
        // device's id.
        binding.btnCancel.setOnClickListener {
            viewModel.declineRequest(userId = Prefs.uid)
        }
        viewModel.startTimer()
        lifecycleScope.launch {
            // The first value is the flow's 0 from before the countdown starts, not its end.
            viewModel.timer.drop(1).collect { it ->
                binding.timer.text = Utils.formatSecondsToTime(it)
                // Runs on every collected value at or below 0, so expiry is handled on the same
                // tick that shows the final time.
                if (it <= 0) {
                    viewModel.declineRequestAutomatically(
                        userId = Prefs.uid,
                        deviceId = Utils.getDeviceId(this@WaitForApprovalActivity)
                    )
                }
            }
        }
        // The callback receives true for approval and false for a decline, and the activity
        // finishes at the end of either branch.
        viewModel.listenerForRequestApproval(Prefs.uid, Utils.getDeviceId(this)) {
            if (it) {
                binding.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_approved
                    )
                )
                binding.title.text = getString(R.string.request_approved)
                binding.desc.text = getString(R.string.you_will_be_redirected_to_creditbook)
                // Both branches start the next screen before this one finishes.
                MainActivity.startActivityFirst(this)
            } else {
                startActivity(Intent(this, DeviceLimitActivity::class.java))
                finish()
                Toast.makeText(this, getString(R.string.declined_str), Toast.LENGTH_LONG).show()
            }
            finish()
        }

    }

    /**
     * Detaches the listener registered in onCreate when this activity goes away, so its callback
     * is no longer tied to these views.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.removeListener()
    }
}
