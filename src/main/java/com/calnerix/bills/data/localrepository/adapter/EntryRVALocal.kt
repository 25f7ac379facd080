/*
 * Shows a list of EntryEntity rows in a RecyclerView and adds one footer row after the last entry.
 * ListAdapter compares new lists through EntryDiffCallback, first by eid and then by full
 * equality. getItemCount and getItemViewType reserve the position just past the list for the
 * footer. onBindViewHolder fills each entry row with its date, attachments, balance, gave or got
 * amount and invoice link. Tapping a row stores its cid and eid in Prefs and then calls onClick
 * with isGave.
 */
package com.calnerix.bills.data.localrepository.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.room.model.EntryEntity
import com.calnerix.bills.databinding.BusinessHomeCustomerTextBinding
import com.calnerix.bills.databinding.CustomerHomeCustomerEntryItemBinding
import com.calnerix.bills.ui.home.customer.CustomerHomeCustomerActivity
import com.calnerix.bills.ui.inv.invoice.preview.InvoicePreviewActivity

class EntryRVALocal(
    val onClick: (isGave: Boolean) -> Unit
) : ListAdapter<EntryEntity, RecyclerView.ViewHolder>(
    EntryDiffCallback()
) {
    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_FOOTER = 1
    }

    /**
     * Each entry holder gets its own AttachRVA from onCreateViewHolder, so rows never share one
     * attachments adapter.
     */
    inner class ViewHolder(
        val binding: CustomerHomeCustomerEntryItemBinding,
        val attachRVA: CustomerHomeCustomerActivity.AttachRVA
    ) : RecyclerView.ViewHolder(binding.root) {
    }

    inner class FooterViewHolder(val binding: BusinessHomeCustomerTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            ViewHolder(
                CustomerHomeCustomerEntryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                ),
                CustomerHomeCustomerActivity.AttachRVA()
            )
        } else {
            FooterViewHolder(
                BusinessHomeCustomerTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the footer, so an empty list still gives a count of 1 and shows only
        // the footer.
        return currentList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The footer sits at position currentList.size; for example, 3 entries use positions 0 to
        // 2 and the footer is at 3.
        return if (position == currentList.size) VIEW_TYPE_FOOTER else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                val item = currentList[position]
                val context = holder.itemView.context

                Utils.mmPrint("entryDate", "${item.entryDate} formated ${Utils.formatDate(item.entryDate)}")
                holder.binding.lblDate.text = Utils.formatDate(item.entryDate, "dd MMM yyyy hh:mm aa")
                // Holders are recycled, so both branches set the visibility explicitly instead of
                // relying on the inflated default.
                if (item.photos.isEmpty()) {
                    holder.binding.rvAttach.visibility = View.GONE
                } else {
                    holder.binding.rvAttach.visibility = View.VISIBLE
                    holder.binding.rvAttach.layoutManager = LinearLayoutManager(
                        holder.itemView.context,
                        LinearLayoutManager.HORIZONTAL, false
                    )
                    // The nested list is wired only when there are photos, and it receives the
                    // whole entry through setData.
                    holder.binding.rvAttach.adapter = holder.attachRVA
                    holder.attachRVA.setData(item)
                }
                // A negative amountSumDiff gets a red background, and zero or positive gets green.
                // The text below uses the absolute value, so -250.0 shows as 250 on red and the
                // colour alone carries the sign.
                if (item.amountSumDiff < 0) {
                    holder.binding.lblDetail.setBackgroundResource(R.drawable.bg_red_secondary_op_2_round_6)
                } else {
                    holder.binding.lblDetail.setBackgroundResource(R.drawable.bg_green_secondary_op_2_round_6)
                }
                holder.binding.lblDetail.text =
                    context.getString(
                        R.string.balance_currency_x_amount_x,
                        Prefs.currencyCode, Extensions.getDoubleStr(Math.abs(item.amountSumDiff))
                    )
                // When amountGave is positive the gave label is filled and the got label cleared,
                // and the next block does the reverse. If both are positive, the got block runs
                // last and only the got text remains.
                if (item.amountGave > 0) {
                    holder.binding.lblAmountGave.text =
                        context.getString(
                            R.string.str_1s_2s,
                            Prefs.currencyCode, Extensions.getDoubleStr(item.amountGave)
                        )
                    holder.binding.lblAmountGot.text = ""
                }
                if (item.amountGot > 0) {
                    holder.binding.lblAmountGave.text = ""
                    holder.binding.lblAmountGot.text =
                        context.getString(
                            R.string.str_1s_2s,
                            Prefs.currencyCode, Extensions.getDoubleStr(item.amountGot)
                        )
                }
                // A non-empty iid links the entry to an invoice, and tapping the box opens the
                // preview for that iid.
                if (item.iid.isNotEmpty()) {
                    holder.binding.boxInvoice.visibility = View.VISIBLE
                    holder.binding.lblInvoiceName.text =
                        context.getString(
                            R.string.str_invoice_sharp_1s,
                            item.invoiceName
                        )
                    holder.binding.boxInvoice.setOnClickListener {
                        InvoicePreviewActivity.startActivity(it.context, item.iid)
                    }
                } else {
                    holder.binding.boxInvoice.visibility = View.GONE
                }
                holder.itemView.setOnClickListener {
                    // Prefs are written before onClick so the callback can read which customer and
                    // entry were tapped.
                    Prefs.cid = item.cid
                    Prefs.eid = item.eid
                    onClick(item.isGave)
                }
            }

            is FooterViewHolder -> {
                // The footer text is shown only for more than 10 entries; with exactly 10 it stays
                // hidden.
                val visibility = currentList.size > 10
                holder.binding.tvEnd.visibility = if (visibility) View.VISIBLE else View.GONE
            }
        }
    }

    class EntryDiffCallback : DiffUtil.ItemCallback<EntryEntity>() {
        override fun areItemsTheSame(oldItem: EntryEntity, newItem: EntryEntity): Boolean {
            // Rows are matched by eid, and an unchanged eid with different fields is rebound
            // instead of being treated as a new item.
            return oldItem.eid == newItem.eid
        }

        override fun areContentsTheSame(oldItem: EntryEntity, newItem: EntryEntity): Boolean {
            return oldItem == newItem
        }
    }

    fun scrollToTop(recyclerView: RecyclerView) {
        // Posting queues the scroll on the view's message queue rather than running it during the
        // current call.
        recyclerView.post {
            recyclerView.scrollToPosition(0)
        }
    }
}
