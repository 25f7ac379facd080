/*
 * Shows a bottom sheet where the user picks one amount filter mode and one sort order for a
 * customer or supplier list, then hands the choice back. The sheet edits the given
 * BusinessHomeFilter directly. Each tap sets a mode or sort on that filter and calls updateView,
 * which redraws the buttons from it. The confirm button passes that same filter object to the
 * listener and closes the sheet.
 */
package com.calnerix.bills.ui.home.business

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.R
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.enums.AmountFilterMode
import com.calnerix.bills.data.enums.AmountSortMode
import com.calnerix.bills.databinding.BusinessHomeCustomerFilterSheetBinding

/**
 * Any customerType other than 0 gets the supplier layout and labels, because every check here
 * compares against 0 only. The filter passed in is changed in place by each tap, not only on
 * confirm. So a caller holding the same instance sees the edits even if the sheet is dismissed
 * without confirming.
 */
class BusinessHomeCustomerFilterSheet(
    private val customerType: Int = 0,  // 0代表是客户, 1代表是供应商
    private val filter: BusinessHomeFilter = BusinessHomeFilter(),
    private val listener: MxListenerN<BusinessHomeFilter>? = null,
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView. updateView checks isInitialized so it never reads this before then.
     */
    private lateinit var binding: BusinessHomeCustomerFilterSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BusinessHomeCustomerFilterSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // updateView runs last so the buttons first show the mode and sort that were already in
        // the filter passed in.
        initListener()
        initView()
        updateView()
    }

    private fun initView() {
        binding.apply {
            // The Flow lays out the buttons in the order of these ids. With customerType 0 the
            // order is All, Gave, Got, Settled. Any other value swaps the middle two to give All,
            // Got, Gave, Settled.
            flowBoxFilter.referencedIds = if (customerType == 0) intArrayOf(
                boxModeAll.id,
                boxModeGave.id,
                boxModeGot.id,
                boxModeSettled.id,
            ) else intArrayOf(
                boxModeAll.id,
                boxModeGot.id,
                boxModeGave.id,
                boxModeSettled.id,
            )
            // The same two buttons keep their Gave and Got modes for both types. Only their labels
            // change to match the customer or supplier wording.
            modeGave.text = if (customerType == 0) getString(R.string.debt_due) else getString(R.string.supplier_gave_advance)
            modeGot.text = if (customerType == 0) getString(R.string.cash_advance) else getString(R.string.supplier_got_you_ll_give)
        }
    }

    /**
     * Each sort option has a box row and a radio button, and both set the same sort value. This
     * means tapping either one gives the same result.
     */
    private fun initListener() {
        binding.apply {
            modeAll.setOnClickListener {
                filter.mode = AmountFilterMode.All
                updateView()
            }
            modeGave.setOnClickListener {
                filter.mode = AmountFilterMode.Gave
                updateView()
            }
            modeGot.setOnClickListener {
                filter.mode = AmountFilterMode.Got
                updateView()
            }
            modeSettled.setOnClickListener {
                filter.mode = AmountFilterMode.Settled
                updateView()
            }

            boxSortUpdateRecent.setOnClickListener {
                filter.sort = AmountSortMode.UpdateRecent
                updateView()
            }
            boxSortAmountHighest.setOnClickListener {
                filter.sort = AmountSortMode.AmountHighest
                updateView()
            }
            boxSortNameAsc.setOnClickListener {
                filter.sort = AmountSortMode.NameAsc
                updateView()
            }
            boxSortUpdateOldest.setOnClickListener {
                filter.sort = AmountSortMode.UpdateOldest
                updateView()
            }
            boxSortAmountLeast.setOnClickListener {
                filter.sort = AmountSortMode.AmountLeast
                updateView()
            }


            radioSortUpdateRecent.setOnClickListener {
                filter.sort = AmountSortMode.UpdateRecent
                updateView()
            }
            radioSortAmountHighest.setOnClickListener {
                filter.sort = AmountSortMode.AmountHighest
                updateView()
            }
            radioSortNameAsc.setOnClickListener {
                filter.sort = AmountSortMode.NameAsc
                updateView()
            }
            radioSortUpdateOldest.setOnClickListener {
                filter.sort = AmountSortMode.UpdateOldest
                updateView()
            }
            radioSortAmountLeast.setOnClickListener {
                filter.sort = AmountSortMode.AmountLeast
                updateView()
            }

            // When listener is null the sheet still dismisses, and the chosen filter is only kept
            // in the shared instance.
            btnResult.setOnClickListener {
                listener?.onResult(filter)
                dismiss()
            }
        }
    }

    private fun updateView() {
        // Returns early if the view has not been inflated yet, so it is safe to call before
        // onCreateView.
        if (!this::binding.isInitialized) return

        // The selected mode button gets the green background with white text. The others get the
        // white background with the black_op_8 text color.
        val bgOn = R.drawable.bg_btn_green_primary_round_6
        val bgOff = R.drawable.bg_btn_white_round_6
        val textOn = R.color.white
        val textOff = R.color.black_op_8

        binding.apply {
            // Each mode button is compared with filter.mode, so at most one of the four is drawn
            // as selected.
            modeAll.apply {
                setBackgroundResource(if (filter.mode == AmountFilterMode.All) bgOn else bgOff)
                setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        if (filter.mode == AmountFilterMode.All) textOn else textOff
                    )
                )
            }
            modeGave.apply {
                setBackgroundResource(if (filter.mode == AmountFilterMode.Gave) bgOn else bgOff)
                setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        if (filter.mode == AmountFilterMode.Gave) textOn else textOff
                    )
                )
            }
            modeGot.apply {
                setBackgroundResource(if (filter.mode == AmountFilterMode.Got) bgOn else bgOff)
                setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        if (filter.mode == AmountFilterMode.Got) textOn else textOff
                    )
                )
            }
            modeSettled.apply {
                setBackgroundResource(if (filter.mode == AmountFilterMode.Settled) bgOn else bgOff)
                setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        if (filter.mode == AmountFilterMode.Settled) textOn else textOff
                    )
                )
            }

            // Each radio is set on every refresh, checked only for the matching sort and unchecked
            // for the rest. This gives single selection without a RadioGroup, because a tapped
            // radio may check itself and the next refresh unchecks the others.
            radioSortUpdateRecent.isChecked = filter.sort == AmountSortMode.UpdateRecent
            radioSortAmountHighest.isChecked = filter.sort == AmountSortMode.AmountHighest
            radioSortNameAsc.isChecked = filter.sort == AmountSortMode.NameAsc
            radioSortUpdateOldest.isChecked = filter.sort == AmountSortMode.UpdateOldest
            radioSortAmountLeast.isChecked = filter.sort == AmountSortMode.AmountLeast
        }
    }
}
