package com.calnerix.bills.ui.usermanagement

import android.os.Bundle
import com.calnerix.bills.databinding.ActivityAddUserRoleBinding
import com.calnerix.bills.ui.component.BaseActivity

/**
 * Opened by UserRolesActivity's "Add role". There is no store of roles or permissions, so the
 * permission list stays empty and Save only closes the screen.
 */
class AddUserRoleActivity : BaseActivity() {

    private lateinit var binding: ActivityAddUserRoleBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddUserRoleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.saveButton.setOnClickListener {
            finish()
        }
    }
}
