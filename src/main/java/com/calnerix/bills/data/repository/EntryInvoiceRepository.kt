/*
 * Links ledger entries and invoices in both directions through nested asynchronous callbacks. From
 * an entry, an invoice customer is created from the ledger customer and read back by the returned
 * id and phone number. An invoice is then built from that invoice customer and saved. Only after
 * the save succeeds is the entry stamped with the invoice's ids and name. From an invoice, a
 * ledger customer is found or created, and a new entry is filled from it and the invoice. Every
 * branch inside these callbacks ends in exactly one listener call.
 */
package com.calnerix.bills.data.repository

import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.model.InvCustomerModel
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.data.room.model.AmountSummary

class EntryInvoiceRepository : BaseRepository() {

    /**
     * Lazy singleton: the volatile field plus the second null check inside synchronized mean that
     * concurrent first calls still share one instance.
     */
    companion object {
        @Volatile
        private var instanceObj: EntryInvoiceRepository? = null
        fun getInstance() : EntryInvoiceRepository {
            return instanceObj ?: synchronized(this) {
                instanceObj ?: EntryInvoiceRepository().also { instanceObj = it }
            }
        }
    }


    /**
     * On success, onSaveEntry receives the updated entry before listener.onResult receives the
     * saved invoice. A caller that stores the entry therefore already sees the invoice ids on it.
     */
    fun createInvoiceFromEntry(
        business: BusinessModel,
        customer: CustomerModel,
        entry: EntryModel,
        amountSummary: AmountSummary,
        onSaveEntry: (EntryModel) -> Unit,
        listener: MxListenerCompleteN<InvoiceModel>
    ) {
        // The string "entry" is passed as a tag, and the String returned here is used as the id of
        // the new invoice customer in the lookup below.
        InvCustomersRepository.getInstance().createCustomerExisting(customer, "entry", object : MxListenerN<String> {
            override fun onResult(result: String?) {
                Utils.mmPrint("ActionCreateInvoice2", result.toString())
                // A null or empty id stops the chain before any lookup or save happens.
                if (result.isNullOrEmpty()) {
                    listener.onFailure(Exception("Can not create invoice customer"))
                    return
                }
                // The lookup is keyed on both the returned id and the ledger customer's phone
                // number.
                InvCustomersRepository.getInstance().getCustomerByIcid(result, customer.phoneNumber, object : MxListenerCompleteN<InvCustomerModel> {
                    override fun onFailure(e: Throwable) {
                        listener.onFailure(e)
                    }

                    override fun onResult(resultIC: InvCustomerModel?) {
                        if (resultIC != null) {
                            val invoice = InvoiceModel()
                            // Customer details are copied from the invoice customer first; the
                            // linking ids below are set afterwards.
                            invoice.copyParentInfoCustomer(resultIC)

                            // Linking ids are copied only when the entry already has an eid. An
                            // entry with an empty eid gives an invoice that carries only the
                            // copied customer details.
                            if (entry.eid.isNotEmpty()) {
                                invoice.cid = entry.cid
                                invoice.eid = entry.eid
                                invoice.icid = resultIC.icid
                            }
                            InvoiceRepository.getInstance().saveInvoice(invoice, listener = object : MxListenerCompleteN<InvoiceModel> {
                                override fun onFailure(e: Throwable) {
                                    listener.onFailure(e)
                                }

                                override fun onResult(result: InvoiceModel?) {
                                    Utils.mmPrint("ActionCreateInvoice", "3 ${result}")
                                    if (result != null) {
                                        Utils.mmPrint("checkEntryId", "eid ${entry.eid} customerName ${customer.name} icid ${invoice.icid} customer icid ${resultIC.icid}")
                                        // These values come from the local invoice object that was
                                        // passed to saveInvoice, not from the returned result.
                                        entry.icid = invoice.icid
                                        entry.iid = invoice.iid
                                        entry.invoiceName = invoice.name
                                        onSaveEntry(entry)
                                        listener.onResult(result)
                                    } else {
                                        listener.onFailure(Exception("Can not find invoice"))
                                    }
                                }
                            })
                        } else {
                            listener.onFailure(Exception("Can not find invoice customer"))
                        }
                    }
                })
            }
        })
    }

    /**
     * Builds the entry in memory only and does not store it here; the listener receives it after
     * onSaveEntry has run.
     */
    fun createEntryFromInvoice(
        invCustomer: InvCustomerModel,
        invoice: InvoiceModel,
        amountSummary: AmountSummary,
        listener: MxListenerCompleteN<EntryModel>,
        onSaveEntry: (EntryModel, InvoiceModel) -> Unit = { _, _ -> }
    ) {
        // Lookup failures are forwarded unchanged, and a null customer becomes a "Can not find
        // customer" failure.
        CustomerRepository.getInstance().getOrCreateCustomerFromInv(invCustomer, object : MxListenerCompleteN<CustomerModel?> {
            override fun onFailure(e: Throwable) {
                listener.onFailure(e)
            }

            override fun onResult(result: CustomerModel?) {
                if (result != null) {
                    val entry = EntryModel()
                    entry.copyParentInfoCustomer(result)
                    entry.icid = invoice.icid
                    entry.iid = invoice.iid
                    entry.invoiceName = invoice.name
                    // The invoice's dueAmount becomes the entry's amountGave; for example, an
                    // invoice with 250 due gives an entry with 250 given.
                    entry.amountGave = invoice.dueAmount
                    // The entry and its invoice go to onSaveEntry, whose default does nothing; the
                    // listener then gets the entry.
                    onSaveEntry(entry, invoice)
                    listener.onResult(entry)
                } else {
                    listener.onFailure(Exception("Can not find customer"))
                }
            }
        })
    }
}
