/*
 * Shows one customer's invoices in a vertical list, with an empty-state box when there are none
 * and an add button that opens the invoice editor or a subscription sheet depending on the
 * signed-in user's plan. onViewCreated sets up the adapter, click listener and observers in that
 * order, and onStart then asks LocalViewModel to load the list for icid on the IO dispatcher. The
 * loaded list is posted to invoicesLive, copied into invoices and pushed to InvoicesRVA by
 * updateView. Load failures are posted to errorLive and shown as a red Snackbar. userLive, taken
 * from the shared user repository, drives the premium icon and the add-button gate.
 */
package com.calnerix.bills.ui.inv.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.toDate
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.data.repository.InvoiceRepository
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.databinding.InvCustomerTabsInvoicesFragmentBinding
import com.calnerix.bills.databinding.InvCustomerTabsInvoicesFragmentLiInvoiceBinding
import com.calnerix.bills.ui.inv.invoice.edit.InvoiceEditActivity
import com.calnerix.bills.ui.inv.invoice.process.InvoiceProcessActivity
import com.calnerix.bills.ui.money.BottomSheetSubscriptionFragment
import com.calnerix.bills.ui.more.SubscriptionPlan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvCustomerTabsInvoicesFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, so the observers touch it only
     * while the view lifecycle they are bound to is active.
     */
    private lateinit var binding: InvCustomerTabsInvoicesFragmentBinding

    private val viewModel = LocalViewModel()
    private val invoicesRVA = InvoicesRVA()

    /**
     * Customer id used for loading and for new invoices; the host must set it before onStart,
     * since loadData reads it there.
     */
    var icid = ""

    /**
     * Last list received from invoicesLive; updateView reads only this copy.
     */
    private var invoices: List<InvoiceModel> = emptyList()

    /**
     * Remembers which view lifecycle already has the resume observer, so repeated onResume calls
     * on the same view don't stack observers; a recreated view has a new owner and gets one again.
     */
    private var resumeObserverOwner: LifecycleOwner? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = InvCustomerTabsInvoicesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and binding must be ready before initViewModel, because invoicesLive holds
        // an empty list from the start and its observer fires as soon as the view is started.
        initAdapter()
        initListeners()
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // One observer is added per view, tied to viewLifecycleOwner and removed when the view is
        // destroyed. This one also requires an active subscription, and it runs
        // after the one from initViewModel, so its result is what stays on screen.
        if (resumeObserverOwner === viewLifecycleOwner) return
        resumeObserverOwner = viewLifecycleOwner
        viewModel.userLive.observe(viewLifecycleOwner) { data ->
            if (Prefs.isStaging()) return@observe
            val isPremiumUser = (data?.subscription?.productId == AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID ||
                    data?.subscription?.productId == AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID)
                    && data?.subscription?.isActive == true

            if (isPremiumUser) {
                binding.iconPremiumEnd.visibility = View.GONE
            } else {
                binding.iconPremiumEnd.visibility = View.VISIBLE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Utils.mmPrint("InvCustomerTabsInvoicesFragment.onStart()")
        // Runs on every start, so returning from the editor or process screen reloads the list.
        loadData()
    }

    private fun initViewModel() {
        // Hides the premium icon when the product id is either premium-plus plan, without checking
        // whether the subscription is active; in staging the icon is left as the layout sets it.
        viewModel.userLive.observe(viewLifecycleOwner) { data ->
            if (Prefs.isStaging()) return@observe
            val isPremiumUser = data?.subscription?.productId == AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID ||
                    data?.subscription?.productId == AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID
            if (isPremiumUser) {
                binding.iconPremiumEnd.visibility = View.GONE
            } else {
                binding.iconPremiumEnd.visibility = View.VISIBLE
            }
        }

        viewModel.invoicesLive.observe(viewLifecycleOwner) { data ->
            Utils.mmPrint(TAG, "size " + data.size)
            invoices = data
            updateView()
        }

        // errorLive starts with no value, so this only fires after a failed load; LiveData keeps
        // the last error, so an observer on a recreated view receives it again.
        viewModel.errorLive.observe(viewLifecycleOwner) { error ->
            error?.let {
                Snackbar.make(
                    binding.root,
                    error.message ?: getString(R.string.something_went_wrong),
                    Snackbar.LENGTH_LONG
                ).setBackgroundTint(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.red_primary
                    )
                ).setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                ).show()
            }
        }
    }

    private fun initListeners() {
        // Does nothing until userLive has a value. Staging skips every check and opens the editor.
        // An active premium-plus plan opens the editor, an active basic monthly or annual plan
        // shows the subscription sheet for that plan, and an active plan with any other product id
        // does nothing. An inactive or missing subscription shows the sheet with no plan.
        binding.btnAddInvoice.setOnClickListener { view ->
            viewModel.userLive.value?.let { user ->
                Utils.mmPrint(TAG, " status1 " + user.subscription?.isActive)
                if (Prefs.isStaging()) {
                    InvoiceEditActivity.startActivity(
                        view.context,
                        InvoiceEditActivity.Input(
                            icid = icid,
                            iid = "",
                            invoicesSize = viewModel.invoicesLive.value!!.size
                        )
                    )
                    return@setOnClickListener
                }

                // Resolved before the active check but only used in the active basic-plan branch.
                val subscriptionPlan = SubscriptionPlan.fromProductId(user.subscription?.productId)

                Utils.mmPrint(TAG, " status " + user.subscription?.isActive)
                if (user.subscription?.isActive == true) {
                    Utils.mmPrint(TAG, " status " + user.subscription?.isActive)
                    if (user.subscription?.productId == AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID ||
                        user.subscription?.productId == AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID
                    ) {
                        InvoiceEditActivity.startActivity(
                            view.context,
                            InvoiceEditActivity.Input(
                                icid = icid,
                                iid = "",
                                invoicesSize = viewModel.invoicesLive.value!!.size
                            )
                        )
                    } else if (user.subscription?.productId == AppConstants.SUBS_PRODUCT_ID ||
                        user.subscription?.productId == AppConstants.ANNUAL_PLAN_ID
                    ) {
                        val bottomSheetSubscriptionFragment = BottomSheetSubscriptionFragment.newInstance(subscriptionPlan)
                        bottomSheetSubscriptionFragment.show(
                            parentFragmentManager,
                            bottomSheetSubscriptionFragment.tag
                        )
                    }
                } else {
                    Utils.mmPrint(TAG, " status " + user.subscription?.isActive)
                    val bottomSheetSubscriptionFragment = BottomSheetSubscriptionFragment.newInstance()
                    bottomSheetSubscriptionFragment.show(
                        parentFragmentManager,
                        bottomSheetSubscriptionFragment.tag
                    )
                }
            }
        }
    }

    private fun initAdapter() {
        binding.rvInvoices.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvInvoices.adapter = invoicesRVA
    }

    private fun loadData() {
        viewModel.getInvoices(icid)
    }

    override fun onPause() {
        super.onPause()
    }

    private fun updateView() {
        // boxNoResult is hidden in both branches. When the list is empty the adapter isn't
        // updated, so it keeps its old rows behind the hidden RecyclerView.
        if (invoices.isNotEmpty()) {
            binding.rvInvoices.visibility = View.VISIBLE
            binding.boxEmpty.root.visibility = View.GONE
            binding.boxNoResult.root.visibility = View.GONE
            invoicesRVA.setData(invoices)
        } else {
            binding.rvInvoices.visibility = View.GONE
            binding.boxEmpty.root.visibility = View.VISIBLE
            binding.boxNoResult.root.visibility = View.GONE
        }
    }

    /**
     * Built directly as a field rather than through a provider, so it lives and dies with this
     * fragment instance.
     */
    class LocalViewModel : ViewModel() {
        val userLive = UserRepository.getInstance().userLive

        val invoicesLive: MutableLiveData<List<InvoiceModel>> = MutableLiveData(emptyList())
        val errorLive: MutableLiveData<Throwable> = MutableLiveData()

        /**
         * Each call starts a new coroutine, so overlapping loads can finish in any order and the
         * last one to post wins. On failure invoicesLive keeps its previous list and the exception
         * goes to errorLive.
         */
        fun getInvoices(icid: String) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val result = InvoiceRepository.getInstance().getInvoiceList(icid)
                    Utils.mmPrint(TAG, "size result " + result.size)
                    // postValue hands the result to the main thread, because this runs on an IO
                    // thread where setValue is not allowed.
                    invoicesLive.postValue(result)
                } catch (e: Exception) {
                    Utils.mmError(e)
                    errorLive.postValue(e)
                }
            }
        }
    }

    class InvoicesRVA : RecyclerView.Adapter<InvoicesRVA.ViewHolder>() {
        private var data: List<InvoiceModel> = emptyList()

        /**
         * Keeps the list reference as given and redraws every row, with no item-level diff.
         */
        fun setData(data: List<InvoiceModel>) {
            this.data = data
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                InvCustomerTabsInvoicesFragmentLiInvoiceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val d = data[position]
            val ctx = holder.itemView.context

            holder.binding.lblInvoiceNo.text = holder.itemView.context.getString(
                R.string.str_invoice_sharp_1s,
                d.name
            )
            holder.binding.lblTotal.text = Extensions.getCurrencyAmount(d.total)
            // Due date is formatted with the pattern MMM d.
            holder.binding.lblDueDate.text = Utils.formatDate(d.dueDate.toDate, "MMM d")

            val remainDueDays = d.remainDueDays
            Utils.mmPrint("remainDueDays", remainDueDays)
            // remainDueDays picks the label: 0 shows due today in black, a positive value such as
            // 3 fills the due-in-x-days string with 3 in black, and any negative value clears the
            // text and sets it to red.
            if (remainDueDays == 0) {
                holder.binding.lblOverdue.text = ctx.getString(R.string.str_due_today)
                holder.binding.lblOverdue.setTextColor(ContextCompat.getColor(ctx, R.color.black))
            } else if (remainDueDays > 0) {
                holder.binding.lblOverdue.text =
                    ctx.getString(R.string.str_due_in_x_days, remainDueDays)
                holder.binding.lblOverdue.setTextColor(ContextCompat.getColor(ctx, R.color.black))
            } else {
                holder.binding.lblOverdue.text = ""
                holder.binding.lblOverdue.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.red_primary
                    )
                )
            }

            // Paid takes priority over sent, so an invoice flagged both paid and sent shows as
            // paid; one with neither flag shows as unsent.
            if (d.isPaid) {
                holder.binding.lblStatus.text = ctx.getString(R.string.str_paid)
            } else if (d.isSent) {
                holder.binding.lblStatus.text = ctx.getString(R.string.str_sent)
            } else {
                holder.binding.lblStatus.text = ctx.getString(R.string.str_unsent)
            }

            // Opens the process screen for this invoice using its own icid and iid, passing false
            // as the last argument.
            holder.itemView.setOnClickListener { v ->
                InvoiceProcessActivity.startActivity(
                    v.context,
                    d.icid,
                    d.iid,
                    false
                )
            }
        }

        /**
         * inner only so the holder can reach the adapter; it just keeps the row binding for
         * onBindViewHolder.
         */
        inner class ViewHolder(val binding: InvCustomerTabsInvoicesFragmentLiInvoiceBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        /**
         * Log tag passed to Utils.mmPrint in the fragment and the view model.
         */
        private const val TAG = "InvCustomerTabsInvoicesFragment"
    }
}
