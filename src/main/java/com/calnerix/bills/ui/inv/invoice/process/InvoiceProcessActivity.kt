/*
 * Shows one invoice's status screen and the actions that change it: sending, marking sent or paid,
 * attaching a PDF or image, printing, copying the link, deleting, editing and recording payments.
 * The invoice and user come from repository LiveData exposed by LocalViewModel. Each invoice
 * emission re-renders the labels and buttons and refreshes the preview pager through
 * CardSlideAdapter.setData. Writes go through LocalViewModel.saveInvoice on the IO dispatcher, and
 * the saved result is posted back to invoiceLive, which runs the observer again. The invoice is
 * registered with the repository by iid in onStart and unregistered in onDestroy; printing draws
 * through InvoicePrintDocumentAdapter.
 */
package com.calnerix.bills.ui.inv.invoice.process

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import android.print.pdf.PrintedPdfDocument
import android.provider.OpenableColumns
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.github.dhaval2404.imagepicker.util.FileUriUtils
import com.calnerix.bills.R
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.showAlertDialog
import com.calnerix.bills.common.extension.toPixel
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.common.utils.Utils.Companion.formatDate
import com.calnerix.bills.common.utils.Utils.Companion.mmError
import com.calnerix.bills.common.utils.Utils.Companion.mmPrint
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.data.repository.InvoiceRepository
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.databinding.InvoiceProcessBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.helper.PdfHelper
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import com.calnerix.bills.ui.inv.invoice.edit.InvoiceEditActivity
import com.calnerix.bills.ui.inv.invoice.preview.InvoicePreviewActivity
import com.calnerix.bills.ui.inv.invoice.preview.InvoicePreviewAttachFragment
import com.calnerix.bills.ui.inv.invoice.preview.InvoicePreviewMainFragment
import com.calnerix.bills.ui.inv.invoice.preview.InvoicePrintHelper
import com.calnerix.bills.ui.money.BottomSheetSubscriptionFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Expects the extras "icid", "iid" and "isFirst", which the companion startActivity puts on the
 * intent.
 */
@Suppress("PrivatePropertyName")
class InvoiceProcessActivity : BaseActivity() {

    private lateinit var binding: InvoiceProcessBinding

    /**
     * When true, the first back press (or Finish tap) is consumed and opens the completion screen
     * instead of leaving; the flag is cleared then, so the next press leaves.
     */
    private var isFirst = false
    private var onBackPressedCallBack: OnBackPressedCallback? = null
    /**
     * Holds the value read from scrollView in onPause so that onResume can write the same value
     * back.
     */
    private var scrollPosition = 0
    /**
     * Created with the activity itself; it gets invoice data only through updatePreviewPages, once
     * the binding exists.
     */
    private val previewAdapter = CardSlideAdapter(this)

    /**
     * Both ids fall back to an empty string when the extra is missing; iid keys the repository
     * registration and is passed on to the transaction, signature and payment screens.
     */
    private var icid = ""
    private var iid = ""

    /**
     * Shares the repository's LiveData rather than holding its own copies, so every screen bound
     * to the same repository sees the same invoice and user. Each write runs in viewModelScope on
     * Dispatchers.IO, and failures are posted to errorLive.
     */
    class LocalViewModel : ViewModel() {
        val userLive = UserRepository.getInstance().userLive

        val errorLive = MutableLiveData<Throwable>()
        val invoiceLive = InvoiceRepository.getInstance().invoiceLive

        fun invoiceRegAdd(iid: String) {
            viewModelScope.launch(Dispatchers.IO) {
                InvoiceRepository.getInstance().invoiceRegAdd(iid)
            }
        }

        fun invoiceRegRemove() {
            viewModelScope.launch(Dispatchers.IO) {
                InvoiceRepository.getInstance().invoiceRegRemove()
            }
        }

        /**
         * Recalculates the invoice amounts before saving. On success the returned invoice is
         * posted (postValue, since this runs off the main thread) and then the listener is called,
         * even when the result is null. On failure only errorLive is posted and the listener is
         * not called, so callers' follow-up steps never run after a failed save.
         */
        fun saveInvoice(invoice: InvoiceModel, listener: MMListenerVoid? = null) {
            viewModelScope.launch(Dispatchers.IO) {
                invoice.calcAmount()

                InvoiceRepository.getInstance().saveInvoice(invoice, object :
                    MxListenerCompleteN<InvoiceModel> {
                    override fun onResult(result: InvoiceModel?) {
                        result?.let { invoiceLive.postValue(it) }
                        listener?.onResult()
                    }

                    override fun onFailure(e: Throwable) {
                        errorLive.postValue(e)
                    }
                })

            }
        }

        /**
         * The listener is called on the IO thread, so callers must switch to the main thread for
         * UI work, as the delete handler does.
         */
        fun trashInvoice(invoice: InvoiceModel, listener: MMListenerVoid) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    InvoiceRepository.getInstance().trashInvoice(invoice)
                    listener.onResult()
                } catch (e: Exception) {
                    mmError(e)
                    errorLive.postValue(e)
                }
            }
        }
    }

    private val viewModel = LocalViewModel()

    /**
     * A missing isFirst extra counts as false, so back simply leaves.
     */
    private fun initArgs() {
        icid = intent.getStringExtra("icid") ?: ""
        iid = intent.getStringExtra("iid") ?: ""
        isFirst = intent.getBooleanExtra("isFirst", false)
    }

    /**
     * The binding has to be inflated before initListeners and initViewModel, because both of them
     * use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = InvoiceProcessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initArgs()
        initListeners()
        initViewModel()

        initViewPager2()
    }

    /**
     * Removes the registration that onStart added.
     */
    override fun onDestroy() {
        viewModel.invoiceRegRemove()

        super.onDestroy()
    }

    override fun onPause() {
        scrollPosition = binding.scrollView.verticalScrollbarPosition

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        binding.scrollView.verticalScrollbarPosition = scrollPosition
    }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity reaches STARTED. If permission is granted the picker opens; if it is
     * refused an explanatory alert is shown.
     */
    private val requestPermissionReadExternalStorage =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                addAttachFile()
            } else {
                val title = getString(R.string.str_sorry)
                val content =
                    getString(R.string.msg_read_external_storage_permission_denied)
                showAlertDialog(title, content)
            }
        }

    /**
     * Opens the picker directly when storage read permission is already granted; otherwise it asks
     * first, and the launcher above continues.
     */
    private fun addAttachFilePermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            addAttachFile()
        } else {
            requestPermissionReadExternalStorage.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * The intent type is PDF, but EXTRA_MIME_TYPES widens the picker to PDFs and any image. The
     * app lock is turned off before leaving so that returning from the picker does not trigger it,
     * and the result callback turns it back on.
     */
    private fun addAttachFile() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf", "image/*"))

        AppValues.needAppLock = false
        registerForAttachAR.launch(intent)
    }

    /**
     * Fills the current invoice's attachFile from the picked document and saves it. The saved
     * emission then raises the adapter's page count from 1 to 2, adding the attachment preview
     * page.
     */
    private val registerForAttachAR = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val resultCode = result.resultCode
        val data = result.data

        // Re-enable the app lock shortly after returning from the document picker
        Handler(Looper.getMainLooper()).postDelayed({
            AppValues.needAppLock = true
        }, 300)

        // Only a confirmed pick is processed; a cancelled picker just gets the app lock turned
        // back on above.
        if (resultCode == Activity.RESULT_OK) {
            val resultUri = data?.data
            mmPrint("resultUri", resultUri?.toString())
            resultUri?.let {
                // If no file path can be resolved for the URI, nothing is changed or saved.
                val path = FileUriUtils.getRealPath(this@InvoiceProcessActivity, it)
                if (path == null) {
                    return@let
                }
                val invoice = viewModel.invoiceLive.value!!

                invoice.attachFile.tempPath = path
                mmPrint("path", path)

                // Records an empty type when the resolver does not know the document's MIME type.
                val type = contentResolver.getType(it) ?: ""
                mmPrint("type", type)
                invoice.attachFile.type = type

                // A null projection returns all columns, including OpenableColumns.DISPLAY_NAME
                // and SIZE. If the query gives no cursor, the block returns before saving, so
                // tempPath and type stay set only on the in-memory invoice.
                val returnCursor: Cursor? = contentResolver.query(it, null, null, null, null)
                if (returnCursor == null) {
                    return@let
                }
                val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
                // Name and size are read from the first row of the result.
                returnCursor.moveToFirst()
                val name = returnCursor.getString(nameIndex)
                mmPrint("name", name)
                val size = returnCursor.getLong(sizeIndex)
                returnCursor.close()
                mmPrint("size", size)

                invoice.attachFile.filename = name
                invoice.attachFile.size = size

                mmPrint("attach", invoice.attachFile.toJsonStr())

                // The attachment fields are persisted only here, together with the rest of the
                // invoice.
                viewModel.saveInvoice(invoice)
            }
        }

    }

    /**
     * Wires all controls. Most handlers read viewModel.invoiceLive.value at click time, so they
     * act on the latest emitted invoice.
     */
    private fun initListeners() {
        // When isFirst is false, the callback removes itself and dispatches back again, so the
        // default handling runs. Without the removal, the second dispatch would reach this
        // callback again.
        onBackPressedCallBack =
            this.onBackPressedDispatcher.addCallback(this) {
                if (isFirst) {
                    isFirst = false
                    actionInvoiceComplete()
                } else {
                    onBackPressedCallBack?.remove()
                    onBackPressedDispatcher.onBackPressed()
                }
            }

        // Finish goes through the back dispatcher, so the isFirst rule applies to it as well.
        binding.btnFinish.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.boxInvoice.setOnClickListener {

        }

        binding.btnAddAttach.setOnClickListener {
            addAttachFilePermission()
        }

        // Opens the send sheet; only a true result marks the invoice as sent, which then leads to
        // the completion screen.
        binding.btnSend.setOnClickListener {
            val invoice = viewModel.invoiceLive.value!!

            val listener = object : MxListenerN<Boolean> {
                override fun onResult(result: Boolean?) {
                    if (result == true) {
                        actionMarkAsSent()
                    }
                }
            }

            InvoiceSendSheet(invoice, listener).show(
                supportFragmentManager,
                InvoiceSendSheet::class.java.simpleName
            )
        }

        binding.btnMarkAsFullyPaid.setOnClickListener {
            actionMarkAsFullyPaid()
        }

        binding.btnSendReceipt.setOnClickListener {
            actionSendReceipt()
        }

        binding.boxTransactionHistory.setOnClickListener {
            val intent = Intent(this, InvoiceTransactionsActivity::class.java)
            intent.putExtra("iid", iid)
            startActivity(intent)
        }

        binding.boxShowQrCode.setOnClickListener {
            InvoiceCodeActivity.start(this, viewModel.invoiceLive.value!!)
        }

        binding.boxPrint.setOnClickListener {
            actionPrint()
        }

        // Puts the invoice's short link on the clipboard as plain text.
        binding.boxCopy.setOnClickListener {
            val invoice = viewModel.invoiceLive.value!!

            val clipboard: ClipboardManager =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

            val clip: ClipData =
                ClipData.newPlainText("simple text", invoice.invoiceShortLink)

            clipboard.setPrimaryClip(clip)
        }

        binding.boxSign.setOnClickListener {
            val intent = Intent(this, InvoiceSignsActivity::class.java)
            intent.putExtra("iid", iid)
            startActivity(intent)
        }

        binding.btnMarkAsSent.setOnClickListener {
            actionToggleSentStatus()
        }

        // Asks for confirmation, trashes the invoice, and then finishes on the main thread,
        // because trashInvoice calls back from the IO thread. A failed trash leaves the screen
        // open.
        binding.btnDelete.setOnClickListener {
            val title = getString(R.string.are_you_sure_want_to_delete_this_invoice)
            val positiveText = getString(R.string.str_yes)
            val negativeText = getString(R.string.str_no)

            val listener = object : MxListenerN<Boolean> {
                override fun onResult(result: Boolean?) {
                    if (result == true) {
                        viewModel.trashInvoice(viewModel.invoiceLive.value!!,
                            object : MMListenerVoid {
                                override fun onResult() {
                                    Handler(Looper.getMainLooper()).post {
                                        finish()
                                    }
                                }
                            })
                    }
                }
            }

            ConfirmSheet(
                title = title,
                confirmLabel = positiveText,
                cancelLabel = negativeText,
                listener = listener
            ).show(supportFragmentManager, ConfirmSheet::class.simpleName)
        }

        // In staging the subscription check is skipped. Otherwise editing needs an active
        // subscription on one of the two premium plus plan ids, and anyone else gets the
        // subscription sheet. Nothing happens while the user has not loaded.
        binding.btnEdit.setOnClickListener {
            if (Prefs.isStaging()) {
                val input = InvoiceEditActivity.Input(icid, iid, 0)
                InvoiceEditActivity.startActivity(this, input)
                return@setOnClickListener
            }

            val user = viewModel.userLive.value

            user?.let {
                var status =
                    user.subscription?.isActive == true &&
                            (user.subscription?.productId == AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID ||
                                    user.subscription?.productId == AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID)

                if (status) {
                    val input = InvoiceEditActivity.Input(icid, iid, 0)
                    InvoiceEditActivity.startActivity(this, input)
                } else {
                    val subscriptionFragment = BottomSheetSubscriptionFragment()
                    subscriptionFragment.show(
                        supportFragmentManager,
                        subscriptionFragment.tag
                    )
                }
            }
        }

        // Uses the same staging bypass and premium plus rule as Edit, and opens the transaction
        // editor with index -1. Nothing happens while the user is null.
        binding.boxRecordPayment.setOnClickListener {
            if (Prefs.isStaging()) {
                val intent = Intent(this, InvoiceTransactionEditActivity::class.java)
                intent.putExtra("iid", iid)
                intent.putExtra("index", -1)

                startActivity(intent)

                return@setOnClickListener
            }

            val user = viewModel.userLive.value

            user?.let {
                var status =
                    user.subscription?.productId == AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID ||
                            user.subscription?.productId == AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID

                status = status && user.subscription?.isActive == true

                mmPrint("InvoiceProcessActivity", "status $status")

                if (status) {
                    val intent = Intent(this, InvoiceTransactionEditActivity::class.java)
                    intent.putExtra("iid", iid)
                    intent.putExtra("index", -1)

                    startActivity(intent)
                } else {
                    val subscriptionFragment = BottomSheetSubscriptionFragment()
                    subscriptionFragment.show(
                        supportFragmentManager,
                        subscriptionFragment.tag
                    )
                }

            }
        }

        // Runs only once a user value has been emitted.
        binding.boxPdf.setOnClickListener {
            viewModel.userLive.value?.let {
                PdfHelper.actionViewPagedPdfFromInvoice(binding.root, viewModel.invoiceLive.value!!)
            }
        }
    }

    /**
     * Starts a system print job with A4 as the default media size. Any exception while setting it
     * up is logged and shown as an error snackbar instead of propagating.
     */
    private fun actionPrint() {
        try {
            val printManager =
                this.getSystemService(Context.PRINT_SERVICE) as PrintManager
            val jobName = "${this.getString(R.string.app_name)} Document"

            val attributes = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .build()

            val printAdapter = InvoicePrintDocumentAdapter(
                binding.root,
                viewModel.invoiceLive.value!!
            )
            printManager.print(jobName, printAdapter, attributes)
        } catch (e: Exception) {
            mmError(e)

            Utils.showErrorSnackBar(binding.root, e)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registers this invoice with the repository on every start, since the signatures screen
        // takes the shared registration over and removes it when it stops; paired with
        // invoiceRegRemove in onDestroy.
        viewModel.invoiceRegAdd(iid)
    }

    /**
     * The framework calls onLayout and then onWrite. onWrite relies on printAttributes and
     * totalPages set by the latest layout, so a write before any layout would throw when it reads
     * the lateinit attributes. The view's context must be a FragmentActivity, or construction
     * throws ClassCastException.
     */
    class InvoicePrintDocumentAdapter(
        private val view: View,
        private val invoice: InvoiceModel
    ) :
        PrintDocumentAdapter() {
        private lateinit var pdfDocument: PrintedPdfDocument
        private lateinit var printAttributes: PrintAttributes
        private var totalPages: Int = 0

        private val activity: FragmentActivity = view.context as FragmentActivity

        private val invoicePrintHelper: InvoicePrintHelper =
            InvoicePrintHelper(view, invoice)

        override fun onLayout(
            oldAttributes: PrintAttributes?,
            newAttributes: PrintAttributes?,
            cancellationSignal: CancellationSignal?,
            callback: LayoutResultCallback?,
            extras: Bundle?
        ) {
            // Returns without calling any callback when the framework passes no attributes.
            if (newAttributes == null) {
                return
            }

            // The attributes are kept on every layout pass because the user can change paper size
            // or orientation in the print dialog, and onWrite builds its document from whichever
            // attributes the last layout produced.
            printAttributes = newAttributes

            if (cancellationSignal?.isCanceled == true) {
                callback?.onLayoutCancelled()
                return
            }

            // For example, an invoice with 2 photos gives 3 pages.
            totalPages = computePageCount()

            if (totalPages > 0) {
                // The document name comes from the current time formatted with formatDate. Passing
                // true tells the framework that the layout changed, so it writes again.
                val info = PrintDocumentInfo.Builder(
                    "calnerix-${
                        formatDate(
                            Date(),
                            "yyyy.M.d-h.m.s"
                        )
                    }.pdf"
                )
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .setPageCount(totalPages)
                    .build()

                callback?.onLayoutFinished(info, true)
            } else {
                callback?.onLayoutFailed("Page count calculation failed.")
            }
        }

        /**
         * One page for the invoice itself plus one page per photo.
         */
        private fun computePageCount(): Int {
            return invoice.photos.size + 1
        }

        override fun onWrite(
            pageRanges: Array<PageRange>?,
            destination: ParcelFileDescriptor?,
            cancellationSignal: CancellationSignal?,
            callback: WriteResultCallback?
        ) {
            // Builds a new document from the last layout's attributes and draws every page from 0
            // to totalPages - 1, whatever pageRanges asks for, which is why ALL_PAGES is reported
            // at the end. Cancellation is checked after each page is started, and the document is
            // closed before returning.
            pdfDocument = PrintedPdfDocument(activity, printAttributes)
            for (i in 0 until totalPages) {
                val page = pdfDocument.startPage(i)

                if (cancellationSignal?.isCanceled == true) {
                    callback?.onWriteCancelled()
                    pdfDocument.close()
                    return
                }
                drawPage(page, i)
                pdfDocument.finishPage(page)
            }

            try {
                // On an IOException the failure is reported with the exception text, and
                // onWriteFinished is not reached.
                pdfDocument.writeTo(FileOutputStream(destination?.fileDescriptor))
            } catch (e: IOException) {
                callback?.onWriteFailed(e.toString())
                return
            } finally {
                // Runs on success and on failure alike, so this document instance cannot be reused
                // after any write; each write creates a new one.
                pdfDocument.close()
            }

            callback?.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        }

        /**
         * Passes the zero-based page index on, so index 0 is the invoice page and later indexes
         * follow the photo order that InvoicePrintHelper uses.
         */
        private fun drawPage(page: PdfDocument.Page, index: Int) {
            invoicePrintHelper.drawPage(page.canvas, index)
        }
    }

    /**
     * Skips the update if the binding has not been inflated yet.
     */
    private fun updatePreviewPages(invoice: InvoiceModel) {
        if (::binding.isInitialized.not()) {
            return
        }

        previewAdapter.setData(invoice)
    }

    /**
     * Binds both LiveData streams to this activity's lifecycle, so updates arrive only while it is
     * started.
     */
    private fun initViewModel() {
        // Shows the premium markers on the payment entry when the user lacks an active premium
        // plus plan. In staging the observer returns early and leaves them in their layout state.
        viewModel.userLive.observe(this) { user ->
            if (Prefs.isStaging()) {
                return@observe
            }

            // Evaluates to false when either the user or the subscription is null.
            val status = user?.subscription?.let {
                ((it.productId == AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID ||
                        it.productId == AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID) &&
                        it.isActive)
            } ?: run {
                false
            }
            binding.premiumPaymentRecord.isVisible = status.not()
            binding.iconPremiumEnd.isVisible = status.not()
        }

        // Re-renders the whole status area from each emitted invoice, including the invoices that
        // saveInvoice posts back after a save.
        viewModel.invoiceLive.observe(this) { invoice: InvoiceModel ->
            updatePreviewPages(invoice)

            binding.lblTitle.text = getString(R.string.str_invoice_1s, invoice.name)

            binding.lblCustomer.text = invoice.customerName

            binding.lblTotalAmount.text = Extensions.doubleStr(invoice.total, false, false, true)

            val dueDays = invoice.remainDueDays

            mmPrint("remainDueDays", dueDays)

            // remainDueDays picks the label. With 0 it reads "due today" in black, with 3 it reads
            // "due in 3 days" in black, and with any negative value the text is blank and red.
            if (dueDays == 0) {
                binding.lblDueDays.text = getString(R.string.str_due_today)
                binding.lblDueDays.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.black)
                )
            } else if (dueDays > 0) {
                binding.lblDueDays.text = getString(R.string.str_due_in_x_days, dueDays)
                binding.lblDueDays.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.black)
                )
            } else {
                binding.lblDueDays.text = ""
                binding.lblDueDays.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.red_primary)
                )
            }

            // Paid takes precedence over sent, so a paid and sent invoice shows as paid.
            binding.lblSent.text = if (invoice.isPaid) getString(R.string.str_paid) else if (invoice.isSent) getString(
                R.string.str_sent
            ) else getString(R.string.str_unsent)

            // A paid invoice swaps the Fully Paid button for Send Receipt.
            if (invoice.isPaid) {
                binding.btnMarkAsFullyPaid.visibility = View.GONE
                binding.btnSendReceipt.visibility = View.VISIBLE
            } else {
                binding.btnMarkAsFullyPaid.visibility = View.VISIBLE
                binding.btnSendReceipt.visibility = View.GONE
            }

            // The transaction history box appears only when some amount has been paid; it then
            // shows the paid amount and the remaining due amount.
            if (invoice.paidAmount <= 0.0) {
                binding.boxTransactionHistory.visibility = View.GONE
            } else {
                binding.boxTransactionHistory.visibility = View.VISIBLE

                mmPrint(
                    "paidAmount",
                    Extensions.doubleStr(invoice.paidAmount, true, false, true)
                )
                binding.lblPaidAmount.text =
                    Extensions.doubleStr(invoice.paidAmount, true, false, true)

                mmPrint(
                    "dueAmount",
                    Extensions.doubleStr(invoice.dueAmount, true, false, true)
                )

                binding.lblDueRemainAmount.text =
                    Extensions.doubleStr(invoice.dueAmount, true, false, true)

                mmPrint("dueAmount", binding.lblDueRemainAmount.text)
            }

            // The label names the opposite state, because the button toggles it.
            if (invoice.isSent) {
                binding.btnMarkAsSent.text = getString(R.string.str_mark_as_unsent)
            } else {
                binding.btnMarkAsSent.text = getString(R.string.str_mark_as_sent)
            }
        }
    }

    /**
     * If the payments already cover the total, the invoice is marked paid and saved directly: 100
     * paid of 100 takes this path. Otherwise, such as 40 paid of 100, the full-payment screen
     * opens to record the rest.
     */
    private fun actionMarkAsFullyPaid() {
        val invoice = viewModel.invoiceLive.value!!

        if (invoice.paidAmount >= invoice.total) {
            invoice.paid = true
            viewModel.saveInvoice(invoice)

            return
        }

        InvoiceTransactionFullyActivity.start(this, invoice)
    }

    /**
     * The sheet's result is ignored; the listener does nothing.
     */
    private fun actionSendReceipt() {
        val invoice = viewModel.invoiceLive.value!!

        val listener = object : MxListenerN<Void?> {
            override fun onResult(result: Void?) {

            }
        }

        InvoiceSendReceiptSheet(invoice, listener).show(
            supportFragmentManager,
            InvoiceSendReceiptSheet::class.java.simpleName
        )
    }

    /**
     * Marks the invoice as sent and saves it; the completion screen opens on the main thread only
     * after a successful save.
     */
    internal fun actionMarkAsSent() {
        val invoice = viewModel.invoiceLive.value!!
        invoice.sent = true

        viewModel.saveInvoice(invoice, object : MMListenerVoid {
            override fun onResult() {
                Handler(Looper.getMainLooper()).post {
                    actionInvoiceComplete()
                }
            }
        })
    }

    /**
     * Used both after marking sent and on the first back press when isFirst is set.
     */
    private fun actionInvoiceComplete() {
        val invoice = viewModel.invoiceLive.value!!

        InvoiceCompleteActivity.startActivity(this, invoice)
    }

    /**
     * Flips the sent flag from its current state and saves it; the refreshed invoice updates the
     * button label through the observer.
     */
    private fun actionToggleSentStatus() {
        val invoice = viewModel.invoiceLive.value!!
        invoice.sent = !invoice.isSent

        viewModel.saveInvoice(invoice, object : MMListenerVoid {
            override fun onResult() {

            }

        })
    }

    /**
     * With at most two pages and offscreenPageLimit 1, both fragments stay created while one is
     * shown.
     */
    private fun initViewPager2() {
        // Pager state is not restored, so a recreated screen shows the adapter's own pages, the
        // ones setData reaches, rather than restored copies.
        binding.viewpager2.isSaveEnabled = false
        binding.viewpager2.adapter = previewAdapter
        binding.viewpager2.offscreenPageLimit = 1

        val itemDecoration = HorizontalMarginItemDecoration()
        binding.viewpager2.addItemDecoration(itemDecoration)
    }

    /**
     * Adds a 12f offset, converted by toPixel, to the top, left and right of every pager item; the
     * bottom is left at zero.
     */
    class HorizontalMarginItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State,
        ) {
            outRect.top = view.toPixel(12f).toInt()
            outRect.right = view.toPixel(12f).toInt()
            outRect.left = view.toPixel(12f).toInt()
        }
    }

    /**
     * Has one page without an attachment and two with one. A single instance of each preview
     * fragment is kept and handed out by createFragment, so setData can update those fragments
     * directly.
     */
    class CardSlideAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        private var invoice = InvoiceModel()
        private val invoicePreviewMainFragment = InvoicePreviewMainFragment()
        private val invoicePreviewAttachFragment = InvoicePreviewAttachFragment()

        /**
         * The old count is read before the invoice is replaced. For example, picking a file takes
         * the count from 1 to 2 and inserts position 1, and clearing the attachment removes it
         * again.
         */
        fun setData(invoice: InvoiceModel) {
            val pageCount = itemCount
            this.invoice = invoice

            // The page count comes from the invoice, so the change must be announced when an
            // attachment is added or removed. The fragment instances are reused, so their content
            // is pushed separately below. Only the attachment page is announced: announcing the
            // whole set again makes ViewPager2 1.0's FragmentStateAdapter rebind the attached
            // preview page, which it rejects ("Design assumption violated").
            if (itemCount > pageCount) notifyItemInserted(1) else if (itemCount < pageCount) notifyItemRemoved(1)

            invoicePreviewMainFragment.setData(invoice)
            invoicePreviewAttachFragment.setData(invoice)
        }

        override fun getItemCount(): Int {
            return if (invoice.attachFile.isEmpty()) 1 else 2
        }

        /**
         * Position 0 is always the main preview; any other position is the attachment preview.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) invoicePreviewMainFragment else invoicePreviewAttachFragment
        }

        /**
         * Sets click handling on every bind. Page 0 opens the full preview for the invoice's iid.
         * The attachment page opens localPath through the "<package>.provider" FileProvider with
         * read permission granted, and does nothing when localPath is empty. The app lock is
         * turned off after the viewer starts.
         */
        override fun onBindViewHolder(
            holder: FragmentViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            super.onBindViewHolder(holder, position, payloads)

            if (position == 0) {
                holder.itemView.setOnClickListener {
                    InvoicePreviewActivity.startActivity(it.context, invoice.iid)
                }
            } else {
                holder.itemView.setOnClickListener {
                    val context = it.context

                    if (invoice.attachFile.localPath.isNotEmpty()) {
                        Intent(Intent.ACTION_VIEW).apply {
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            setDataAndType(
                                FileProvider.getUriForFile(
                                    context,
                                    "${context.applicationContext.packageName}.provider",
                                    File(invoice.attachFile.localPath)
                                ), invoice.attachFile.type
                            )
                            it.context.startActivity(this)

                            AppValues.needAppLock = false
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * FLAG_ACTIVITY_CLEAR_TOP means that if this activity is already in the task, the
         * activities above it are cleared.
         */
        fun startActivity(context: Context, icid: String, iid: String, isFirst: Boolean) {
            val intent = Intent(context, InvoiceProcessActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("icid", icid)
            intent.putExtra("iid", iid)
            intent.putExtra("isFirst", isFirst)
            context.startActivity(intent)
        }
    }
}
