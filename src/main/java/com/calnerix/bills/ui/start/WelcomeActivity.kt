/*
 * Runs a six-page welcome slider. A ViewPager2 holds WelcomeFragment pages, a horizontal indicator
 * list follows the selected page, and the Skip and Next buttons lead to LoginPhoneSendActivity.
 * Back presses and the Prev button both go through one dispatcher callback that moves the pager
 * back a page. The page count of six appears in four places: the adapter, the indicator data, the
 * Next check and the Skip visibility rule.
 */
package com.calnerix.bills.ui.start

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.calnerix.bills.databinding.WelcomeActivityBinding
import com.calnerix.bills.ui.auth.LoginPhoneSendActivity
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.slider.SliderIndicatorRVA

class WelcomeActivity : BaseActivity() {
    private lateinit var binding: WelcomeActivityBinding
    private var onBackPressedCallBack: OnBackPressedCallback? = null
    private var sliderAdapter = SlideAdapter(this)
    private val indicatorRVA = SliderIndicatorRVA()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WelcomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListener()
        initRVA()
    }

    private fun initListener() {
        // On a later page, back shows the previous page. On the first page (index -1) the callback
        // removes itself before re-dispatching, so the press reaches the default handling instead
        // of coming back here.
        onBackPressedCallBack = onBackPressedDispatcher.addCallback(this) {
            val index = binding.viewpager2.getCurrentItem() - 1
            if (index < 0) {
                onBackPressedCallBack?.remove()
                onBackPressedDispatcher.onBackPressed()
            }else {
                binding.viewpager2.setCurrentItem(index)
            }
        }
        binding.btnSkip.setOnClickListener {
            startActivity(Intent(this, LoginPhoneSendActivity::class.java))
        }
        binding.btnPrev.setOnClickListener {
            // Goes through the dispatcher so that Prev behaves exactly like a system back press,
            // including leaving the screen from the first page.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnNext.setOnClickListener {
            val index = binding.viewpager2.getCurrentItem() + 1
            // Index 6 is one past the last of the six pages, so Next on the final page opens login
            // instead of paging. This activity is not finished and stays on the back stack.
            if (index == 6) {
                startActivity(Intent(this, LoginPhoneSendActivity::class.java))
            }else {
                binding.viewpager2.setCurrentItem(index)
            }
        }
    }

    private fun initRVA() {
        binding.rvIndicator.layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.HORIZONTAL,false)
        binding.rvIndicator.adapter = indicatorRVA
        indicatorRVA.setData(listOf(1,2,3,4,5,6),binding.viewpager2)
        binding.viewpager2.adapter = sliderAdapter
        binding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicatorRVA.setPosition(position)
                // Position 5 is the last page, and its own layout carries a skip button that
                // WelcomeFragment wires to login.
                binding.btnSkip.visibility = if (position>=5) View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * Each page is built from its position alone, which WelcomeFragment stores in and reads back
     * from its arguments.
     */
    class SlideAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = 6
        override fun createFragment(position: Int): Fragment {
            return WelcomeFragment(position)
        }
    }
}
