/*
 * Lets the user turn a PIN app lock on or off and change it, keeping a switch in step with the PIN
 * stored in Prefs. onStart redraws the switch and the change button from whether a PIN is stored.
 * The switch and the button hand the actual work to AppLockActivity, passing the ordinal of an
 * AppLockMode under the "mode" extra.
 */
package com.calnerix.bills.ui.more.lock

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.enums.AppLockMode
import com.calnerix.bills.databinding.AppLockSettingActivityBinding
import com.calnerix.bills.ui.component.BaseActivity

class AppLockSettingActivity : BaseActivity() {
    private lateinit var binding: AppLockSettingActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppLockSettingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initListener()



    }

    /**
     * Runs on first show and again each time AppLockActivity returns, so if no PIN was saved or
     * removed there, the switch snaps back to what Prefs holds.
     */
    override fun onStart() {
        super.onStart()


        updateView()
    }

    private fun updateView() {
        if (!::binding.isInitialized) {
            return
        }
        val size = Prefs.appLockPinCode.length
        if (size > 0) {
            // Setting isChecked here fires the switch listener, but the state then matches the
            // stored PIN, so neither branch there starts anything.
            binding.switchPin.isChecked = true
            binding.btnChange.visibility = View.VISIBLE
        } else {
            binding.switchPin.isChecked = false
            binding.btnChange.visibility = View.GONE
        }
    }

    private fun initListener() {

        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Only a change that disagrees with the stored PIN opens AppLockActivity: on with no PIN
        // creates one, and off with a PIN removes it. Other cases, such as the refresh in
        // updateView, do nothing.
        binding.switchPin.setOnCheckedChangeListener { buttonView, isChecked ->

            if (Prefs.appLockPinCode.length == 0 && isChecked) {
                val intent = Intent(this, AppLockActivity::class.java)
                intent.putExtra("mode", AppLockMode.CREATE.ordinal)
                startActivity(intent)

            } else if (Prefs.appLockPinCode.length > 0 && !isChecked) {
                val intent = Intent(this, AppLockActivity::class.java)
                intent.putExtra("mode", AppLockMode.REMOVE.ordinal)
                startActivity(intent)

            }

        }
        binding.btnChange.setOnClickListener {
            val intent = Intent(this, AppLockActivity::class.java)
            intent.putExtra("mode", AppLockMode.CHANGE.ordinal)
            startActivity(intent)
        }
    }
}
