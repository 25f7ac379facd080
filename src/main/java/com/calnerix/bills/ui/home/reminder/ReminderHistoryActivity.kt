/*
 * Shows a business's collection reminders as customers split across three tabs: pending, today and
 * upcoming. While the screen is started, the view model's customer list is registered in onStart
 * and released in onStop. Each list it posts is stored and passed to updateView. updateView sums
 * up the customers without a collection date in the header and sorts the dated ones by day into
 * the three fragments held in tabFragments. The pager adapter hands those same fragment instances
 * to ViewPager2, which is why updateView can push data into them directly.
 */
package com.calnerix.bills.ui.home.reminder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions.Companion.getDoubleStr
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.databinding.ReminderHistoryActivityBinding
import com.calnerix.bills.databinding.ReminderInfoDialogBinding
import com.calnerix.bills.ui.component.BaseActivity
import kotlin.math.abs

class ReminderHistoryActivity : BaseActivity() {

    companion object {
        /**
         * FLAG_ACTIVITY_CLEAR_TOP reuses an instance already in the task and clears the activities
         * above it, rather than stacking a second copy.
         */
        fun createIntent(context: Context) = Intent(context, ReminderHistoryActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        fun startActivity(context: Context) {
            context.startActivity(createIntent(context))
        }
    }

    private lateinit var binding: ReminderHistoryActivityBinding

    /**
     * Index order must match both the tab titles in initTabs and the lists handed out in
     * updateView: 0 pending, 1 today, 2 upcoming.
     */
    private val tabFragments = listOf(
        ReminderHistoryTabFragment(0),
        ReminderHistoryTabFragment(1),
        ReminderHistoryTabFragment(2)
    )
    private val viewModel = ReminderViewModel()

    /**
     * Latest list from the view model. It is empty until the first update, so the first updateView
     * call shows a zero sum and count.
     */
    private var customers = listOf<CustomerModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReminderHistoryActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        initTabs()
        initListener()
        initViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Registration is keyed on the current Prefs.bid. onStop removes it, so updates arrive
        // only while the screen is started.
        viewModel.reminderCustomerListRegAdd(Prefs.bid)
    }

    override fun onStop() {
        // Unregisters before super.onStop, mirroring the onStart registration, so no further lists
        // are pushed once the screen stops.
        viewModel.reminderCustomerListRegRemove()
        super.onStop()
    }

    private fun initTabs() = binding.let {
        // Pager state is not restored, so a recreated screen shows these instances, the ones
        // updateView feeds, rather than restored copies.
        it.viewpager2.isSaveEnabled = false
        it.viewpager2.adapter = Viewpager2Adapter(this@ReminderHistoryActivity, tabFragments)
        TabLayoutMediator(it.tabLayout, it.viewpager2) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.str_pending)
                1 -> getString(R.string.str_today)
                else -> getString(R.string.upcoming)
            }
        }.attach()
        it.viewpager2.setCurrentItem(0)
        it.viewpager2.setCurrentItem(1)
        it.viewpager2.setCurrentItem(2)
    }

    private fun initListener() = binding.let {
        it.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        it.btnHelp.setOnClickListener { actionShowInfo() }
        it.btnSetDate.setOnClickListener {
            startActivity(Intent(this@ReminderHistoryActivity, ReminderCustomersActivity::class.java))
        }
    }

    private fun initViewModel() {
        viewModel.reminderCustomerListLive.observe(this) {
            // Posts to the main looper, so the store and redraw run on a later turn of the main
            // thread, not inside the LiveData dispatch.
            Handler(Looper.getMainLooper()).post {
                this.customers = it
                updateView()
            }
        }
    }

    private fun updateView() {
        // Returns early if called before onCreate has inflated the binding.
        if (!::binding.isInitialized) {
            return
        }
        // Splits customers by whether a collection date is set. Every customer lands in exactly
        // one of the two lists.
        val withDate = customers.filter { it.collectionDate != null }
        val withoutDate = customers.filter { it.collectionDate == null }
        // The sum uses absolute values. For example, undated customers with amountSumDiff of -50
        // and 30 give 80 and a count of 2.
        binding.lblDetail.text = getString(
            R.string.x_x_is_with_x_customers_set_date_now,
            Prefs.currencyCode,
            withoutDate.sumOf { abs(it.amountSumDiff) }.getDoubleStr(),
            withoutDate.size.toString()
        )
        val fromDate = Utils.getFirstTimeOfDate(null)
        val toDate = Utils.getLastTimeOfDate(null)
        // The three filters use < from, the inclusive from..to range, and > to. So every dated
        // customer lands in one tab only, with both day bounds counting as today.
        val pending = withDate.filter { it.collectionDate!! < fromDate }
        val today = withDate.filter { it.collectionDate!! >= fromDate && it.collectionDate!! <= toDate }
        val upcoming = withDate.filter { it.collectionDate!! > toDate }
        tabFragments[0].setData(pending)
        tabFragments[1].setData(today)
        tabFragments[2].setData(upcoming)
    }

    /**
     * Builds a cancelable info dialog. Both of its buttons only dismiss it.
     */
    private fun actionShowInfo() = run {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogBinding = ReminderInfoDialogBinding.inflate(layoutInflater)
        dialogBuilder.setView(dialogBinding.root)
        val dialog = dialogBuilder.setCancelable(true).create()
        dialog.show()
        dialogBinding.btnClose.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnStartNow.setOnClickListener { dialog.dismiss() }
    }

    /**
     * createFragment returns the activity's prebuilt instances instead of making new ones, so the
     * activity keeps the references it feeds in updateView.
     */
    class Viewpager2Adapter(fa: FragmentActivity, private val fragments: List<ReminderHistoryTabFragment>) :
        FragmentStateAdapter(fa) {

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
