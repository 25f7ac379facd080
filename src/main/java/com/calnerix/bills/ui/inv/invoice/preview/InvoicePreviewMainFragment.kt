/*
 * Draws page 0 of an invoice into the page image whenever setData delivers a new invoice through
 * invoiceLive. Each delivery draws at once and schedules a second draw 300 ms later on a Handler
 * bound to the main looper. onDestroyView cancels any draws still pending.
 */
package com.calnerix.bills.ui.inv.invoice.preview

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.databinding.InvoicePreviewMainBinding

class InvoicePreviewMainFragment : Fragment() {

    private val viewModel = LocalViewModel()

    private val redrawHandler = Handler(Looper.getMainLooper())

    private lateinit var binding: InvoicePreviewMainBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = InvoicePreviewMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()
    }

    override fun onDestroyView() {
        // Removes every pending delayed draw so that none can touch binding after the view is
        // gone. It runs before super.onDestroyView.
        redrawHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun initViewModel() {
        viewModel.invoiceLive.observe(viewLifecycleOwner) { invoice ->
            Utils.mmPrint("binding.root.measuredWidth", binding.root.measuredWidth)
            Utils.mmPrint("binding.root.width", binding.root.width)
            val w = binding.root.width
            Utils.mmPrint("InvoicePreviewMain", "width:$w page height:${binding.root.height}")
            InvoicePdfUtils.drawPageView(binding.invoicePage.imgPage, invoice, 0)

            // Draw the page once more shortly afterwards
            val h = redrawHandler
            h.postDelayed({
                InvoicePdfUtils.drawPageView(binding.invoicePage.imgPage, invoice, 0)
            }, 300)
        }
    }

    /**
     * Sets the value on the calling thread, so call it from the main thread. Each call queues its
     * own delayed redraw, and earlier pending ones are not removed.
     */
    fun setData(invoice: InvoiceModel) {
        viewModel.invoiceLive.value = invoice
    }

    class LocalViewModel : ViewModel() {
        val invoiceLive = MutableLiveData(InvoiceModel())
    }
}
