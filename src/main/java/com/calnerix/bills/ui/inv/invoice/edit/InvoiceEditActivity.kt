/*
 * Runs the screen that creates or edits one invoice. It loads the invoice and the customer named
 * by the intent extras, then spreads the invoice over one LiveData per field in the inner
 * LocalViewModel. Observers draw each field, and each user edit writes a field back and then calls
 * checkModified. checkModified rebuilds an invoice from the fields and compares its JSON with
 * invoiceLive, which holds the last loaded or saved invoice, to pick the Draft, Modified or Saved
 * status. Loading and saving run on the IO dispatcher and post their results back through the same
 * LiveData. The order of the init calls in onCreate matters.
 */
package com.calnerix.bills.ui.inv.invoice.edit

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import androidx.activity.addCallback
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.loadImage
import com.calnerix.bills.common.extension.loadOrNull
import com.calnerix.bills.common.extension.toStrUTC
import com.calnerix.bills.common.helper.DiscountHelper
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.enums.InvDiscountType
import com.calnerix.bills.data.enums.InvoiceEditStatus
import com.calnerix.bills.data.model.InvCustomerModel
import com.calnerix.bills.data.model.InvPhotoModel
import com.calnerix.bills.data.model.InvoiceItemModel
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.data.repository.InvCustomersRepository
import com.calnerix.bills.data.repository.InvoiceRepository
import com.calnerix.bills.databinding.InvoiceEditFragmentBinding
import com.calnerix.bills.databinding.InvoiceEditFragmentLiItemBinding
import com.calnerix.bills.databinding.InvoiceEditFragmentLiPhotoBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.reorder.ItemTouchHelperAdapter
import com.calnerix.bills.ui.component.reorder.ReorderHelperCallback
import com.calnerix.bills.ui.home.business.card.MMEditMultiTextSheet
import com.calnerix.bills.ui.inv.invoice.preview.InvoicePreviewActivity
import com.calnerix.bills.ui.inv.invoice.process.InvoiceProcessActivity
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * The view model is a plain field, created anew with each activity instance, so every LiveData
 * below lives exactly as long as this activity object.
 */
class InvoiceEditActivity : BaseActivity() {
    /**
     * This flag is passed to both InvDiscountType.values and InvDiscountType.aliases, so position
     * i in the spinner stays the same type as discountValues[i]. It is read once, when
     * discountValues is set up, so changing it later has no effect on that list.
     */
    private var discountTypeIncludeNone = false
    val TAG = "InvoiceEditActivity"
    val viewModel = LocalViewModel()
    /**
     * The list is indexed by spinner position in onItemSelected, in the discountTypeLive observer
     * and by btnAddDiscount, which takes the first entry.
     */
    private val discountValues = InvDiscountType.values(discountTypeIncludeNone)

    // View Binding
    private lateinit var binding: InvoiceEditFragmentBinding

    // Adapter and Listeners
    private val itemsRVA = ItemsReorderRVA(object : MxListener<ArrayList<InvoiceItemModel>> {
        // Writing itemsLive makes its observer call setData, which skips the full rebind for the
        // same list. Click listeners read the current adapter position, so drags keep it right.
        override fun onResult(result: ArrayList<InvoiceItemModel>) {
            viewModel.itemsLive.value = result
            // calcDiscount reads itemsLive, so it must run after the list above is stored; it
            // updates the subtotal, the discount amount and the total for the new order or
            // removal.
            calcDiscount()
            // This runs after the recalculation, so the rebuilt invoice it compares already
            // carries the new subtotal and total.
            checkModified()
        }
    })

    private val photosRVA = PhotosRVA()
    /**
     * Saved in onPause and restored in onResume, so coming back from the item, customer or due
     * date screens keeps the scroll place.
     */
    private var scrollPosition = 0

    // Input arguments and other variables
    private lateinit var input: Input
    
    /**
     * Kept so the callback can remove itself before it dispatches back again; without the removal,
     * the dispatcher would call this same callback again and show the dialog in a loop.
     */
    private var onBackPressedCallBack: OnBackPressedCallback? = null
    private var mItemTouchHelper: ItemTouchHelper? = null

    // Activity Result Launchers
    private val invoiceEditPhotoARC  = registerForActivityResult(InvoiceEditPhotoARC()) {
        // it.first is the position PhotosRVA showed, it.second is the edited photo and it.third
        // says whether the photo is to be removed.
        if (it != null) {
            val model = it.second
            val isRemove = it.third
            val list = viewModel.photosLive.value!!
            // PhotosRVA counts positions among the photos not flagged isRemoved.
            val index = list.indices.filter { i -> !list[i].isRemoved }[it.first]
            if (isRemove) {
                // A photo that has only a tempPath was picked in this session and never stored, so
                // its entry is dropped. A photo with a storeURL or localPath keeps its entry,
                // flagged isRemoved, and PhotosRVA then hides it.
                if(model.tempPath.isNotEmpty() && model.storeURL.isEmpty() && model.localPath.isEmpty()) {
                    list.removeAt(index)
                } else {
                    model.isRemoved = true
                    list[index] = model
                }
            } else {
                list[index] = model
            }
            // Setting the same list instance again still notifies the observer, which passes the
            // list to PhotosRVA so it filters again.
            viewModel.photosLive.value = list
            checkModified()
        }
    }

    private val invoiceEditItemARC = registerForActivityResult(InvoiceEditItemARC()) { result ->
        if (result != null) {
            // Working on a new list means itemsLive gets a different instance, so
            // ItemsReorderRVA.setData does a full rebind instead of skipping it.
            val list = ArrayList<InvoiceItemModel>(viewModel.itemsLive.value ?: listOf())
            Utils.mmPrint(TAG, "output ${result.second} ")
            // A null item or a negative total is read as a delete request; a position outside the
            // list is ignored, so nothing is removed.
            if (result.second == null || result.second!!.total < 0) {
                if (result.first >= 0 && result.first < list.size) {
                    list.removeAt(result.first)
                    Utils.mmPrint(TAG, "deleted")
                }
            } else {
                // An in-range position replaces that item; any other position, such as the -1 sent
                // by btnAddItem, appends the item.
                if (result.first >= 0 && result.first < list.size) {
                    list[result.first] = result.second!!
                    val discount =
                        Extensions.getDouble(binding.txtDiscountValue.text)
                    // When the edited item's total falls below the typed discount, the discount
                    // field takes focus and the check runs. calcDiscount below runs the check
                    // again with the invoice subtotal, and that later result is the one left on
                    // screen.
                    if (result.second!!.total < discount) {
                        binding.txtDiscountValue.requestFocus()
                        checkDiscountValidity(discount, result.second!!.subTotal)
                    }
                } else {
                    list.add(result.second!!)
                }
            }

            viewModel.itemsLive.value = list
            calcDiscount()
            checkModified()
        }
    }
    private val invoiceEditCustomerAR = registerForActivityResult(InvoiceEditCustomerARC()) { result ->
        if (result != null) {
            Utils.mmPrint("customer", result)
            // The customer is stored as picked; getUpdatedInvoice copies it into the invoice only
            // when its icid is not empty.
            viewModel.invCustomerLive.value = result
            checkModified()

        }
    }
    private val invoiceEditDueDateAR = registerForActivityResult(InvoiceEditDueDateARC()) { result ->
        if (result != null) {
            val dueDate = result.dueDate
            val invoiceDate = viewModel.invoiceDateLive.value!!
            // Both dates are moved to the first time of their day, so the hour of day does not
            // count. For example, an invoice dated 1 March at 10:00 with a due date of 15 March
            // gives 14 × 86400 seconds.
            val diffInSeconds = (Utils.getFirstTimeOfDate(dueDate).time - Utils.getFirstTimeOfDate(invoiceDate).time) / 1000
            // Rounding turns a day count that is slightly off a whole number into that whole
            // number, so a gap one hour short of 14 days still counts as 14.
            val diffInDays = Extensions.getInt(Math.round(diffInSeconds / 60.0 / 60 / 24))
            Utils.mmPrint("dueDays", diffInDays)
            Utils.mmPrint("dueDate", dueDate.toStrUTC)
            Utils.mmPrint("invoiceDate", invoiceDate.toStrUTC)
            viewModel.dueDaysLive.value = diffInDays
            viewModel.dueDateLive.value = dueDate
            checkModified()
        }
    }
    
    private val startForPhotoResult = registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result ->
        Handler(Looper.getMainLooper()).postDelayed({
            AppValues.needAppLock = true
        }, 300)
        if (result.resultCode == Activity.RESULT_OK) {
            var fileUri = result.data?.data
            if (fileUri != null) {
                // A result URI with no path ends the callback, and no photo is added.
                val filePath = fileUri.path ?: return@registerForActivityResult
                val list = viewModel.photosLive.value!!
                val model = InvPhotoModel()
                // The number is the list size plus one and counts entries flagged isRemoved too;
                // for example, a list with two entries formats the title with "3".
                model.title = getString(R.string.str_photo_x, Extensions.getString(list.size + 1))
                // Only tempPath is set, so if this photo is removed before a save, the photo
                // result handler drops it outright.
                model.tempPath = filePath
                list.add(model)
                viewModel.photosLive.value = list
                checkModified()
            }
        } else if (result.resultCode == ImagePicker.RESULT_ERROR) {
            Snackbar.make(binding.root, ImagePicker.getError(result.data), Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * An empty iid means a new invoice. invoicesSize is used only to name a new invoice as the
     * count plus one.
     */
    class Input(val icid: String, val iid: String, val invoicesSize: Int = 0, val tag: String = "")

    /**
     * The keys match the ones that startActivity writes; missing extras become "" or 0.
     */
    private fun initArgs() {
        input = Input(
            intent.getStringExtra("icid") ?: "",
            intent.getStringExtra("iid") ?: "",
            intent.getIntExtra("invoicesSize", 0),
            intent.getStringExtra("tag") ?: ""
        )
    }

    /**
     * initArgs must come first because loadData reads input. A value that loadData sets at once is
     * delivered to the observers that initViewModel attaches later, since LiveData hands its
     * latest value to a new observer. Both adapters are attached before initViewModel, so the
     * first itemsLive, photosLive and discountTypeLive deliveries find them in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InvoiceEditFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initArgs()
        loadData()
        initResultListeners()
        initReorderAdapter()
        initAdapter()
        initViewModel()
        initListener()
    }

    private fun initReorderAdapter() {
        // ReorderHelperCallback drives itemsRVA.onItemMove and onItemDismiss as rows are dragged
        // or swiped.
        binding.rvItems.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvItems.adapter = itemsRVA
        val callback: ItemTouchHelper.Callback = ReorderHelperCallback(itemsRVA)
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper!!.attachToRecyclerView(binding.rvItems)
    }

    /**
     * Builds the same placeholder invoice as loadData's new-invoice branch: for example,
     * invoicesSize 5 gives the name "6".
     */
    fun defaultName() {
        Utils.mmPrint(TAG, "iid 3" + input.iid)
        val icid = input.icid
        val invoiceSize = (input.invoicesSize + 1).toString()
        val model = InvoiceModel(icid = icid, name = invoiceSize)
        viewModel.invoiceLive.value = model
    }

    /**
     * With an iid, the invoice loads in the background, and invoiceLive keeps its placeholder
     * until the result is posted. Without one, a placeholder named invoicesSize + 1 is set at
     * once; for example, invoicesSize 4 gives "5". The customer loads whenever icid is set, in
     * both cases.
     */
    private fun loadData() {
        Utils.mmPrint(TAG, "iid1 " + input.iid)
        if (input.iid.isNotEmpty()) {
            viewModel.getInvoice(input.iid)
            Utils.mmPrint(TAG, "iid2 " + input.iid)
        }else {
            Utils.mmPrint(TAG, "icid 3" + input.icid)
            val icid = input.icid
            val invoiceSize = (input.invoicesSize + 1).toString()
            val model = InvoiceModel(icid = icid, name = invoiceSize)
            viewModel.invoiceLive.value = model
            // The placeholder has no iid, so this sets the status to Draft.
            checkModified()
        }
        if (input.icid.isNotEmpty()) {
            viewModel.getCustomer(input.icid)
        }
    }

    override fun onPause() {
        scrollPosition = binding.scrollView.scrollY
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.scrollView.scrollTo(0, scrollPosition)
    }

    private fun initResultListeners() {

    }

    private fun initAdapter() {
        // The photo list keeps the layout manager's vertical direction; the item list is set up in
        // initReorderAdapter.
        binding.rvPhotos.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvPhotos.adapter = photosRVA
        // The same discountTypeIncludeNone flag as discountValues keeps the spinner labels in step
        // with the values they stand for.
        val discountTypeAliases = InvDiscountType.aliases(binding.root.context, Prefs.currencyCode, discountTypeIncludeNone)
        val discountTypeAdapter = ArrayAdapter(binding.root.context, android.R.layout.simple_spinner_dropdown_item, discountTypeAliases)
        binding.spinnerDiscountType.adapter = discountTypeAdapter
    }

    /**
     * Sums the item totals into the subtotal and asks DiscountHelper for the amount, given the
     * current type and value. The total is the subtotal minus that amount: for example, items of
     * 40 and 60 give 100, and if the helper returns 10, the total is 90.
     */
    private fun calcDiscount() {
        val items = viewModel.itemsLive.value!!
        var subTotal = 0.0
        for (item in items) {
            subTotal += item.total
        }
        viewModel.subTotalLive.value = subTotal

        val discountType = viewModel.discountTypeLive.value
        val discountValue = viewModel.discountValueLive.value!!
        val discountAmount = DiscountHelper.calcDiscountAmount(subTotal, discountType, discountValue)
        viewModel.discountAmountLive.value = discountAmount
        viewModel.totalLive.value = subTotal - discountAmount
        // The check runs here again, so every path that recalculates also refreshes the error text
        // and the state of the Next button.
        checkDiscountValidity(discountValue, subTotal)
    }

    private fun initViewModel() {
        // The count is posted to invoiceSize from the IO dispatcher.
        viewModel.getInvoiceCount(input.icid)
        viewModel.errorLive.observe(this) {
            Utils.showErrorSnackBar(binding.root, it)
        }
        viewModel.invoiceEditStatusLive.observe(this) {
            Utils.mmPrint("InvoiceEditStatus", it)
            // The button text follows the status; Draft, Modified and any other status not listed
            // show the plain Save text.
            binding.btnSave.text = when (it) {
                InvoiceEditStatus.Saving -> getString(R.string.str_saving_ellipsis)
                InvoiceEditStatus.Loading -> getString(R.string.str_loading_ellipsis)
                InvoiceEditStatus.Saved -> getString(R.string.str_saved)
                else -> getString(R.string.str_save)
            }
        }
        viewModel.invoiceLive.observe(this) {
            // The fields are read from a new InvoiceModel filled from the JSON string, not from
            // the observed instance itself, which remains the baseline that checkModified compares
            // against.
            val invoice = InvoiceModel().fromMap(it.toJsonStr())
            val invoiceName = invoice.name
            val invoicesize = input.invoicesSize
            Utils.mmPrint(TAG,"invoicelive.name $invoiceName size $invoicesize")
            // postValue hands each value to the main thread on a later pass, so for the rest of
            // this callback the field LiveData still hold their old values.
            viewModel.invoiceDateLive.postValue(invoice.invoiceDate)
            viewModel.invoiceNameLive.postValue(invoice.name)
            viewModel.itemsLive.postValue(invoice.items)
            viewModel.subTotalLive.postValue(invoice.subTotal)
            viewModel.discountTypeLive.postValue(invoice.discountType)
            viewModel.discountValueLive.postValue(invoice.discountValue)
            viewModel.discountAmountLive.postValue(invoice.discountAmount)
            viewModel.totalLive.postValue(invoice.total)
            viewModel.dueDaysLive.postValue(invoice.dueDays)
            viewModel.dueDateLive.postValue(invoice.dueDate)
            viewModel.paymentInstructionsLive.postValue(invoice.paymentInstructions)
            viewModel.photosLive.postValue(invoice.photos)
            viewModel.commentsLive.postValue(invoice.comments)
        }

        viewModel.invoiceDateLive.observe(this) {
            binding.lblInvoiceDate.text = Utils.formatDate(it, "MMM dd")
            binding.tvInvoiceDate.text = Utils.formatDate(it, "dd MMM yyyy")
        }
        viewModel.dueDateLive.observe(this) {
            binding.lblDueDate.text = Utils.formatDate(it, "dd MMM yyyy")
        }
        viewModel.invCustomerLive.observe(this) {
            // The customer image prefers an existing temp file, then an existing local file, then
            // the store URL. If none applies, the image view is left as it was.
            if (it.photo.tempPath.isNotEmpty() && File(it.photo.tempPath).exists()) {
                binding.imgCustomer.setImageURI(Uri.fromFile(File(it.photo.tempPath)))
            } else if (it.photo.localPath.isNotEmpty() && File(it.photo.localPath).exists()) {
                binding.imgCustomer.setImageURI(Uri.fromFile(File(it.photo.localPath)))
            } else if (it.photo.storeURL.isNotEmpty()) {
                Picasso.get().loadOrNull(it.photo.storeURL).into(binding.imgCustomer)
            }
            binding.lblCustomerName.text = it.name
            binding.lblCustomerPhoneNumber.text = Utils.getFormattedPhoneNumber(it.phoneNumber, Prefs.countryNameCode)
        }

        viewModel.itemsLive.observe(this) {
            // The same launcher is passed on each delivery, so item clicks can open the item
            // editor.
            itemsRVA.setData(invoiceEditItemARC, it)
            // The count follows the items label in braces, for example {3} for three items.
            val text = "${resources.getString(R.string.str_items)} {${it.size}}"
            binding.itemCount.text = text

        }

        viewModel.subTotalLive.observe(this) {
            binding.lblSubtotal.text = Extensions.getCurrencyAmount(it)
        }

       viewModel.invoiceNameLive.observe(this){
        Utils.mmPrint(TAG, "name $it")
        // The name field is not watched, so typed text reaches invoiceNameLive only in actionSave.
        binding.lblInvoiceNameText.setText(it.toString())

       }
        viewModel.discountTypeLive.observe(this) {

            Utils.mmPrint("viewModel.discountTypeLiveLive.observe", it)
            // A null type means the invoice has no discount: the discount box is hidden, and the
            // add button is shown in its place.
            if (it == null) {
                binding.boxDiscount.visibility = View.GONE
                binding.btnAddDiscount.visibility = View.VISIBLE
            } else {
                binding.boxDiscount.visibility = View.VISIBLE
                binding.btnAddDiscount.visibility = View.GONE
                val index = discountValues.indexOf(it)
                if (index != binding.spinnerDiscountType.selectedItemPosition) {
                    // An unknown type (index -1) falls back to position 0. The selection changes
                    // only when it differs, and onItemSelected also ignores a position whose type
                    // already matches.
                    binding.spinnerDiscountType.setSelection(if (index >= 0) index else 0)
                }
            }
            
        }
        viewModel.discountValueLive.observe(this) {

            Utils.mmPrint("viewModel.discountValueLive.observe", it)
            // The text is replaced only when the parsed field differs from the value. The discount
            // watcher writes each parsed value back here, so without this guard the field would be
            // reset under the cursor while the user types.
            if (Extensions.getDouble(binding.txtDiscountValue.text.toString()) != it) {
                binding.txtDiscountValue.setText(Extensions.getDoubleStr(it))
            }

        }
        viewModel.discountAmountLive.observe(this) {
            binding.lblDiscountAmount.text = Extensions.getCurrencyAmount(it)
        }
        viewModel.totalLive.observe(this) {
            binding.lblTotal.text = Extensions.getCurrencyAmount(it)
        }
        viewModel.paymentInstructionsLive.observe(this) {
            // Empty instructions show the add button; any other text is shown in the label, which
            // opens the same editor sheet when tapped.
            if (it.isNotEmpty()) {
                binding.lblPaymentInstructions.visibility = View.VISIBLE
                binding.btnAddPaymentInstructions.visibility = View.GONE
                binding.lblPaymentInstructions.text = it
            } else {
                binding.lblPaymentInstructions.visibility = View.GONE
                binding.btnAddPaymentInstructions.visibility = View.VISIBLE
            }
        }
        viewModel.photosLive.observe(this) {
            // Each delivery passes the full list; PhotosRVA keeps only the photos not flagged
            // isRemoved.
            photosRVA.setData(invoiceEditPhotoARC, it)
        }
        viewModel.commentsLive.observe(this) {
            // This pairs with the guard in the comments watcher, so the text set here does not
            // write itself back in a loop.
            if (binding.txtComments.text.toString() != it) {
                binding.txtComments.setText(it)
            }
        }
    }

    /**
     * The rule is chosen by spinner position, not by discountTypeLive. Position 0 errs above 100
     * (for example, 120), position 1 errs above the subtotal (for example, 50 against 40), and any
     * other position clears the error. Which type each position means depends on the order of
     * discountValues.
     */
    private fun checkDiscountValidity(discountValue: Double, subtotal: Double) {
        when (binding.spinnerDiscountType.selectedItemPosition) {
            0 -> {
                if (discountValue > 100) {
                    showError("Discount cannot exceed 100%")
                } else {
                    Utils.mmPrint("DiscountValue", "percentage check$discountValue ")
                    clearError()
                }
            }

            1 -> {
                Utils.mmPrint("DiscountValue", "fixed amount check$discountValue ")
                if (discountValue > subtotal) {
                    showError("Discount is over the price (${
                        Extensions.getCurrencyAmount(subtotal)
                    })")
                } else {
                    clearError()
                }
            }

            else -> clearError()
        }
    }

    private fun initListener() {
        // When the status is Modified, the dialog asks first. Yes and the unmodified path both
        // remove this callback before dispatching back again, so the next handler in the chain
        // takes the press.
        onBackPressedDispatcher.addCallback(this) {
            if (viewModel.invoiceEditStatusLive.value!! == InvoiceEditStatus.Modified) {
                AlertDialog.Builder(this@InvoiceEditActivity)
                    .setTitle(getString(R.string.exit_without_saving))
                    .setMessage(getString(R.string.changes_will_not_be_saved))
                    .setCancelable(true)
                    .setPositiveButton(getString(R.string.str_yes)) { dialog, _ ->
                        onBackPressedCallBack?.remove()
                        onBackPressedDispatcher.onBackPressed()
                        dialog.dismiss()
                    }
                    .setNegativeButton(getString(R.string.str_no)) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            } else {
                onBackPressedCallBack?.remove()
                onBackPressedDispatcher.onBackPressed()
            }
        }.also { onBackPressedCallBack = it }
        binding.btnBack.setOnClickListener {
            // Going through the dispatcher means the back button in the toolbar gets the same
            // unsaved-changes check as the system back.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.tvInvoiceDate.setOnClickListener {
            showDatePicker()
        }
        binding.lblDueDate.setOnClickListener {
            // The due date screen gets the invoice date, due days and due date as they stand now;
            // its result handler works out the days again.
            invoiceEditDueDateAR.launch(InvoiceEditDueDateActivity.Input(
                viewModel.invoiceDateLive.value!!, viewModel.dueDaysLive.value!!, viewModel.dueDateLive.value!!))
        }
        binding.btnInvoiceDetail.setOnClickListener {
            actionEditDetail()
        }
        binding.btnCustomer.setOnClickListener {
            invoiceEditCustomerAR.launch(null)
        }
        binding.btnAddItem.setOnClickListener {
            // Position -1 tells the item result handler to append the returned item rather than
            // replace one.
            invoiceEditItemARC.launch(Pair<Int, InvoiceItemModel>(-1, InvoiceItemModel()))
        }

        binding.spinnerDiscountType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // This also fires when the selection is set from code. The guard writes to
                // discountTypeLive, and recalculates, only when the type at this position differs
                // from the current one.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    Utils.mmPrint("spinnerDiscountType.onItemSelectedListener", position)
                    if (viewModel.discountTypeLive.value != discountValues[position]) {
                        viewModel.discountTypeLive.value = discountValues[position]
                        calcDiscount()
                        checkModified()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {


                }
            }

        viewModel.subTotalLive.observe(this) {
           binding.lblSubtotal.text = Extensions.getCurrencyAmount(it)
        }

        binding.txtDiscountValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // An empty field counts as 0 and clears the error first. Text that does not parse,
            // such as a lone "-", leaves discountValueLive unchanged.
            override fun afterTextChanged(s: Editable?) {
                var str = s.toString()
                if (str.isEmpty()) {
                    clearError()
                    str = "0"

                }

                val doubleValue = str.toDoubleOrNull()
                if (doubleValue != null) {
                    val subtotal = viewModel.subTotalLive.value ?: 0.0
                    checkDiscountValidity(doubleValue, subtotal)
                    clearError()
                    // calcDiscount below reads this value, so it must be stored before the
                    // recalculation.
                    viewModel.discountValueLive.value = doubleValue
                    calcDiscount()
                    checkModified()
                }
            }
        })
        binding.btnDiscountRemove.setOnClickListener {
            // A null type makes the observer hide the discount box; calcDiscount then runs with a
            // null type.
            viewModel.discountTypeLive.value = null
            calcDiscount()
            checkModified()
            clearError()
        }
        binding.btnAddDiscount.setOnClickListener {
            // The first entry of discountValues matches spinner position 0, so the observer
            // selects that position.
            viewModel.discountTypeLive.value = discountValues.first()
            calcDiscount()
            checkModified()
        }
        binding.lblPaymentInstructions.setOnClickListener {
            actionEditPaymentInstructions()
        }
        binding.btnAddPaymentInstructions.setOnClickListener {
            actionEditPaymentInstructions()
        }
        binding.btnAddPhotos.setOnClickListener {
            ImagePicker.with(this)
                .saveDir(AppValues.externalDir)
                .crop()              //Crop image(Optional)
                .compress(512)            //Final image size will be less than 512 KB(Optional)
                .maxResultSize(1024, 1024)    //Final image resolution will be at most 1024 x 1024(Optional)
                .createIntent { intent -> startForPhotoResult.launch(intent) }
            // This is set back in startForPhotoResult once the picker returns.
            AppValues.needAppLock = false
        }
        binding.txtComments.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Writes happen only when the text differs from commentsLive, which matches the
                // observer's guard and keeps the two from feeding each other.
                if (s.toString() != viewModel.commentsLive.value) {
                    viewModel.commentsLive.value = s.toString()
                    checkModified()
                }
            }
        })

        binding.btnPreview.setOnClickListener {
            // Saves first; the preview screen opens only after the save returns an invoice.
            actionSave(previewSaveListener(this))
        }
        binding.btnSave.setOnClickListener {
            // A null listener means the save only updates the status and invoiceLive.
            actionSave(null)
        }
        binding.btnNext.setOnClickListener { 
            // Both fields are checked before the early return, so each one shows its own error at
            // once.
            var invName = binding.lblInvoiceNameText.text.toString().trim()
            val invDate = binding.lblInvoiceDate.text.toString().trim()

            var isValid = true


            if (invName.isEmpty()) {
                binding.lblInvoiceNameText.error = "Invoice name is required"
                binding.lblInvoiceNameText.setBackgroundResource(R.drawable.edit_text_border_background_error)
                isValid = false
            } else {
                binding.lblInvoiceNameText.error = null
                // Resource 0 removes the background, which clears the error border.
                binding.lblInvoiceNameText.setBackgroundResource(0) 
            }

            if (invDate.isEmpty()) {
                binding.tvInvoiceDate.error = "Invoice date is required"
                binding.tvInvoiceDate.setBackgroundResource(R.drawable.edit_text_border_background_error)
                isValid = false
            } else {
                binding.tvInvoiceDate.error = null
                binding.tvInvoiceDate.setBackgroundResource(0)
            }

            if (!isValid) {
                return@setOnClickListener 
            }
            
            
            
         
            // Saves first; on success the listener opens the process screen and finishes this one.
            actionSave(nextSaveListener(this))
           
        }
    }

    /**
     * Besides showing the text, the error disables Next and dims it to half alpha; Save and
     * Preview stay enabled.
     */
    private fun showError(errorMessage: String) {
        binding.discountError.text = errorMessage
        binding.discountError.visibility = View.VISIBLE
        binding.discountError.setTextColor(ContextCompat.getColor(this, R.color.red_error)) 
        binding.discountLayoutTextview.setBackgroundResource(R.drawable.edit_text_border_background_error)
        binding.btnNext.isEnabled = false 
        binding.btnNext.alpha = 0.5f 
    }

    /**
     * Undoes everything showError sets, re-enabling Next at full alpha.
     */
    private fun clearError() {
        binding.discountError.text = ""
        binding.discountError.visibility = View.GONE 
        binding.discountLayoutTextview.setBackgroundResource(R.drawable.edit_text_border_background)
        binding.btnNext.isEnabled = true 
        Utils.mmPrint(TAG,"is inabled ${binding.btnNext.isEnabled}")
        binding.btnNext.alpha = 1f 
    }

    private fun actionSave(listener: MxListenerN<InvoiceModel>?) {
        // The name field is read on every save, so Save and Preview keep a typed name too.
        viewModel.invoiceNameLive.value = binding.lblInvoiceNameText.text.toString().trim()
        // The save reads every field LiveData through getUpdatedInvoice, so the name must be
        // stored before this call.
        viewModel.saveInvoice(listener)
    }

    private fun actionEditPaymentInstructions() {
        val title = getString(R.string.str_payment_instructions)
        val placeHolder = getString(R.string.str_payment_instructions)
        val value = viewModel.paymentInstructionsLive.value!!
        MMEditMultiTextSheet(
            title = title,
            description = "",
            hint = placeHolder,
            value = value,
            preventEmptyMsg = "",
            object : MxListenerN<String> {
                override fun onResult(result: String?) {
                    // A null result leaves the instructions unchanged.
                    if (result != null) {
                        viewModel.paymentInstructionsLive.value = result
                        checkModified()
                    }
                }
            }
        ).show(supportFragmentManager, "MMEditTextSheet")
    }

    private fun actionEditDetail() {
        val invoiceDate = viewModel.invoiceDateLive.value!!
        val invoiceName = viewModel.invoiceNameLive.value!!
        InvoiceEditDetailSheet(
            invoiceDate = invoiceDate,
            invoiceName = invoiceName,
            listener = object : MxListener<InvoiceEditDetailSheet.Result> {
                override fun onResult(result: InvoiceEditDetailSheet.Result) {
                    // The date and the name are both written back, then the status is checked
                    // once.
                    viewModel.invoiceDateLive.value = result.invoiceDate
                    viewModel.invoiceNameLive.value = result.invoiceName
                    checkModified()
                }

            }
        ).show(supportFragmentManager, "InvoiceEditFragmentDetailSheet")
    }

    /**
     * A new invoice (empty iid) stays Draft, whatever is edited. For a stored one, any field that
     * differs from invoiceLive gives Modified, and a match gives Saved. For example, changing the
     * comments from "a" to "ab" gives Modified, and typing back to "a" gives Saved again. A save
     * posts its result into invoiceLive, which resets the baseline.
     */
    private fun checkModified() {
        val invoice = viewModel.invoiceLive.value!!
        viewModel.invoiceEditStatusLive.value =
            if (invoice.iid.isEmpty()) {
                InvoiceEditStatus.Draft
            } else {
                val updatedInvoice = viewModel.getUpdatedInvoice()
                Utils.mmPrint(invoice.toJsonStr())
                Utils.mmPrint(updatedInvoice.toJsonStr())
                if (invoice.toJsonStr() != updatedInvoice.toJsonStr()) {
                    InvoiceEditStatus.Modified
                } else {
                    InvoiceEditStatus.Saved
                }
            }
    }

    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        // The calendar starts from the current invoice date, so its time of day carries over and
        // only the year, month and day change.
        calendar.time = viewModel.invoiceDateLive.value!!
        DatePickerDialog(this, { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
            calendar.set(year, month, dayOfMonth)
            viewModel.invoiceDateLive.value = calendar.time
            checkModified()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    companion object {
        /**
         * The extra keys must match those read in initArgs. FLAG_ACTIVITY_CLEAR_TOP clears any
         * activities above an existing instance of this screen from the task.
         */
        fun startActivity(context: Context, input: Input) {
            val intent = Intent(context, InvoiceEditActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("icid", input.icid)
            intent.putExtra("iid", input.iid)
            intent.putExtra("invoicesSize", input.invoicesSize)
            intent.putExtra("tag", input.tag)
            context.startActivity(intent)
        }
    }

    /**
     * Holds one LiveData per editable field. invoiceLive holds the last loaded or saved invoice,
     * and getUpdatedInvoice merges the fields over it.
     */
    inner class LocalViewModel : ViewModel() {
        val errorLive = MutableLiveData<Throwable?>()
        /**
         * This is only a placeholder until loadData sets a new invoice or a load posts the stored
         * one.
         */
        val invoiceLive = MutableLiveData(InvoiceModel(Prefs.uid, Prefs.bid))
        val invoiceDateLive = MutableLiveData(Date())
        val invoiceNameLive = MutableLiveData("")
        val invCustomerLive = MutableLiveData(InvCustomerModel())

        val itemsLive = MutableLiveData<ArrayList<InvoiceItemModel>>(ArrayList())
        val subTotalLive = MutableLiveData(0.0)
        /**
         * Null means no discount; the box is hidden and btnAddDiscount is shown.
         */
        val discountTypeLive = MutableLiveData<String?>(null)
        val discountValueLive = MutableLiveData(0.0)
        val discountAmountLive = MutableLiveData(0.0)
        val totalLive = MutableLiveData(0.0)
        val dueDaysLive = MutableLiveData(0)
        val dueDateLive = MutableLiveData(Date())

        val paymentInstructionsLive = MutableLiveData("")
        val photosLive = MutableLiveData(ArrayList<InvPhotoModel>())
        /**
         * Filled by getInvoiceCount from the repository.
         */
        val invoiceSize = MutableLiveData(0)
        val commentsLive = MutableLiveData("")
        val invoiceEditStatusLive = MutableLiveData(InvoiceEditStatus.Draft)


        fun getInvoiceCount(icid: String){
            // The loaders run on the IO dispatcher, so they post their results with postValue, not
            // setValue.
            viewModelScope.launch(Dispatchers.IO) {
                loadInvoiceCount(this@LocalViewModel, icid, this@InvoiceEditActivity)
            }
        }
        
        
        fun getInvoice(iid: String) {
            viewModelScope.launch(Dispatchers.IO) {
                loadInvoice(iid, this@LocalViewModel)
            }
        }
        fun getCustomer(icid: String) {
            viewModelScope.launch(Dispatchers.IO) {
                loadCustomer(icid, this@LocalViewModel)
            }
        }

        /**
         * Starts from a model filled from the baseline's JSON, so fields this screen doesn't edit
         * carry over. The customer is copied in only once one with an icid has loaded. The items
         * and photos assigned are the very lists held by itemsLive and photosLive.
         */
        fun getUpdatedInvoice(): InvoiceModel {
            val invoice = InvoiceModel().fromMap(invoiceLive.value!!.toJsonStr())
            invoice.invoiceDate = invoiceDateLive.value!!
            invoice.name = invoiceNameLive.value!!
            val customer = invCustomerLive.value!!
            if (customer.icid.isNotEmpty()) {
                invoice.copyParentInfoCustomer(customer)
            }
            invoice.items = itemsLive.value!!
            invoice.subTotal = subTotalLive.value!!
            invoice.discountType = discountTypeLive.value
            invoice.discountValue = discountValueLive.value!!
            invoice.discountAmount = discountAmountLive.value!!
            invoice.total = totalLive.value!!
            invoice.dueDays = dueDaysLive.value!!
            invoice.dueDate = dueDateLive.value!!
            invoice.paymentInstructions = paymentInstructionsLive.value!!
            invoice.photos = photosLive.value!!
            invoice.comments = commentsLive.value!!
            return invoice
        }

        fun saveInvoice(listener: MxListenerN<InvoiceModel>?){
            val invoice = getUpdatedInvoice()
            // New list copies keep later in-place changes, such as drag swaps or the photo result
            // handler, from reaching the invoice while it is being saved.
            invoice.items = ArrayList(invoice.items)
            invoice.photos = ArrayList(invoice.photos)
            viewModelScope.launch(Dispatchers.IO) {
                saveInvoiceBody(invoice, this@InvoiceEditActivity, this@LocalViewModel, listener)
            }
        }
        

    }

    /**
     * setData stores the list instance itself, so it is the same list as itemsLive. onItemMove and
     * onItemDismiss change that list directly, and then pass it to the listener, which writes it
     * back.
     */
    inner class ItemsReorderRVA(private val listener: MxListener<ArrayList<InvoiceItemModel>>? = null) : RecyclerView.Adapter<ItemsReorderRVA.ViewHolder>(), ItemTouchHelperAdapter {

        private var invoiceEditItemARC: ActivityResultLauncher<Pair<Int, InvoiceItemModel>>? = null
        private var data  = ArrayList<InvoiceItemModel>()

        fun setData(invoiceEditItemARC: ActivityResultLauncher<Pair<Int, InvoiceItemModel>>?, data: ArrayList<InvoiceItemModel>) {
            this.invoiceEditItemARC = invoiceEditItemARC
            // When itemsLive hands back the same instance after a drag, the full rebind is
            // skipped, so the moved rows animate and are not redrawn.
            val sameList = this.data === data
            this.data = data
            if (!sameList) this.notifyDataSetChanged()
        }

        inner class ViewHolder(val binding: InvoiceEditFragmentLiItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = InvoiceEditFragmentLiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = data[position]

            // The drag handle shows only when there are at least two items to reorder.
            holder.binding.icDragHandle.visibility = if (data.size > 1) View.VISIBLE else View.GONE

            holder.binding.lblName.text = model.name
            holder.binding.lblDescription.visibility = if (model.description.isNotEmpty()) View.VISIBLE else View.GONE
            holder.binding.lblDescription.text = model.description
            holder.binding.lblQty.text = Extensions.getDoubleStr(model.qty)
            holder.binding.lblQtyUnit.visibility = if (model.qtyUnit.isNotEmpty()) View.VISIBLE else View.GONE
            holder.binding.lblQtyUnit.text = model.qtyUnit
            holder.binding.lblPrice.text = Extensions.getCurrencyAmount(model.price)

            Utils.mmPrint("ModelDiscountAmount" , model.discountAmount.toString())
            // A discount of zero or less hides both discount views; a positive one is shown
            // negated, so 5 is drawn as the amount for -5.
            if ( model.discountAmount <= 0.0){
                Utils.mmPrint("ModelDiscountAmount" , "if ${model.discountAmount}")
                holder.binding.lblDiscount.visibility = View.GONE
                holder.binding.layoutDiscount.visibility = View.GONE

            }else{
                Utils.mmPrint("ModelDiscountAmount" , "else ${model.discountAmount}")
                holder.binding.layoutDiscount.visibility = View.VISIBLE
                holder.binding.lblDiscount.visibility = View.VISIBLE
                holder.binding.lblDiscount.text = Extensions.getCurrencyAmount(-model.discountAmount)

            }

            holder.binding.lblTotal.text = Extensions.getCurrencyAmount(model.total)

            holder.itemView.setOnClickListener {
                // The position is read at click time, so it is still right after drags have moved
                // the row.
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) invoiceEditItemARC?.launch(Pair(pos, data[pos]))
            }
        }

        override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
            // Each call swaps one neighbouring pair, so a drag from 0 to 2 arrives as 0↔1 and then
            // 1↔2.
            Collections.swap(data, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
            listener?.onResult(data)
            return true
        }

        override fun onItemDismiss(position: Int) {
            // The item is removed from the shared list; the listener then recalculates the totals.
            data.removeAt(position)
            notifyItemRemoved(position)
            listener?.onResult(data)
        }
    }


    /**
     * data holds only the photos not flagged isRemoved, so positions count visible photos; the
     * photo result handler maps them back to list indices.
     */
    class PhotosRVA : RecyclerView.Adapter<PhotosRVA.ViewHolder>() {

        private var invoiceEditPhotoARC: ActivityResultLauncher<Pair<Int, InvPhotoModel>>? = null
        private var data: List<InvPhotoModel> = emptyList()

        fun setData(invoiceEditPhotoARC: ActivityResultLauncher<Pair<Int, InvPhotoModel>>?, data: java.util.ArrayList<InvPhotoModel>) {
            this.invoiceEditPhotoARC = invoiceEditPhotoARC
            // Filtering builds a new list each time, so a full rebind is needed after every
            // change.
            this.data = data.filter { !it.isRemoved }
            this.notifyDataSetChanged()
        }

        inner class ViewHolder(val binding: InvoiceEditFragmentLiPhotoBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = InvoiceEditFragmentLiPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val context = holder.itemView.context
            val model = data[position]
            holder.binding.lblName.text = model.title
            if (model.description.isNotEmpty()) {
                holder.binding.lblDescription.text = model.description
                holder.binding.lblDescription.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else {
                holder.binding.lblDescription.text = context.getString(R.string.str_add_a_description_ellipsis)
                holder.binding.lblDescription.setTextColor(ContextCompat.getColor(context, R.color.gray_8))
            }
            loadImage(model, holder.binding.img)
            holder.itemView.setOnClickListener {
                // The position captured at bind time is sent, together with the model shown in
                // that row.
                invoiceEditPhotoARC?.launch(Pair(position, model))
            }
        }
    }

}

/**
 * The invoices of the customer that are not deleted; the count goes to invoiceSize.
 */
private suspend fun loadInvoiceCount(vm: InvoiceEditActivity.LocalViewModel, icid: String, activity: InvoiceEditActivity) {
    try {
        // The count comes from InvoiceRepository for this icid.
        val size = InvoiceRepository.getInstance().getInvoiceSize(icid)
        Utils.mmPrint(activity.TAG, "invoiceSize $size")
        // postValue is used because this runs on the IO dispatcher.
        vm.invoiceSize.postValue(size)
    } catch (e: Exception) {
        Utils.mmError(e)
        // The error is posted to errorLive, whose observer shows a snackbar.
        vm.errorLive.postValue(e)
    }
}

/**
 * A stored invoice replaces the placeholder in invoiceLive; a missing one keeps it.
 */
private fun loadInvoice(iid: String, vm: InvoiceEditActivity.LocalViewModel) {
    // The Save button shows the loading text until the callback posts a status.
    vm.invoiceEditStatusLive.postValue(InvoiceEditStatus.Loading)
    InvoiceRepository.getInstance().getInvoice(iid, object : MxListenerCompleteN<InvoiceModel> {
        override fun onResult(result: InvoiceModel?) {
            // A null result leaves the placeholder in place, yet the status is still set to Saved.
            if (result != null) vm.invoiceLive.postValue(result)
            vm.invoiceEditStatusLive.postValue(InvoiceEditStatus.Saved)
        }

        override fun onFailure(e: Throwable) {
            vm.errorLive.postValue(e)
            // After a failure the status is Draft, so checkModified is not needed to show Save
            // again.
            vm.invoiceEditStatusLive.postValue(InvoiceEditStatus.Draft)
        }
    })
}

private fun loadCustomer(icid: String, vm: InvoiceEditActivity.LocalViewModel) {
    InvCustomersRepository.getInstance().getCustomer(icid, object : MxListenerCompleteN<InvCustomerModel> {
        override fun onResult(result: InvCustomerModel?) {
            // A null result keeps the empty InvCustomerModel, whose empty icid keeps it out of
            // getUpdatedInvoice.
            if (result != null) vm.invCustomerLive.postValue(result)
        }

        override fun onFailure(e: Throwable) {
            vm.errorLive.postValue(e)
        }
    })
}

/**
 * The saved invoice (with its iid once created) goes back into invoiceLive, and the listener runs
 * on the main thread.
 */
private fun saveInvoiceBody(
    invoice: InvoiceModel,
    activity: InvoiceEditActivity,
    vm: InvoiceEditActivity.LocalViewModel,
    listener: MxListenerN<InvoiceModel>?
) {
    // The Save button shows the saving text while the repository works.
    vm.invoiceEditStatusLive.postValue(InvoiceEditStatus.Saving)
    // Paid and due amounts follow the items and transactions, as on the other invoice screens.
    invoice.calcAmount()
    InvoiceRepository.getInstance().saveInvoice(invoice, object : MxListenerCompleteN<InvoiceModel> {
        override fun onResult(result: InvoiceModel?) {
            // The result becomes the new baseline in invoiceLive, so later checks compare against
            // what was saved and carry its iid.
            if (result != null) vm.invoiceLive.postValue(result)
            vm.invoiceEditStatusLive.postValue(InvoiceEditStatus.Saved)
            // The listener starts activities, so it is moved onto the UI thread; it also runs with
            // a null result.
            activity.runOnUiThread { listener?.onResult(result) }
        }

        override fun onFailure(e: Throwable) {
            vm.errorLive.postValue(e)
            // Modified keeps the back confirmation in force after a failed save.
            vm.invoiceEditStatusLive.postValue(InvoiceEditStatus.Modified)
        }
    })
}

/** Preview opens the saved invoice's pages. */
private fun previewSaveListener(activity: InvoiceEditActivity) = MxListenerN<InvoiceModel> { invoice ->
    if (invoice != null) InvoicePreviewActivity.startActivity(activity, invoice.iid)
}

/** Next opens the invoice hub as the first visit, so its back leads to the complete screen. */
private fun nextSaveListener(activity: InvoiceEditActivity) = MxListenerN<InvoiceModel> { invoice ->
    if (invoice != null) {
        // Passes true as the last argument, as the note above describes for the first visit.
        InvoiceProcessActivity.startActivity(activity, invoice.icid, invoice.iid, true)
        // Finishing removes this editor from the back stack, so back from the process screen does
        // not return here.
        activity.finish()
    }
}
