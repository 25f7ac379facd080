/*
 * Shows the user roles screen and draws it edge to edge, padding the root view by the system bar
 * insets. The add-role button opens AddUserRoleActivity.
 */
package com.calnerix.bills.ui.usermanagement

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.calnerix.bills.R
import com.calnerix.bills.databinding.ActivityUserRolesBinding
import com.calnerix.bills.ui.component.BaseActivity

class UserRolesActivity : BaseActivity() {

    private lateinit var binding: ActivityUserRolesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityUserRolesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Padding the view with id main by the bar sizes keeps content out from under the status
        // and navigation bars; the insets are returned so they are passed on.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        initListeners()
    }

    private fun initListeners(){
        binding.btnAddRole.setOnClickListener {
            // This screen is not finished, so Back returns here from the add-role screen.
            startActivity(Intent(this, AddUserRoleActivity::class.java))
        }
    }
}
