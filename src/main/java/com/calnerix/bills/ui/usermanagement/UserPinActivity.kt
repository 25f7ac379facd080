/*
 * Collects a four-digit PIN twice through an on-screen keypad and passes it on only when both
 * entries agree. Digit and backspace taps edit one shared buffer, and each change repaints the
 * four circles. Filling the buffer either stores it as the first entry and switches to the confirm
 * state, or compares it with that stored entry. A mismatch clears only the buffer, so the user
 * retries the confirmation without entering the first PIN again.
 */
package com.calnerix.bills.ui.usermanagement

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.calnerix.bills.R
import com.calnerix.bills.databinding.ActivityUserPinBinding
import com.calnerix.bills.ui.component.BaseActivity

/**
 * Two-step PIN setup: four digits are entered, then entered again to confirm. A match opens
 * AddUserActivity with the PIN (extra "pin") and closes this screen.
 */
class UserPinActivity : BaseActivity() {

    private lateinit var binding : ActivityUserPinBinding
    private lateinit var pinCircles : Array<View>
    /**
     * Buffer for the entry in progress; it holds at most four characters and is cleared as soon as
     * it reaches four.
     */
    private val currentPin = StringBuilder()
    /**
     * Stays null until the first four digits are complete, and is set back to null by
     * resetPinEntry.
     */
    private var firstPin : String? = null

    private enum class State {
        ENTER_PIN,
        CONFIRM_PIN
    }

    private var currentState = State.ENTER_PIN
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserPinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pinCircles = arrayOf(binding.circle1, binding.circle2, binding.circle3, binding.circle4)

        val buttons = listOf(
            binding.btn0, binding.btn1, binding.btn2, binding.btn3, binding.btn4,
            binding.btn5, binding.btn6, binding.btn7, binding.btn8, binding.btn9
        )

        for(button in buttons){
            button.setOnClickListener {
                // The appended digit is the button's label text, so the label must be the digit
                // itself.
                onDigitPressed((it as TextView).text.toString())
            }
        }

        binding.btnBackspace.setOnClickListener {
            onBackspacePressed()
        }

        updateTitle()
    }

    private fun onDigitPressed(digit: String) {
        // Taps after the fourth digit are ignored.
        if (currentPin.length < 4) {
            currentPin.append(digit)
            updatePinIndicator(currentPin.length)

            if (currentPin.length == 4) {
                when (currentState) {
                    State.ENTER_PIN -> {
                        firstPin = currentPin.toString()
                        // The buffer is cleared before the state changes, so the confirmation
                        // starts from an empty entry.
                        currentPin.clear()
                        currentState = State.CONFIRM_PIN
                        updateTitle()
                        updatePinIndicator(0)
                        binding.lblMessage.visibility = View.INVISIBLE
                    }
                    State.CONFIRM_PIN -> {
                        // Example: a first entry of "1234" and a second of "1243" take the
                        // mismatch path.
                        if (currentPin.toString() == firstPin) {
                            onPinConfirmed()
                        } else {
                            onPinMismatch()
                        }
                    }
                }
            }
        }
    }

    private fun onBackspacePressed() {
        if (currentPin.isNotEmpty()) {
            // Backspace edits only the current entry, so in the confirm state the stored first PIN
            // cannot be changed.
            currentPin.deleteCharAt(currentPin.length - 1)
            updatePinIndicator(currentPin.length)
        }
    }

    /**
     * Fills circles whose index is below length; for example, length 2 fills the first two circles
     * and empties the rest.
     */
    private fun updatePinIndicator(length: Int) {
        pinCircles.forEachIndexed { index, view ->
            if (index < length) {
                view.setBackgroundResource(R.drawable.circle_filled)
            } else {
                view.setBackgroundResource(R.drawable.circle_unfilled)
            }
        }
    }

    private fun updateTitle() {
        binding.lblTitle.text = when(currentState) {
            State.ENTER_PIN -> getString(R.string.enter_calnerix_pin)
            State.CONFIRM_PIN -> getString(R.string.confirm_pin)
        }
    }

    private fun onPinConfirmed() {
        Toast.makeText(this, "PIN successfully set!", Toast.LENGTH_SHORT).show()
        binding.lblMessage.visibility = View.INVISIBLE
        // The confirmed PIN goes on to AddUserActivity, which shows it with the new user.
        val pin = firstPin
        // resetPinEntry sets firstPin to null, so the PIN must be copied first; otherwise the
        // extra would be null.
        resetPinEntry()
        startActivity(Intent(this, AddUserActivity::class.java).putExtra("pin", pin))
        finish()
    }

    private fun onPinMismatch() {
        binding.lblMessage.text = getString(R.string.pin_does_not_match)
        binding.lblMessage.visibility = View.VISIBLE
        // The first PIN and the confirm state are kept, so only the second entry is retried.
        currentPin.clear()
        updatePinIndicator(0)
    }

    private fun resetPinEntry() {
        currentPin.clear()
        firstPin = null
        currentState = State.ENTER_PIN
        updateTitle()
        updatePinIndicator(0)
        binding.lblMessage.visibility = View.INVISIBLE
    }
}
