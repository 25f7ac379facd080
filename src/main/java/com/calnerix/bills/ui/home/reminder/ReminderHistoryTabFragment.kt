/*
 * One tab of the reminder history screen, holding a customer list or an empty-state box. The
 * activity calls setData with that tab's customers, possibly before this fragment has a view. The
 * adapter keeps the list, and onViewCreated replays it through setData once the view exists.
 * tabIndex only picks which empty-state message is shown.
 */
package com.calnerix.bills.ui.home.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnerix.bills.R
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.databinding.ReminderHistoryTabFragmentBinding

/**
 * tabIndex 0 shows the pending message, 1 the today message, and any other value the upcoming
 * message.
 */
class ReminderHistoryTabFragment(private val tabIndex: Int = 0) : Fragment() {

    private lateinit var binding: ReminderHistoryTabFragmentBinding

    /**
     * Created with the fragment rather than the view, so the list outlives view recreation and can
     * be re-applied in onViewCreated.
     */
    private val rva = ReminderHistoryTabCustomerRVA()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReminderHistoryTabFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAdapter(view)
        // A tab first shown after its data arrived shows the list or the empty box as setData would.
        setData(rva.getData())
    }

    fun setData(data: List<CustomerModel>) {
        // This can run before onCreateView. The binding access then throws and is logged; the
        // adapter keeps the list and onViewCreated shows it.
        try {
            rva.setData(data)
            // Only one of the list and the empty box is visible at a time. INVISIBLE hides the
            // other one but keeps its layout space.
            data.isNotEmpty().also { z ->
                if (z) {
                    binding.rvCustomer.visibility = View.VISIBLE
                    binding.boxNoData.visibility = View.INVISIBLE
                } else {
                    binding.rvCustomer.visibility = View.INVISIBLE
                    binding.boxNoData.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            Utils.mmError(e)
        }
    }

    private fun initView() {
        with(tabIndex) {
            when (this) {
                0 -> binding.lblNoCollection.text = getString(R.string.no_pending_collections)
                1 -> binding.lblNoCollection.text = getString(R.string.no_collections_for_today)
                else -> binding.lblNoCollection.text = getString(R.string.no_upcoming_collections)
            }
        }
    }

    /**
     * A vertical, non-reversed list bound to the adapter that setData fills.
     */
    private fun initAdapter(view: View) {
        binding.rvCustomer.run {
            layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
            adapter = rva
        }
    }
}
