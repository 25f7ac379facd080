/*
 * Shows a bottom sheet that lists the businesses from the activity-scoped MainViewModel and lets
 * the user switch the active one or go to create a new one. The fragment collects
 * viewModel.businessList and hands each filtered list to the inner adapter BusinessRVA, which
 * renders one row per business and highlights the row whose bid equals Prefs.bid. Tapping a
 * different row stores its bid in Prefs and pushes the model into both businessLiveSheet and
 * businessLive before the sheet closes. The isInv flag and optional listener flow from the
 * constructor into the adapter unchanged.
 */
package com.calnerix.bills.ui.home.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.R
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.extension.Extensions.Companion.getString
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.databinding.BusinessSelectItemBinding
import com.calnerix.bills.databinding.BusinessSelectSheetBinding
import com.calnerix.bills.ui.viewmodels.MainViewModel
import kotlinx.coroutines.launch

class BusinessSelectSheet(val isInv:Boolean=false,val listener: MxListenerN<Boolean>?=null) : BottomSheetDialogFragment() {
    private var _binding: BusinessSelectSheetBinding? = null
    internal lateinit var businessRVA: BusinessRVA
    private lateinit var viewModel: MainViewModel
    internal val TAG = "BusinessSelectSheet"
    // This property is only valid between onCreateView and
// onDestroyView.
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = BusinessSelectSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initListener()
        initAdapter()
    }

    private fun init() {
        // Scoping to requireActivity() gives this sheet the same MainViewModel instance as the
        // hosting activity, so selections written here are seen there.
        viewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        businessRVA = BusinessRVA(isInv,this,viewModel,listener)
        // The shimmer stays visible until the first list emission arrives; the RecyclerView is
        // only made visible at that point.
        binding.layoutShimmer.isVisible=true
        // Collecting in viewLifecycleOwner's scope cancels collection when the view is destroyed,
        // so binding is not touched after onDestroyView clears _binding. Every emission replaces
        // the whole adapter list, with null entries dropped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.businessList.collect{data ->
                Log.i(TAG, "businessListSize ${data.size}")
                businessRVA.setData(data.filterNotNull())
                binding.layoutShimmer.isVisible=false
                binding.businessRv.isVisible=true

            }
        }

    }

    private fun initListener() {
        // The new-business flag is reset each time the sheet's view is created.
        AppConstants.setNewBusiness(false)
        binding.btnCreate.setOnClickListener {
            // The sheet is dismissed first; the button's own context is captured so the activity
            // can still be started afterwards.
            dismiss()
            actionGoNewBusiness(it.context)
        }
    }

    private fun actionGoNewBusiness(context: Context) {
        val mainHandler = Handler(Looper.getMainLooper())
        // Posting to the main looper runs startActivity after the current click handling and
        // dismissal have returned.
        mainHandler.post {
            context.startActivity(Intent(context, BusinessNewActivity::class.java))

        }
    }

    private fun initAdapter() {
        binding.businessRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.businessRv.adapter=businessRVA
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Inner class, so it can read the outer TAG; sheet is the fragment to dismiss after a row is
     * tapped.
     */
    inner class BusinessRVA(private val isInv:Boolean=false,private val sheet: BottomSheetDialogFragment,private val viewModel: MainViewModel,private val listener: MxListenerN<Boolean>?) :
        RecyclerView.Adapter<BusinessRVA.ViewHolder>() {
        private var data: List<BusinessModel> = arrayListOf<BusinessModel>()

        fun setData(data: List<BusinessModel>) {
            Log.i(TAG, "businessListSize in Adapter ${data.size}")
            this.data = data
            // The whole list is rebound on every update, since no diff against the old list is
            // computed.
            notifyDataSetChanged()

        }

        inner class ViewHolder(val binding: BusinessSelectItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = BusinessSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val context = holder.itemView.context
            val model = data[position]
            holder.binding.name.text = model.name
            // In invoice mode only the invoice customer count is shown and the supplier label is
            // hidden; otherwise customer and supplier counts are both shown.
            if (isInv){
                holder.binding.lblCustomerCount.text =
                    context.getString(
                        if (model.invCustomerCount < 2
                        ) R.string.str_x_customer else R.string.str_x_customers,
                        model.invCustomerCount.getString()
                    )
                holder.binding.lblSupplierCount.isGone=true
            }else{
                holder.binding.lblCustomerCount.text =
                    context.getString(
                        if (model.customerCount < 2
                        ) R.string.str_x_customer else R.string.str_x_customers,
                        model.customerCount.getString()
                    )
                holder.binding.lblSupplierCount.isVisible=true

                holder.binding.lblSupplierCount.text =
                    context.getString(
                        if (model.supplierCount < 2
                        ) R.string.str_x_supplier  else R.string.str_x_suppliers,
                        model.supplierCount.getString()
                    )
            }
            //setup current selected bid for first use
            if (model.bid == Prefs.bid) {
                // The row whose bid matches the stored Prefs.bid is marked with the green
                // background and check icon. Both branches set the background and icon, so a
                // recycled row never keeps the previous row's marking.
                holder.itemView.setBackgroundResource(R.drawable.bg_btn_green_primary_op_2)
                holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.green_primary_op_2))
                holder.binding.state.setImageResource(R.drawable.ic_check_circle_24)
            }else{
                holder.itemView.setBackgroundResource(R.drawable.bg_btn_white)
                holder.binding.state.setImageResource(R.drawable.ic_arrow_end_24)
            }



            holder.itemView.setOnClickListener {
                // State is only written when a different business is chosen: Prefs.bid first, then
                // both LiveData values. Tapping the already active business skips these updates.
                if (model.bid!=Prefs.bid) {
                    Prefs.bid = model.bid
                    viewModel.businessLiveSheet.value = model
                    viewModel.businessLive.value=model
                    Log.d("TAG", "businessBID: ${model.bid}")
                    Log.d("TAG", "businessBID prefr: ${Prefs.bid}")

                }

                // The listener receives true and the sheet closes on every tap, whether or not the
                // selection changed.
                listener?.onResult(true)
                sheet.dismiss()
            }

        }
    }
}
