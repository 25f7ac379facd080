/*
 * Shows a four-digit PIN pad that unlocks the app, or sets, changes or removes the PIN kept in
 * Prefs.appLockPinCode. The "mode" extra picks the starting step. Each key goes through
 * onKeyPressed, which updates the PinRVA dots and calls processPIN once four digits are typed.
 * processPIN compares the digits with the stored or pending PIN, moves step forward and calls
 * updateView to refresh the labels. On success it removes the back callback and dispatches back,
 * so the screen closes through normal back handling.
 */
package com.calnerix.bills.ui.more.lock

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.enums.AppLockMode
import com.calnerix.bills.data.enums.AppLockStep
import com.calnerix.bills.databinding.AppLockActivityBinding
import com.calnerix.bills.databinding.AppPinItemBinding
import com.calnerix.bills.ui.auth.LoginPhoneSendActivity
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppLockActivity : BaseActivity() {

    private lateinit var binding: AppLockActivityBinding
    /**
     * Created with the activity so that initParams, through updateView, can set its data before
     * initAdapter attaches it to the list.
     */
    private val pinRVA: PinRVA = PinRVA()
    /**
     * Kept so that each success path can remove it before dispatching back; otherwise that
     * dispatch would reach this same callback again.
     */
    private var onBackPressedCallBack: OnBackPressedCallback? = null

    private lateinit var mode: AppLockMode
    private lateinit var step: AppLockStep

    /**
     * Holds the zero to four digits typed for the current step and is cleared whenever a full
     * entry is rejected or moves the flow on.
     */
    private var enteredPIN: String = ""
    /**
     * Holds the first entry from the NEW step so the CONFIRM step can compare a second entry
     * against it.
     */
    private var newPIN: String = ""
    /**
     * Only the UNLOCK path lowers this. Four wrong PINs take it 4→3→2→1→0, and 0 triggers
     * sign-out.
     */
    private var attemptsLeft: Int = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //setup setContentView
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = AppLockActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //fullscreen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        //initialize
        initParams()
        // initParams calls updateView, which reads binding, so it must run after setContentView;
        // the guard in updateView would otherwise skip the first refresh.
        initAdapter()
        initListener()
    }

    private fun initParams() {
        // fall back to the first mode when the extra is out of range
        var modeInt = intent.getIntExtra("mode", 0)
        // Any index outside the enum's range, such as -1 or one past the last mode, falls back to
        // index 0.
        if (modeInt !in 0 until AppLockMode.values().size) {
            modeInt = 0
        }
        mode = AppLockMode.values()[modeInt]
        // CREATE starts at NEW because there is no old PIN to check; the other modes verify the
        // stored PIN first.
        when (mode) {
            AppLockMode.UNLOCK -> {
                step = AppLockStep.ENTER
            }

            AppLockMode.REMOVE -> {
                step = AppLockStep.ENTER
            }

            AppLockMode.CREATE -> {
                step = AppLockStep.NEW
            }

            AppLockMode.CHANGE -> {
                step = AppLockStep.ENTER
            }
        }
        updateView()
    }

    private fun initAdapter() {
        binding.rvPin.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPin.adapter = pinRVA
    }

    private fun initListener() {
        // back is blocked while unlocking
        onBackPressedCallBack = onBackPressedDispatcher.addCallback(this) {
            if (mode != AppLockMode.UNLOCK) {
                onBackPressedCallBack?.remove()
                onBackPressedDispatcher.onBackPressed()
            }
        }
        binding.btn0.setOnClickListener { onKeyPressed("0") }
        binding.btn1.setOnClickListener { onKeyPressed("1") }
        binding.btn2.setOnClickListener { onKeyPressed("2") }
        binding.btn3.setOnClickListener { onKeyPressed("3") }
        binding.btn4.setOnClickListener { onKeyPressed("4") }
        binding.btn5.setOnClickListener { onKeyPressed("5") }
        binding.btn6.setOnClickListener { onKeyPressed("6") }
        binding.btn7.setOnClickListener { onKeyPressed("7") }
        binding.btn8.setOnClickListener { onKeyPressed("8") }
        binding.btn9.setOnClickListener { onKeyPressed("9") }
        // "B" is the backspace marker that onKeyPressed checks before treating a key as a digit.
        binding.btnBackspace.setOnClickListener { onKeyPressed("B") }
        binding.btnForgot.setOnClickListener {
            val sheet = ConfirmSheet(
                success = false,
                title = getString(R.string.forgot_pin),
                detail = getString(R.string.if_you_want_to_disable_pin_please_verify_again),
                confirmLabel = getString(R.string.verify),
                cancelLabel = getString(R.string.str_cancel),
                object : MxListenerN<Boolean> {
                    override fun onResult(result: Boolean?) {
                        if (result == true) {
                            // The stored PIN is cleared and the user signed out. After 500 ms the
                            // login screen starts with flags that clear the task, so this lock
                            // screen is not returned to.
                            Prefs.appLockPinCode = ""
                            Utils.signout(this@AppLockActivity)
                            lifecycleScope.launch {
                                delay(500)
                                val intent = Intent(this@AppLockActivity, LoginPhoneSendActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                            }

                        }
                    }
                }
            )
            sheet.show(supportFragmentManager, "")
        }
    }

    private fun updateView() {
        // Returns early if called before the binding is inflated.
        if (!this::binding.isInitialized) return
        // Re-sent on every refresh so the dots match enteredPIN after a rejected entry clears it.
        pinRVA.data = enteredPIN

        // The title covers only ENTER, NEW and CONFIRM. The two *_WRONG steps blank it and rely on
        // lblMessage below instead.
        when (step) {
            AppLockStep.ENTER -> {
                binding.lblTitle.text = getString(R.string.app_lock_enter_pin)
            }

            AppLockStep.NEW -> {
                binding.lblTitle.text = getString(R.string.app_lock_enter_new_pin)
            }

            AppLockStep.CONFIRM -> {
                binding.lblTitle.text = getString(R.string.app_lock_enter_confirm_pin)
            }

            else -> {
                binding.lblTitle.text = ""
            }
        }
        when (step) {
            AppLockStep.ENTER_WRONG -> {
                binding.lblMessage.visibility = View.VISIBLE
                binding.lblMessage.text = getString(
                    R.string.app_lock_wrong_pin_x_attempts_left,
                    attemptsLeft.toString()
                )
                // The forgot option appears only after a wrong PIN at an ENTER step, never on a
                // confirm mismatch.
                binding.btnForgot.visibility = View.VISIBLE
            }

            AppLockStep.CONFIRM_WRONG -> {
                binding.lblMessage.visibility = View.VISIBLE
                binding.lblMessage.text = getString(R.string.app_lock_incorrect_pin_enter_again)
                binding.btnForgot.visibility = View.INVISIBLE
            }

            else -> {
                binding.lblMessage.visibility = View.INVISIBLE
                binding.btnForgot.visibility = View.INVISIBLE
            }
        }
    }

    private fun onKeyPressed(k: String) {
        if (k == "B") {
            if (enteredPIN.isNotEmpty()) {
                // Drops the last digit; on an empty entry, backspace does nothing.
                enteredPIN = enteredPIN.substring(0, enteredPIN.length - 1)
            }
        } else {
            // Digits beyond four are ignored, so the length can reach exactly 4 but never pass it.
            if (enteredPIN.length < 4) {
                enteredPIN += k
            }
        }
        // The dots update before processing. Rejected entries then clear them through updateView.
        // Success paths leave four full dots while the screen closes.
        pinRVA.data = enteredPIN
        if (enteredPIN.length == 4) {
            processPIN()
        }
    }

    private fun processPIN() {
        if (mode == AppLockMode.UNLOCK) {
            if (enteredPIN == Prefs.appLockPinCode) {
                // open app
                onBackPressedCallBack?.remove()
                onBackPressedDispatcher.onBackPressed()
            } else {
                step = AppLockStep.ENTER_WRONG
                enteredPIN = ""
                // With attemptsLeft at 4 the first miss shows "3 attempts left". The fourth miss
                // reaches 0 and forces sign-out.
                attemptsLeft -= 1
                if (attemptsLeft == 0) {
                    // Shown indefinitely because the activity is about to be replaced rather than
                    // dismissed.
                    val alert = Snackbar.make(
                        binding.root,
                        getString(R.string.we_can_not_trust_you_please_login_again),
                        Snackbar.LENGTH_INDEFINITE
                    )
                    alert.show()
                    Utils.signout(this)
                    // The 500 ms delay lets the snackbar appear before the cleared task is
                    // replaced by the login screen.
                    lifecycleScope.launch {
                        delay(500)
                        val intent = Intent(this@AppLockActivity, LoginPhoneSendActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                }
                updateView()
            }
        } else if (mode == AppLockMode.REMOVE) {
            if (enteredPIN == Prefs.appLockPinCode) {
                Prefs.appLockPinCode = ""
                Toast.makeText(this, getString(R.string.app_lock_pin_removed), Toast.LENGTH_LONG)
                    .show()
                onBackPressedCallBack?.remove()
                onBackPressedDispatcher.onBackPressed()
            } else {
                // A wrong PIN in REMOVE mode reuses CONFIRM_WRONG. The user sees "incorrect, enter
                // again" with no attempt limit and no forgot button.
                step = AppLockStep.CONFIRM_WRONG
                enteredPIN = ""
                updateView()
            }
        } else if (mode == AppLockMode.CREATE) {
            // This is a two-pass entry. For example, 1234 at NEW and then 1243 at CONFIRM gives
            // CONFIRM_WRONG with newPIN still 1234, so the next entry is checked against 1234
            // again.
            if (step == AppLockStep.NEW) {
                newPIN = enteredPIN
                enteredPIN = ""
                step = AppLockStep.CONFIRM
                updateView()
            } else if (step == AppLockStep.CONFIRM || step == AppLockStep.CONFIRM_WRONG) {
                if (newPIN == enteredPIN) {
                    //create pin!
                    Prefs.appLockPinCode = newPIN
                    Toast.makeText(this, getString(R.string.app_lock_pin_created), Toast.LENGTH_LONG)
                        .show()
                    onBackPressedCallBack?.remove()
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    step = AppLockStep.CONFIRM_WRONG
                    enteredPIN = ""
                    updateView()
                }
            }
        } else if (mode == AppLockMode.CHANGE) {

            // CHANGE runs ENTER, then NEW, then CONFIRM. A wrong old PIN loops on ENTER_WRONG
            // without lowering attemptsLeft.
            if (step == AppLockStep.ENTER || step == AppLockStep.ENTER_WRONG) {
                if (enteredPIN == Prefs.appLockPinCode) {
                    step = AppLockStep.NEW
                    enteredPIN = ""
                    updateView()
                } else {
                    step = AppLockStep.ENTER_WRONG
                    enteredPIN = ""
                    updateView()
                }
            } else if (step == AppLockStep.NEW) {
                newPIN = enteredPIN
                enteredPIN = ""
                step = AppLockStep.CONFIRM
                updateView()
            } else if (step == AppLockStep.CONFIRM || step == AppLockStep.CONFIRM_WRONG) {
                if (newPIN == enteredPIN) {
                    //save new pin!
                    Prefs.appLockPinCode = newPIN
                    Toast.makeText(this, getString(R.string.app_lock_pin_changed), Toast.LENGTH_LONG)
                        .show()
                    onBackPressedCallBack?.remove()
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    step = AppLockStep.CONFIRM_WRONG
                    enteredPIN = ""
                    updateView()
                }
            }
        }
    }

    /**
     * Shows four dot slots. Each slot is filled or empty depending on how many characters data
     * holds.
     */
    class PinRVA : RecyclerView.Adapter<PinRVA.ViewHolder>() {
        var data: String = ""
            set(value) {
                field = value
                // Rebinds all four slots on each change, which is enough for a fixed list this
                // small.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = AppPinItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // For data "12", positions 0 and 1 show the full dot and positions 2 and 3 show the
            // empty one.
            if (position < data.length) {
                holder.binding.imgPin.setImageResource(R.drawable.ic_pin_full)
            } else {
                holder.binding.imgPin.setImageResource(R.drawable.ic_pin_empty)
            }
        }

        override fun getItemCount(): Int {
            // Fixed at 4 to match the four-digit cap in onKeyPressed.
            return 4
        }

        inner class ViewHolder(val binding: AppPinItemBinding) : RecyclerView.ViewHolder(binding.root) {

        }
    }


}
