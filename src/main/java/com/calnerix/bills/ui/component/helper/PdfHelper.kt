package com.calnerix.bills.ui.component.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.Extensions.Companion.doubleStr
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.ui.inv.invoice.preview.InvoicePrintHelper
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs

/**
 * Turns the screens' hidden PDF views into PDF files or images and hands them, or plain text, to
 * other apps: a viewer, the share sheet, SMS or WhatsApp. Files are written to AppValues.cacheDir
 * and given out through the `<package>.provider` FileProvider.
 */
object PdfHelper {

    // A4 in PDF points
    private const val PAGE_WIDTH = 595
    private const val PAGE_HEIGHT = 842

    fun actionViewPdfFromViews(top: View, title: View, header: View, rv: RecyclerView, footer: View, bottom: View) {
        val file = createPdfFromViews(top, title, header, rv, footer, bottom)
        LedgerPdfGenerator.openPdfFile(rv.context, file)
        AppValues.needAppLock = false
    }

    fun actionSharePdfFromViews(top: View, title: View, header: View, rv: RecyclerView, footer: View, bottom: View) {
        val file = createPdfFromViews(top, title, header, rv, footer, bottom)
        actionSendFile(rv.context, file, "application/pdf")
    }

    fun actionViewImageFromViews(views: List<View>) {
        val context = views.first().context
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(getUri(context, createImageFromViews(views)), "image/png")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(context, intent)
    }

    fun actionSendImageFromViews(views: List<View>) {
        val context = views.first().context
        actionSendFile(context, createImageFromViews(views), "image/png")
    }

    fun actionShareText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        start(context, Intent.createChooser(intent, context.getString(R.string.str_share)))
    }

    fun actionSendSMS(context: Context, phone: String, text: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", phone, null))
            .putExtra("sms_body", text)
        start(context, intent)
    }

    /** whatsappType: 1 WhatsApp, 2 WhatsApp Business, as ChooseWhatsappTypeSheet reports. */
    fun actionSendWhatsapp(context: Context, phone: String, title: String, text: String, whatsappType: Int) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, text)
        sendToWhatsapp(context, intent, phone, whatsappType == 2)
    }

    /** Sends one image of the views with the text as its caption to the phone's WhatsApp chat. */
    fun actionSendWhatsappImageAndText(phone: String, views: List<View>, text: String, isBusiness: Boolean) {
        val context = views.first().context
        val intent = Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, getUri(context, createImageFromViews(views)))
            .putExtra(Intent.EXTRA_TEXT, text)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        sendToWhatsapp(context, intent, phone, isBusiness)
    }

    /** Opens the chat with the phone in whichever WhatsApp handles the link (else the browser). */
    fun actionViewWhatsapp(context: Context, phone: String) {
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=${Utils.getExtractedPhoneNumber(phone)}")))
    }

    /**
     * Sends the customer's payment reminder (the image of [view] and the reminder text) through the
     * WhatsApp [whatsappType] picked in ChooseWhatsappTypeSheet; null (the sheet closed) does nothing.
     */
    fun actionShareReminderWhatsapp(context: Context, view: View, customer: CustomerModel, business: BusinessModel, whatsappType: Int?) {
        val type = whatsappType ?: return
        val warning = when {
            !Utils.isWhatsappInstalled(context, type) ->
                if (type == 1) R.string.please_install_whatsapp_first else R.string.please_install_whatsapp_business_first
            customer.phoneNumber.isEmpty() -> R.string.whatsapp_warn__customer_has_no_phone_number
            !Utils.isValidPhoneNumber(customer.phoneNumber) -> R.string.whatsapp_warn__customer_has_no_valid_phone_number
            else -> null
        }
        if (warning != null) {
            Snackbar.make(view, context.getString(warning), Snackbar.LENGTH_LONG).show()
            return
        }
        val text = context.getString(
            R.string.sms_reminder_content_params_new_4,
            business.name, Prefs.currencyCode, abs(customer.amountSumDiff).doubleStr, customer.customerHistoryShortLink
        )
        actionSendWhatsappImageAndText(customer.phoneNumber, listOf(view), text, type == 2)
    }

    /** The invoice as InvoicePrintHelper prints it: the main page, then one page per photo. */
    fun actionViewPagedPdfFromInvoice(view: View, invoice: InvoiceModel) {
        val pdfDocument = PdfDocument()
        val printHelper = InvoicePrintHelper(view, invoice)
        for (index in 0..invoice.photos.size) {
            val page = pdfDocument.startPage(PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, index + 1).create())
            printHelper.drawPage(page.canvas, index)
            pdfDocument.finishPage(page)
        }
        val file = LedgerPdfGenerator.savePdf(pdfDocument, "Invoice-${System.currentTimeMillis()}.pdf")
        LedgerPdfGenerator.openPdfFile(view.context, file)
        AppValues.needAppLock = false
    }

    /**
     * A4 pages from the PDF views the screens keep laid out (hidden) at their own width, scaled to
     * the page width: every page has top, header and, at its foot, bottom; the first page adds title
     * under top; the rows of [rv]'s adapter fill the pages; footer follows the last row. Views that
     * are GONE are left out.
     */
    private fun createPdfFromViews(top: View, title: View, header: View, rv: RecyclerView, footer: View, bottom: View): File {
        val width = rv.rootView.width.takeIf { it > 0 } ?: rv.resources.displayMetrics.widthPixels
        val scale = PAGE_WIDTH.toFloat() / width
        val pageHeight = (PAGE_HEIGHT / scale).toInt()

        val pdfDocument = PdfDocument()
        var page: PdfDocument.Page? = null
        var y = 0
        var bodyTop = 0

        // Draws a view already measured and laid out, at atY; returns where the next view starts.
        fun drawAt(view: View, height: Int, atY: Int): Int {
            if (height > 0) {
                val canvas = page!!.canvas
                canvas.save()
                canvas.translate(0f, atY.toFloat())
                view.draw(canvas)
                canvas.restore()
            }
            return atY + height
        }

        fun draw(view: View, atY: Int) = drawAt(view, measure(view, width), atY)

        fun startPage() {
            page = pdfDocument.startPage(PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, pdfDocument.pages.size + 1).create())
            page!!.canvas.scale(scale, scale)
            y = draw(top, 0)
            if (pdfDocument.pages.isEmpty()) y = draw(title, y)
            y = draw(header, y)
            bodyTop = y
        }

        val bottomHeight = measure(bottom, width)
        fun finishPage() {
            draw(bottom, pageHeight - bottomHeight)
            pdfDocument.finishPage(page)
        }

        // Rows are bound one at a time into one holder per view type, measured and drawn; a row
        // that does not fit starts a new page, unless the page has no row yet.
        startPage()
        @Suppress("UNCHECKED_CAST")
        val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
        if (adapter != null) {
            val holders = HashMap<Int, RecyclerView.ViewHolder>()
            for (position in 0 until adapter.itemCount) {
                val type = adapter.getItemViewType(position)
                val holder = holders.getOrPut(type) { adapter.createViewHolder(rv, type) }
                adapter.bindViewHolder(holder, position)
                val height = measure(holder.itemView, width)
                if (y + height > pageHeight - bottomHeight && y > bodyTop) {
                    finishPage()
                    startPage()
                }
                y = drawAt(holder.itemView, height, y)
            }
        }
        val footerHeight = measure(footer, width)
        if (y + footerHeight > pageHeight - bottomHeight && y > bodyTop) {
            finishPage()
            startPage()
        }
        drawAt(footer, footerHeight, y)
        finishPage()

        listOf(top, title, header, footer, bottom).forEach { it.requestLayout() }
        return LedgerPdfGenerator.savePdf(pdfDocument, "Report-${System.currentTimeMillis()}.pdf")
    }

    /** Measures and lays out the view at the width; returns its height, 0 for a GONE view. */
    private fun measure(view: View, width: Int): Int {
        if (view.visibility == View.GONE) return 0
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view.measuredHeight
    }

    /**
     * One PNG of the views stacked top to bottom on white, each at its own width (the screen width
     * for a view not laid out), written to AppValues.cacheDir.
     */
    private fun createImageFromViews(views: List<View>): File {
        val bitmaps = views.map { view ->
            val width = view.width.takeIf { it > 0 } ?: view.resources.displayMetrics.widthPixels
            LedgerPdfGenerator.renderViewToBitmap(view, width).also { view.requestLayout() }
        }
        val image = Bitmap.createBitmap(bitmaps.maxOf { it.width }, bitmaps.sumOf { it.height }, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        canvas.drawColor(Color.WHITE)
        var y = 0f
        bitmaps.forEach { canvas.drawBitmap(it, 0f, y, null); y += it.height }

        val file = File(File(AppValues.cacheDir).also { it.mkdirs() }, "Image-${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun actionSendFile(context: Context, file: File, mimeType: String) {
        val intent = Intent(Intent.ACTION_SEND).setType(mimeType)
            .putExtra(Intent.EXTRA_STREAM, getUri(context, file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(context, Intent.createChooser(intent, context.getString(R.string.str_share)))
    }

    /** The intent goes to com.whatsapp or com.whatsapp.w4b, straight to the phone's chat ("jid"). */
    private fun sendToWhatsapp(context: Context, intent: Intent, phone: String, isBusiness: Boolean) {
        intent.setPackage(if (isBusiness) "com.whatsapp.w4b" else "com.whatsapp")
            .putExtra("jid", "${Utils.getExtractedPhoneNumber(phone)}@s.whatsapp.net")
        start(context, intent)
    }


    private fun getUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".provider", file)

    /** Starts another app; the app lock is not asked when the user comes back from it. */
    private fun start(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
            AppValues.needAppLock = false
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
        }
    }
}
