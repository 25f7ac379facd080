/*
 * Shows a static screen from its view binding; the back button is its only listener.
 */
package com.calnerix.bills.ui.more

import android.os.Bundle
import com.calnerix.bills.databinding.TermsActivityBinding
import com.calnerix.bills.ui.component.BaseActivity

class TermsActivity : BaseActivity() {
    private lateinit var binding: TermsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TermsActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initListener()
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            // Routing through the dispatcher lets any registered back callbacks run before the
            // default finish.
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
