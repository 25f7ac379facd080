/*
 * Lists customers for one reminder tab, one row each. A row shows the avatar, name, collection
 * date and total amount, and opens that customer's screen when tapped. The owning fragment
 * replaces the whole list through setData and reads it back through getData.
 */
package com.calnerix.bills.ui.home.reminder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions.Companion.getDoubleStr
import com.calnerix.bills.common.extension.loadAvatar
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.databinding.ReminderHistoryCustomerItemBinding
import com.calnerix.bills.ui.home.customer.CustomerHomeCustomerActivity

class ReminderHistoryTabCustomerRVA : RecyclerView.Adapter<ReminderHistoryTabCustomerRVA.ViewHolder>() {

    private var data = listOf<CustomerModel>()

    /**
     * Replaces the list and redraws every row. There is no diffing, so any change rebinds all
     * rows.
     */
    fun setData(data: List<CustomerModel>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Lets the fragment re-apply a list that arrived before its view existed.
     */
    fun getData() = data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ReminderHistoryCustomerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        data[position].also { data ->
            holder.binding.apply {
                loadAvatar(null, data.name, imgAvatar, R.color.green_primary)
                lblName.text = data.name
                // Pattern "dd MMM yy" gives a two-digit day, a short month name and a two-digit
                // year.
                lblCollectionDate.text = Utils.formatDate(data.collectionDate, "dd MMM yy")
                // Shows amountSum with the currency code. This is a different field from the
                // absolute amountSumDiff that the activity header totals.
                lblAmount.text = context.getString(R.string.str_1s_2s, Prefs.currencyCode, data.amountSum.getDoubleStr())
            }
            // Captures this row's customer, so a recycled holder opens whichever customer it was
            // last bound to.
            holder.itemView.setOnClickListener { view ->
                CustomerHomeCustomerActivity.startActivity(view.context, data.cid)
            }
        }
    }

    inner class ViewHolder(val binding: ReminderHistoryCustomerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
