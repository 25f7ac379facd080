/*
 * Bottom sheet where the user picks one of three sort modes on a filter object, which it hands
 * back through the listener. Clicking either a row box or its radio button writes filter.sort and
 * calls updateView. updateView checks the matching radio and unchecks the other two, so the radios
 * act as one group. The filter passed in is changed in place, so the caller's instance changes
 * even before the result button is pressed.
 */
package com.calnerix.bills.ui.inv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.enums.AmountSortMode
import com.calnerix.bills.databinding.InvHomeCustomersFilterSheetBinding

/**
 *选择底部栏
 */
class InvHomeCustomersFilterSheet(
    private val filter: InvHomeCustomersFilter = InvHomeCustomersFilter(),
    private val listener: MxListenerN<InvHomeCustomersFilter>? = null
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Reading binding outside that span throws.
     */
    private var _binding: InvHomeCustomersFilterSheetBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View {
        _binding = InvHomeCustomersFilterSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initView()
        // Runs once at creation so the radios start from the incoming filter. For example, NameAsc
        // checks only radioSortNameAsc.
        updateView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initListener(){
        binding.boxSortUpdateRecent.setOnClickListener {
            filter.sort = AmountSortMode.UpdateRecent
            updateView()
        }
        binding.boxSortNameAsc.setOnClickListener {
            filter.sort = AmountSortMode.NameAsc
            updateView()
        }
        binding.boxSortUpdateOldest.setOnClickListener {
            filter.sort = AmountSortMode.UpdateOldest
            updateView()
        }

        binding.radioSortUpdateRecent.setOnClickListener {
            filter.sort = AmountSortMode.UpdateRecent
            updateView()
        }
        binding.radioSortNameAsc.setOnClickListener {
            filter.sort = AmountSortMode.NameAsc
            updateView()
        }
        binding.radioSortUpdateOldest.setOnClickListener {
            filter.sort = AmountSortMode.UpdateOldest
            updateView()
        }

        binding.btnResult.setOnClickListener {
            // The listener is optional. With null, the sheet only dismisses, and the sort choice
            // stays in filter.
            listener?.onResult(filter)
            dismiss()
        }
    }
    private fun updateView(){
        binding.radioSortUpdateRecent.isChecked = filter.sort == AmountSortMode.UpdateRecent
        binding.radioSortNameAsc.isChecked = filter.sort == AmountSortMode.NameAsc
        binding.radioSortUpdateOldest.isChecked = filter.sort == AmountSortMode.UpdateOldest
    }

    private fun initView(){
    }

}
