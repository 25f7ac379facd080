/*
 * A menu screen drawn edge to edge and padded for the system bars, whose two buttons each open
 * another activity on top of it.
 */
package com.calnerix.bills.ui.usermanagement

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.calnerix.bills.R
import com.calnerix.bills.databinding.ActivityUserManagementBinding
import com.calnerix.bills.ui.component.BaseActivity

/**
 * The user management hub opened from More: Users lists and adds users, Roles lists and adds roles.
 */
class UserManagementActivity : BaseActivity() {

    private lateinit var binding: ActivityUserManagementBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityUserManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge on, content would run under the status and navigation bars. Padding
        // the view with id main by their insets keeps it clear, and returning the insets
        // unconsumed passes them on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        initListeners()
    }

    private fun initListeners() {
        // Each tap starts a new activity while this one stays in the back stack, so back returns
        // here.
        binding.btnUsers.setOnClickListener {
            startActivity(Intent(this, UsersActivity::class.java))
        }
        binding.btnRoles.setOnClickListener {
            startActivity(Intent(this, UserRolesActivity::class.java))
        }
    }
}
