/*
 * Builds the views and bitmaps used to preview an invoice as printed pages. drawPageView renders
 * one page into an ImageView. It creates a bitmap matching the view's size and lets
 * InvoicePrintHelper draw onto its canvas. getMainView, getMainItemView and getPhotoView inflate
 * layouts and fill them from the invoice, from each line item and from a photo. getMainView calls
 * getMainItemView once for each item. All methods are companion functions and keep no state
 * between calls.
 */
package com.calnerix.bills.ui.inv.invoice.preview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions.Companion.getCurrencyAmount
import com.calnerix.bills.common.extension.Extensions.Companion.getString
import com.calnerix.bills.common.extension.loadImage
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils.Companion.formatDate
import com.calnerix.bills.common.utils.Utils.Companion.getFormattedPhoneNumber
import com.calnerix.bills.common.utils.Utils.Companion.mmError
import com.calnerix.bills.common.utils.Utils.Companion.mmPrint
import com.calnerix.bills.data.model.InvPhotoModel
import com.calnerix.bills.data.model.InvoiceItemModel
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.databinding.InvoicePdfMainItemViewBinding
import com.calnerix.bills.databinding.InvoicePdfMainViewBinding
import com.calnerix.bills.databinding.InvoicePdfPhotoViewBinding

class InvoicePdfUtils {
    companion object {
        fun drawPageView(image: ImageView, invoice: InvoiceModel, index: Int) {
            try {
                mmPrint(
                    "page width:" + image.width
                            + " page height:" + image.height
                )

                // A view that has not been laid out yet reports zero size. In that case nothing is
                // drawn and the image is left as it was.
                if (image.width > 0 && image.height > 0) {
                    // ARGB_8888 uses 4 bytes per pixel, so a 1000 x 1400 view needs about 5.6 MB
                    // for a single page.
                    val bitmap = Bitmap.createBitmap(
                        image.width,
                        image.height,
                        Bitmap.Config.ARGB_8888
                    )
                    // InvoicePrintHelper receives the view and invoice and draws page number index
                    // onto this canvas. The bitmap is shown only after drawing finishes.
                    val canvas = Canvas(bitmap)
                    val pdf = InvoicePrintHelper(image, invoice)
                    pdf.drawPage(canvas, index)

                    image.setImageBitmap(bitmap)
                }
            } catch (e: Exception) {
                mmError(e)
            }
        }

        fun getMainView(layoutInflater: LayoutInflater, invoice: InvoiceModel): View {
            val binding = InvoicePdfMainViewBinding.inflate(layoutInflater)

            val context = binding.root.context

            binding.lblBusinessName.text = invoice.businessName
            binding.lblCustomerName.text = invoice.customerName
            // The phone number is formatted using the country code stored in Prefs.
            binding.lblCustomerPhoneNumber.text = getFormattedPhoneNumber(
                invoice.customerPhoneNumber, Prefs.getCountryNameCode()
            )
            binding.lblCustomerEmail.text = invoice.customerEmail

            binding.lblInvoiceNo.text = context.getString(R.string.str_invoice_1s, invoice.name)
            // Invoice and due dates are written month first, while the signature dates below are
            // written day first.
            binding.lblInvoiceDate.text = formatDate(invoice.invoiceDate, "MM/dd/yyyy")
            // The terms label is always filled with "0", whatever the invoice holds.
            binding.lblInvoiceTerms.text = context.getString(R.string.str_invoice_terms_1s, "0")
            binding.lblDueDate.text = formatDate(invoice.dueDate, "MM/dd/yyyy")

            // Clears any children the inflated layout holds, then appends one row per item in list
            // order.
            binding.listItems.removeAllViews()
            for (item in invoice.items) {
                // Assumes items holds no null entries. A null entry throws here and stops the
                // whole view from being built.
                binding.listItems.addView(getMainItemView(layoutInflater, item!!))
            }

            binding.lblSubtotal.text = invoice.subTotal.getCurrencyAmount()
            binding.lblDiscount.text = invoice.discountAmount.getCurrencyAmount()
            binding.lblTotal.text = invoice.total.getCurrencyAmount()
            binding.lblPaid.text = invoice.paidAmount.getCurrencyAmount()
            // The due amount is derived here rather than stored. A total of 150.00 with 100.00
            // paid shows 50.00. It is not clamped, so an overpayment appears as a negative amount.
            binding.lblDueAmount.text = (invoice.total - invoice.paidAmount).getCurrencyAmount()

            if (invoice.isPaid)
                binding.imgPaid.visibility = View.VISIBLE
            else
                binding.imgPaid.visibility = View.GONE

            binding.lblPaymentInstructions.text = invoice.paymentInstructions
            binding.lblComments.text = invoice.comments

            // Sign
            if (invoice.signBusiness.isEmpty()) {
                binding.boxBusinessSign.visibility = View.GONE
            } else {
                binding.boxBusinessSign.visibility = View.VISIBLE
                invoice.signBusiness.loadImage(binding.imgBusinessSign)
                binding.lblBusinessSignName.text = invoice.signBusiness.printName
                binding.lblBusinessSignDate.text = formatDate(invoice.signBusiness.signDate, "dd/MM/yyyy")
            }

            if (invoice.signCustomer.isEmpty()) {
                binding.boxCustomerSign.visibility = View.GONE
            } else {
                binding.boxCustomerSign.visibility = View.VISIBLE
                invoice.signCustomer.loadImage(binding.imgCustomerSign)
                binding.lblCustomerSignName.text = invoice.signCustomer.printName
                binding.lblCustomerSignDate.text = formatDate(invoice.signCustomer.signDate, "dd/MM/yyyy")
            }

            return binding.root
        }

        fun getMainItemView(layoutInflater: LayoutInflater, item: InvoiceItemModel): View {
            val binding = InvoicePdfMainItemViewBinding.inflate(layoutInflater)

            binding.lblName.text = item.name
            // Description and quantity-unit labels collapse when their text is empty, so
            // single-line items take less height.
            binding.lblDescription.visibility = if (item.description.isNotEmpty()) View.VISIBLE else View.GONE
            binding.lblDescription.text = item.description
            binding.lblQty.text = item.qty.getString()
            binding.lblQtyUnit.visibility = if (item.qtyUnit.isNotEmpty()) View.VISIBLE else View.GONE
            binding.lblQtyUnit.text = item.qtyUnit
            // Rate shows the unit price and amount shows the item's stored total. Neither value is
            // recomputed from the quantity here.
            binding.lblRate.text = item.price.getCurrencyAmount()
            binding.lblAmount.text = item.total.getCurrencyAmount()

            return binding.root
        }

        /**
         * Builds one photo block per call: the title, the description and the image, loaded
         * through the loadImage extension.
         */
        fun getPhotoView(layoutInflater: LayoutInflater, photo: InvPhotoModel): View {
            val binding = InvoicePdfPhotoViewBinding.inflate(layoutInflater)
            binding.lblTitle.text = photo.title
            binding.lblDescription.text = photo.description
            photo.loadImage(binding.imgPhoto)

            return binding.root
        }
    }
}
