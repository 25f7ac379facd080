package com.calnerix.bills.ui.usermanagement

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.calnerix.bills.R
import com.calnerix.bills.databinding.ActivityAddUserBinding
import com.calnerix.bills.ui.component.BaseActivity

/**
 * Opened by UserPinActivity once the new user's PIN is confirmed: shows that PIN digit by digit
 * beside the name and role inputs. There is no store of users, so nothing is saved.
 */
class AddUserActivity : BaseActivity() {

    private lateinit var binding: ActivityAddUserBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAddUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        val pin = intent.getStringExtra("pin") ?: ""
        listOf(binding.pin1, binding.pin2, binding.pin3, binding.pin4).forEachIndexed { index, box ->
            box.setText(pin.getOrNull(index)?.toString() ?: "")
        }
    }
}
