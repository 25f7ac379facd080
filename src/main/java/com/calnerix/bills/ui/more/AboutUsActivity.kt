/*
 * Shows the about screen from its layout binding; its back button goes through the back
 * dispatcher, so leaving acts like the system back gesture.
 */
package com.calnerix.bills.ui.more

import android.os.Bundle
import com.calnerix.bills.databinding.AboutUsActivityBinding
import com.calnerix.bills.ui.component.BaseActivity

class AboutUsActivity : BaseActivity() {

    private lateinit var binding: AboutUsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AboutUsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come after the inflate above, since initListener reads the lateinit binding.
        initListener()
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            this@AboutUsActivity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
