/*
 * Shows the users screen, drawn edge to edge with the same system-bar padding, and opens a PIN
 * bottom sheet from the add-user button.
 */
package com.calnerix.bills.ui.usermanagement

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.calnerix.bills.R
import com.calnerix.bills.databinding.ActivityUsersBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.usermanagement.dialogs.UserPinbottomSheet

class UsersActivity : BaseActivity() {

    /**
     * Inflated on first access, which happens in setContentView during onCreate.
     */
    val binding: ActivityUsersBinding by lazy {
        ActivityUsersBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setupListeners()
    }

    private fun setupListeners(){
        binding.btnAddUser.setOnClickListener {
            // A new sheet is created for each tap. It has not been added yet, so its tag is null
            // and it is shown without one.
            val sheet = UserPinbottomSheet()
            sheet.show(supportFragmentManager, sheet.tag)
        }
    }
}
