/*
 * Edits one ledger entry (amount, detail, date and attached photos) for the customer whose ids are
 * held in Prefs, using an in-screen calculator keyboard instead of the system keyboard. onCreate
 * reads the gave/got direction from the intent and then loads the entry through a local repository
 * flow, and the business and customer through LocalViewModel callbacks that post results back to
 * the main thread. Every calculator key changes expModel, and updateViewCalculator writes the
 * result into amountGave or amountGot on the shared entry object. The same entry object is changed
 * in place by the text watchers, the date picker, the photo adapter and the image-picker result,
 * and its isModified flag drives the back-press confirmation. Saving goes through
 * LocalViewModel.saveEntity; on success the screen either creates an invoice or shows an SMS
 * sheet, and that sheet finishes the activity with a result.
 */
package com.calnerix.bills.ui.home.entry

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.ProductDetails
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.tasks.Tasks
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calnerix.bills.R
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.dismissKeyboard
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.loadImage
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils.Companion.formatDate
import com.calnerix.bills.common.utils.Utils.Companion.getAmountColor
import com.calnerix.bills.common.utils.Utils.Companion.mmError
import com.calnerix.bills.common.utils.Utils.Companion.mmPrint
import com.calnerix.bills.common.utils.Utils.Companion.showErrorSnackBar
import com.calnerix.bills.data.billing.BillingRepository
import com.calnerix.bills.data.calculator.ExpModel
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.localrepository.LocalEntryRepository
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.model.InvCustomerModel
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.data.model.PhotoModel
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.repository.EntryRepository
import com.calnerix.bills.data.repository.InvoiceRepository
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.data.viewmodel.EntryViewModel
import com.calnerix.bills.data.viewmodel.EntryViewModelFactory
import com.calnerix.bills.databinding.EntryEditActivityBinding
import com.calnerix.bills.databinding.EntryUpdateAttachItemBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.sheet.AlertSheet
import com.calnerix.bills.ui.inv.invoice.edit.InvoiceEditActivity
import com.calnerix.bills.ui.money.BottomSheetSubscriptionFragment

import java.io.File
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class EntryEditActivity : BaseActivity() {
  lateinit var binding: EntryEditActivityBinding
  /**
   * Built with its constructor, not through ViewModelProvider, so it is not kept in a
   * ViewModelStore and survives no configuration change. As an inner class it can reach this
   * activity.
   */
  val viewModel = LocalViewModel()
  /**
   * The adapter holds the activity so that, after a photo is removed, it can call
   * updateViewAttach.
   */
  private val attachRVA = AttachRVA(this)
  private var business = BusinessModel()
  private var customer = CustomerModel()
  /**
   * Starts as a blank model for a new entry. Each emission of the local entry flow replaces it.
   * The views, the adapter and the picker callback all edit this one instance in place.
   */
  var entry = EntryModel()
  /**
   * True selects amountGave and the red styling. False selects amountGot and the primary color.
   * The intent extra defaults to true.
   */
  private var isGave = true

  /**
   * Evaluated when the activity object is constructed, before onCreate runs, with the activity
   * itself passed as the Context.
   */
  val entryDao = EntryDatabase.getDatabase(this).entryDao()
  val entryRepository = LocalEntryRepository.getInstance(entryDao, Firebase.firestore)



    /**
     * Lazy, so the provider lookup first happens inside init(). The factory supplies the local
     * repository, and the instance is scoped to this activity.
     */
    val entryViewModel by lazy {
        ViewModelProvider(this, EntryViewModelFactory(entryRepository))[EntryViewModel::class.java]
    }

    /**
     * The order matters. initParams must set isGave before initView colors the screen. The binding
     * must exist before any view work. initViewModel comes last, once the views it updates are
     * wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = EntryEditActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    mmPrint("progress", "gone")
    // The progress bar stays hidden until actionSave shows it.
    binding.progressBar.visibility =
        View.GONE
    // The light navigation bar flag exists only from API 26 (O).
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
    // Lets the content draw behind the system bars.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    initParams()
    init()
    initView()
    initKeyboard()
    initListener()
    initAdapter()
    initViewModel()
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onDestroy() {
    super.onDestroy()
    // viewModelScope is normally cancelled from onCleared, which only a ViewModelStore triggers,
    // so the scope is cancelled here by hand.
    viewModel.viewModelScope.cancel()
  }

  /**
   * All three data observers re-run updateViewInvoice. userLive comes from a shared repository, so
   * it may already hold a value and fire at once.
   */
  private fun initViewModel() {
    viewModel.errorLive.observe(this) { e ->
        showErrorSnackBar(binding.root, e)
    }
    viewModel.userLive.observe(this) { updateViewInvoice() }
    viewModel.invCustomerLive.observe(this) { updateViewInvoice() }
    viewModel.invoiceLive.observe(this) { updateViewInvoice() }
  }

  /**
   * Chooses which of the invoice and subscription controls are shown. If the entry is linked to an
   * invoice, meaning both icid and iid are non-empty, the go-to-invoice button shows with the
   * invoice name. Otherwise the premium-plus banner and the subscribe button show unless
   * premium-plus is active. The !! reads rely on both LiveData fields starting with default
   * models.
   */
  private fun updateViewInvoice() {
    var subscription = viewModel.userLive.value?.subscription
    val invCustomer = viewModel.invCustomerLive.value!!
    val invoice = viewModel.invoiceLive.value!!
    val activeSubs = subscription?.isActive ?: false

    // Staging always counts as premium. Otherwise the product id must be the monthly or annual
    // premium-plus plan and isActive must be true; for example, an annual premium-plus plan with
    // isActive false still shows the banner.
    val premiumActive = if(Prefs.isStaging){
       true
    } else{
      (subscription?.productId == AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID || subscription?.productId == AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID)
              && subscription?.isActive == true
    }

    // btnCreateInvoice is hidden only in this linked branch; the else branch leaves its visibility
    // as the layout set it.
    if (invCustomer.icid.isNotEmpty() && invoice.iid.isNotEmpty()) {
      binding.btnGoInvoice.visibility = View.VISIBLE
      binding.btnGoInvoice.text = getString(R.string.str_invoice_1s, invoice.name)
      binding.btnCreateInvoice.visibility = View.GONE
      binding.btnSubscribe.visibility = View.GONE
    } else {
      binding.btnGoInvoice.visibility = View.GONE
      if (premiumActive) {
        binding.btnSubscribe.visibility = View.GONE
        binding.premiumPlusBanner.visibility = View.GONE
      } else {
        binding.premiumPlusBanner.visibility = View.VISIBLE
        binding.btnSubscribe.visibility = View.VISIBLE
      }
    }
  }

  private fun initParams() {
    // The only value read from the intent. Entry and customer ids come from Prefs.
    this.isGave = intent.getBooleanExtra("isGave", true)
    mmPrint("isGave", "${this.isGave}")
  }

  /**
   * An empty Prefs.eid means a new entry: both coroutines return at once and the blank EntryModel
   * stays in place. Business and customer are loaded in either case.
   */
  private fun init() {
    mmPrint("EntryEditActivity", "init : ${Prefs.eid}")
    lifecycleScope.launch {
      if(Prefs.eid.isEmpty()) return@launch
      mmPrint("EntryEditActivity", "on save called : ${Prefs.eid}")
      mmPrint("EntryEditActivity", entry!!.createdAt.toString())
      // collectLatest cancels the unfinished block when a newer entry is emitted. Each emission
      // rebuilds entry from the stored row, so in-memory edits to the old instance are dropped.
      entryViewModel.getEntryById(Prefs.eid).collectLatest { entryItem ->
        if (entryItem == null) return@collectLatest
        entry = EntryModel().fromEntryEntity(entryItem)
        mmPrint("EntryEditActivity", "created at ${entry!!.createdAt}")

        // Update all views related with entry data
        updateView()
        initView()
        // The entry's invoice customer and invoice fill the go-to-invoice button.
        viewModel.getInvCustomer(entry.icid)
        viewModel.getInvoice(entry.iid)
      }
    }
    // A second collector on the same flow that only re-renders, without requesting the invoice
    // customer or invoice.
    lifecycleScope.launch {
      if(Prefs.eid.isEmpty()) return@launch
      entryViewModel.getEntryById(Prefs.eid).collect { entryItem ->
        if (entryItem == null) return@collect
        entry = EntryModel().fromEntryEntity(entryItem)

        // Update all views related with entry data
        updateView()
        initView()
      }
    }


    // The result is posted to the main thread because the listener can run off it. A null result
    // leaves the default BusinessModel, and that is what createInvoice then receives.
    viewModel.getBusiness(Prefs.bid, object: MxListenerN<BusinessModel?> {
        override fun onResult(result: BusinessModel?) {
            if (result != null) {
                Handler(Looper.getMainLooper()).post { business = result }
            }
        }
    })

    // The customer supplies the title's name and customer/supplier wording, and actionSave copies
    // it into the entry. updateView runs again so the title picks up the loaded name.
    viewModel.getCustomer(Prefs.cid, object: MxListenerN<CustomerModel> {
        override fun onResult(result: CustomerModel?) {
            if (result != null) {
                Handler(Looper.getMainLooper()).post {
                    customer = result
                    updateView()
                }
            }
        }
    })
  }

  /**
   * Tells the caller, through the isEntrySave extra, that an entry was saved. It is only called
   * from the SMS sheet's completion.
   */
  private fun setResult() {
    var intent = Intent()
    intent.putExtra("isEntrySave", true)
    setResult(RESULT_OK, intent)
  }

  /**
   * Colors the screen by direction: getAmountColor gets -1.0 for gave and 1.0 for got. It runs
   * again after each entry emission.
   */
  private fun initView() {
    val color = getAmountColor(this, if (isGave) -1.0 else 1.0)
    binding.btnBack.setColorFilter(color)
    binding.lblTitle.setTextColor(color)
    binding.lblCurrency.text = Prefs.currencyCode
    binding.lblCurrency.setTextColor(color)
    binding.txtAmount.setTextColor(color)
    binding.icDateCalendar.setColorFilter(color)
    binding.icDateDown.setColorFilter(color)
    binding.icAttach.setColorFilter(color)
    val colorStateList =
        ContextCompat.getColorStateList(
            binding.root.context,
            if (isGave) R.color.mm_btn_color_red else R.color.mm_btn_color_primary
        )
    binding.btnSave.backgroundTintList = colorStateList
  }

    /**
     * Kept so the handler can remove itself before dispatching back again. While it is still
     * registered, that dispatch would reach this same callback and show the dialog again.
     */
    private var onBackPressedCallBack: OnBackPressedCallback? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
    // With unsaved changes (isModified true) a confirmation is shown; otherwise the screen leaves
    // at once.
    onBackPressedCallBack = onBackPressedDispatcher.addCallback(this) {
        if (entry?.isModified == true) {
            AlertDialog.Builder(this@EntryEditActivity)
                .setTitle(getString(R.string.exit_without_saving))
                .setMessage(getString(R.string.changes_will_not_be_saved))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.str_yes)) { d, _ ->
                    onBackPressedCallBack?.remove()
                    // With this callback removed, the dispatch falls through to the default
                    // behavior, which finishes the activity.
                    onBackPressedDispatcher.onBackPressed()
                    d.dismiss()
                }
                .setNegativeButton(getString(R.string.str_no)) { d, _ -> d.dismiss() }
                .create()
                .show()
        } else {
            onBackPressedCallBack?.remove()
            onBackPressedDispatcher.onBackPressed()
        }
    }

    binding.btnBack.setOnClickListener {
        // Sent through the dispatcher so the unsaved-changes check also covers the on-screen back
        // button.
        onBackPressedDispatcher.onBackPressed()
    }

    binding.txtAmount.addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // updateViewCalculator replaces the whole text on every key, so the cursor is
                // moved back to the end after each change.
                binding.txtAmount.setSelection(binding.txtAmount.text.length)
            }
        }
    )
    binding.txtDetail.addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Marks the entry modified only when the text really differs. The
                // setText(entry.detail) in updateView passes the same value, so reloading the
                // entry does not count as an edit.
                if (s.toString() != entry?.detail) {
                    entry?.isModified = true
                }
                entry?.detail = s.toString()
            }
        }
    )
    binding.boxDate.setOnClickListener {
      var calendar = Calendar.getInstance()
      // The picker opens on the entry's current date, which must be non-null.
      calendar.timeInMillis = entry?.entryDate!!.time
      var picker =
          DatePickerDialog(
              it.context,
              0,
              { _, y, m, d ->
                entry?.isModified = true
                // Only year, month and day are replaced, so the calendar keeps the time of day of
                // the original entry date.
                calendar.set(y, m, d)
                var newDate = Date(calendar.timeInMillis)
                entry?.entryDate = newDate
                mmPrint("EntryEditActivity", "date picked  $newDate")
                updateViewDate()
              },
              calendar.get(Calendar.YEAR),
              calendar.get(Calendar.MONTH),
              calendar.get(Calendar.DATE)
          )

      picker.show()
    }
    binding.boxAttach.setOnClickListener {
      // Uses the shared online flag from CommonRepository, whose value must be non-null here. When
      // offline only a sheet is shown and no picker opens.
      if (!CommonRepository.getInstance().isOnlineLive.value!!) {
        AlertSheet(
                false,
                getString(R.string.str_sorry),
                getString(R.string.attach_image_is_not_available_in_offline_mode)
            )
            .show(supportFragmentManager, "NoInternetSheet")
      } else {
        // Switches the activity theme so the picker screens use the picker style.
        setTheme(R.style.ImagePickerTheme)
        // The picker crops and compresses the image into AppValues.externalDir, caps it at 1024 by
        // 1024, and returns its result to startForProfileImageResult.
        ImagePicker.with(this)
            .saveDir(AppValues.externalDir)
            .crop()
            .compress(512)
            .maxResultSize(1024, 1024)
            .createIntent { intent -> startForProfileImageResult.launch(intent) }
        // Kept false while the picker is open; the result callback sets it back to true 300 ms
        // after returning.
        AppValues.needAppLock = false
      }
    }
    binding.btnSave.setOnClickListener {
      actionSave()
    }
    // On staging the invoice is created at once from the in-memory entry, without saving it first.
    // Elsewhere, a user with active premium-plus saves first, and actionSave creates the invoice
    // after the save succeeds. Anyone else sees the subscription sheet.
    binding.btnCreateInvoice.setOnClickListener {

      if (Prefs.isStaging) {
        isClickedCreateInvoice = true

        lifecycleScope.launch {
          viewModel.createInvoice(
            business,
            customer,
            entry,
            object : MxListenerCompleteN<InvoiceModel>{
              override fun onResult(result: InvoiceModel?) {
                mmPrint("ActionCreateInvoice", "result $result")
                Handler(Looper.getMainLooper()).post {
                  result?.let {
                    // On success the invoice editor opens with only the invoice customer and
                    // invoice ids, and this screen finishes. A null result leaves the screen open.
                    InvoiceEditActivity.startActivity(
                      this@EntryEditActivity,
                      InvoiceEditActivity.Input(icid = result.icid, iid = result.iid)
                    )
                    finish()
                  }
                }
              }

              override fun onFailure(e: Throwable){
                showErrorSnackBar(binding.root, e)


              }

            }

          )
        }
        return@setOnClickListener
      }


      val subscription = viewModel.userLive.value?.subscription
      // The same premium-plus test as in updateViewInvoice, but with no staging override.
      if ((subscription?.productId?.equals(AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID) ?: false ||
              subscription?.productId?.equals(AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID) ?: false) && subscription?.isActive == true
      ) {
        // actionSave's success callback reads this flag to run actionCreateInvoice instead of
        // showing the SMS sheet.
        isClickedCreateInvoice = true
        actionSave()
      } else {
        BottomSheetSubscriptionFragment().also {
          it.show(supportFragmentManager, it.tag)
        }
      }
    }
    binding.btnGoInvoice.setOnClickListener {
      actionGoInvoice()
    }

    binding.btnSubscribe.setOnClickListener {
      BottomSheetSubscriptionFragment().also { it.show(supportFragmentManager, it.tag) }
    }
  }
  /**
   * Runs only from actionSave's success path, once the entry is stored. It passes the extra
   * arguments 0 and "entry" to the invoice editor and finishes on success. A failure only shows a
   * snackbar, so the user stays on the saved entry.
   */
  private fun actionCreateInvoice() {
    viewModel.createInvoice(
      business,
      customer,
      entry,
      object : MxListenerCompleteN<InvoiceModel>{
        override fun onResult(result: InvoiceModel?) {
          mmPrint("ActionCreateInvoice", "result $result")
          Handler(Looper.getMainLooper()).post {
            result?.let {
              InvoiceEditActivity.startActivity(
                this@EntryEditActivity,
                InvoiceEditActivity.Input(result.icid, result.iid, 0, "entry")
              )
              finish()
            }
          }
        }
        override fun onFailure(e: Throwable) {
          showErrorSnackBar(binding.root, e)
        }
      }
    )
  }

  private fun actionGoInvoice(){
    // Safe to read with !! because invoiceLive starts with a default model; the button is only
    // visible once a non-empty invoice id has loaded.
    val invoice = viewModel.invoiceLive.value!!
    mmPrint("invoiceSize","actiongoinvoice ${invoice.invoiceSize}")
    InvoiceEditActivity.startActivity(this, InvoiceEditActivity.Input(invoice.icid, invoice.iid, 0))
  }

    /**
     * Posted to the main looper because its callers include flow collectors and repository
     * callbacks. The isInitialized check covers calls made before onCreate has set the lateinit
     * binding.
     */
    private fun updateView() {
    Handler(Looper.getMainLooper()).post {
      if (!::binding.isInitialized) {
        // Check if binding is null
        return@post
      }
      // Loads the stored amount into the calculator as a string. Only a is overwritten here; op
      // and b keep whatever they held.
      expModel.a = with(Extensions) { entry.amount().doubleStr(false, true) }
      // Writes the amount back into the entry. If the reloaded value equals entry.amount(),
      // isModified is left alone.
      updateViewCalculator()
      binding.txtDetail.setText(entry?.detail)
      updateViewTitle()
      updateViewDate()
      updateViewAttach()
    }
  }

    private fun updateViewDate() {
    if (!::binding.isInitialized) {
      // Check if binding is null
      return
    }
    mmPrint("EntryEditActivity", "update dateview  ${entry?.entryDate}")
    // Shown as a two-digit day, a short month name and a four-digit year.
    binding.lblDate.text = formatDate(entry?.entryDate!!, "dd MMM yyyy")
  }

    /**
     * Picks one of four title strings, customer or supplier by customer.isCustomer and gave or got
     * by isGave. The amount comes from the side that matches isGave; for example, gave to a
     * customer with amountGave 250 uses entry_edit_title_gave_customer with the currency code, the
     * formatted 250 and the customer's name, which must be non-null.
     */
    private fun updateViewTitle() {
    if (!::binding.isInitialized) {
      // Check if binding is null
      return
    }
    val amount = if (isGave) entry?.amountGave ?: 0.0 else entry?.amountGot ?: 0.0
    binding.lblTitle.text =
        if (customer?.isCustomer ?: false) {
          if (isGave) {
            getString(
                R.string.entry_edit_title_gave_customer,
                Prefs.currencyCode,
                Extensions.getDoubleStr(amount),
                customer?.name!!
            )
          } else {
            getString(
                R.string.entry_edit_title_got_customer,
                Prefs.currencyCode,
                Extensions.getDoubleStr(amount),
                customer?.name!!
            )
          }
        } else {
          if (isGave) {
            getString(
                R.string.entry_edit_title_gave_supplier,
                Prefs.currencyCode,
                Extensions.getDoubleStr(amount),
                customer?.name!!
            )
          } else {
            getString(
                R.string.entry_edit_title_got_supplier,
                Prefs.currencyCode,
                Extensions.getDoubleStr(amount),
                customer?.name!!
            )
          }
        }
    // Saving is enabled only for a positive amount, the same rule actionSave checks.
    binding.btnSave.isEnabled = (entry?.amount() ?: 0.0) > 0
  }

    /**
     * Renders the current expression and stores its rounded result in the entry. lblExp is hidden
     * while only a first number has been typed (a is still a String and there is no operator).
     * Whenever the rounded result differs from entry.amount(), the entry is marked modified, and
     * the title and save button are refreshed.
     */
    private fun updateViewCalculator() {
    if (!::binding.isInitialized) {
      // Check if binding is null
      return
    }
    binding.txtAmount.setText(expModel.getToString())
    if (expModel.a is String && expModel.op.isEmpty()) {
      binding.lblExp.visibility = View.GONE
    } else {
      binding.lblExp.visibility = View.VISIBLE
      binding.lblExp.text = expModel.getToStringAllWithResult()
    }
    val newAmount = Extensions.getRound2(expModel.getResult())
    if (newAmount != entry?.amount()) {
      entry?.isModified = true
    }
    // Only the side chosen by isGave is written; the other amount field is left untouched.
    if (isGave) {
      entry?.amountGave = newAmount
    } else {
      entry?.amountGot = newAmount
    }
    updateViewTitle()
  }

  /**
   * Internal so the photo adapter can call it after a removal. The add box hides once four photos
   * are attached: with three photos it is visible, with four it is gone.
   */
  internal fun updateViewAttach() {
    if (!::binding.isInitialized) {
      // Check if binding is null
      return
    }
    mmPrint("EntryEditActivity", "photosize ${entry?.photos!!.size}")
    if (entry?.photos!!.isEmpty()) {
      binding.rvAttach.visibility = View.GONE
      binding.lblAttach.visibility = View.VISIBLE
    } else {
      binding.rvAttach.visibility = View.VISIBLE
      binding.lblAttach.visibility = View.GONE
      // Passes the same entry instance, so removals made in the adapter change the activity's
      // entry directly.
      attachRVA.setData(entry)
    }
    binding.boxAttach.visibility = if (entry?.photos!!.size < 4) View.VISIBLE else View.GONE
  }

    private fun initAdapter() {
    // The photos scroll horizontally.
    binding.rvAttach.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    binding.rvAttach.adapter = attachRVA
  }

    /**
     * Calculator state. When an operator follows a finished operation, the current model is
     * wrapped as a of a new ExpModel, which builds a chain that backspace unwinds one level at a
     * time.
     */
    private var expModel: ExpModel = ExpModel()

    @SuppressLint("ClickableViewAccessibility")
    private fun initKeyboard() {
    binding.txtAmount.setRawInputType(InputType.TYPE_CLASS_TEXT)
    binding.txtAmount.setTextIsSelectable(false)
    binding.txtAmount.setOnFocusChangeListener { v, hasFocus ->
      if (hasFocus) showCustomKeyboard() else hideCustomKeyboard()
    }
    binding.txtAmount.inputType =
        binding.txtAmount.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    binding.txtAmount.showSoftInputOnFocus = false
    binding.txtAmount.requestFocus()
    dismissKeyboard()
    showCustomKeyboard()
    initKeyboardListener()
  }

  /**
   * Maps each key to its handler. The M+ and M- keys do nothing.
   */
  private fun initKeyboardListener() {
    binding.keyboard.button0.setOnClickListener { keyPressedNumber("0") }
    binding.keyboard.button1.setOnClickListener { keyPressedNumber("1") }
    binding.keyboard.button2.setOnClickListener { keyPressedNumber("2") }
    binding.keyboard.button3.setOnClickListener { keyPressedNumber("3") }
    binding.keyboard.button4.setOnClickListener { keyPressedNumber("4") }
    binding.keyboard.button5.setOnClickListener { keyPressedNumber("5") }
    binding.keyboard.button6.setOnClickListener { keyPressedNumber("6") }
    binding.keyboard.button7.setOnClickListener { keyPressedNumber("7") }
    binding.keyboard.button8.setOnClickListener { keyPressedNumber("8") }
    binding.keyboard.button9.setOnClickListener { keyPressedNumber("9") }
    binding.keyboard.buttonDot.setOnClickListener { keyPressedNumber(".") }
    binding.keyboard.buttonBackspace.setOnClickListener { keyPressedBackspace() }
    binding.keyboard.buttonPlus.setOnClickListener { keyPressedOp("+") }
    binding.keyboard.buttonMinus.setOnClickListener { keyPressedOp("-") }
    binding.keyboard.buttonMultiple.setOnClickListener { keyPressedOp("×") }
    binding.keyboard.buttonDivide.setOnClickListener { keyPressedOp("÷") }
    binding.keyboard.buttonPercent.setOnClickListener { keyPressedOp("%") }
    binding.keyboard.buttonEq.setOnClickListener { keyPressedEq() }
    binding.keyboard.buttonC.setOnClickListener { keyPressedClear() }
    binding.keyboard.buttonMPlus.setOnClickListener {}
    binding.keyboard.buttonMMinus.setOnClickListener {}
  }

  /**
   * A digit or dot is ignored while the operator is %. After any other operator it is appended to
   * b. With no operator it is appended to a only while a is still a String; when a holds a wrapped
   * ExpModel and no operator is set, the key is dropped.
   */
  private fun keyPressedNumber(k: String) {
    if (expModel.op == "%") {
      return
    }
    if (expModel.op.isNotEmpty()) {
        // A second dot in the same number is rejected. E.g. "12.5" ignores another ".".
        if (k == "." && expModel.b.contains('.')) {
            return
        }
      expModel.b += k
    } else if (expModel.a is String) {
        if (k == "." && (expModel.a as String).contains('.')) {
            return
        }
      expModel.a = "${expModel.a}$k"
    }
    updateViewCalculator()
  }

  /**
   * An operator is ignored while a is a String that reads as 0.0, so an expression cannot open
   * with one. Pressing an operator when no b has been typed just replaces the pending operator.
   * Example: "12", "+", "3", "×" wraps the 12 + 3 model as the new a with op ×.
   */
  private fun keyPressedOp(op: String) {
    if ((expModel.a is String && Extensions.getDouble(expModel.a as String) == 0.0)) return
    if (op == "%") {
      // For %, a finished operation (non-empty b) is wrapped first; otherwise % becomes the
      // pending operator.
      if (expModel.b.isNotEmpty()) {
        expModel = ExpModel().also { it.a = expModel }
        expModel.op = op
        updateViewCalculator()
      } else {
        expModel.op = op
        updateViewCalculator()
      }
      return
    }
    if (expModel.b.isNotEmpty()) {
      expModel = ExpModel().also { it.a = expModel }
      expModel.op = op
      updateViewCalculator()
      return
    }
    // After a % step, a new operator also wraps the model, so the percent expression becomes the
    // left side.
    if (expModel.op == "%") {
      expModel = ExpModel().also { it.a = expModel }
      expModel.op = op
      updateViewCalculator()
      return
    }
    expModel.op = op
    updateViewCalculator()
  }

  /**
   * Removes one step from the end. It trims b first, then clears the operator, then unwraps a
   * nested model and repeats on it. Example: after "12+3×", the first press clears ×; the second
   * finds b and op empty, unwraps to 12+3 and removes the 3.
   */
  private fun keyPressedBackspace() {
    if (expModel.b.isNotEmpty()) expModel.b = expModel.b.dropLast(1)
    else if (expModel.op.isNotEmpty()) expModel.op = ""
    else if (expModel.a is ExpModel) {
      expModel = expModel.a as ExpModel
      keyPressedBackspace()
    } else {
      val left = expModel.a as String
      if (left.isNotEmpty()) expModel.a = left.dropLast(1)
    }
    updateViewCalculator()
  }

  private fun keyPressedEq() {
    // Only rewrites the text field with roundStr of the result. expModel is unchanged, so the next
    // key goes on with the stored expression and redraws it.
    binding.txtAmount.setText(Extensions.roundStr(expModel.getResult(), false, 2, false))
  }

  private fun keyPressedClear() {
    // Starts a fresh calculator; updateViewCalculator then stores the new result in the entry.
    expModel = ExpModel()
    updateViewCalculator()
  }

  /**
   * Slides boxBottom up from the keyboard's height to 0 after a 500 ms delay, over 500 ms. The
   * keyboard view is made visible when the animation starts, after that delay.
   */
  private fun showCustomKeyboard() {
    if (!isCustomKeyboardVisible()) {
      dismissKeyboard()
      val targetTranslationY =
          0f
      val keyboardHeight = binding.keyboard.root.height
      val animator =
          ObjectAnimator.ofFloat(binding.boxBottom, "translationY", keyboardHeight.toFloat(), 0f)
      animator.interpolator = AccelerateInterpolator()
      animator.startDelay = 500
      animator.duration = 500 // Adjust the duration as needed
      animator.start()
      animator.addListener(
          object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
              binding.keyboard.root.translationY = targetTranslationY
              binding.keyboard.root.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
          }
      )
    }
  }

  /**
   * Slides the keyboard down by its own height over 200 ms and sets it GONE at the end.
   * isCustomKeyboardVisible therefore stays true until the animation finishes.
   */
  private fun hideCustomKeyboard() {
    if (isCustomKeyboardVisible()) {
      val targetTranslationY = binding.keyboard.root.height.toFloat()
      val animator =
          ObjectAnimator.ofFloat(
              binding.keyboard.root,
              "translationY",
              0f,
              targetTranslationY
          )
      animator.interpolator = AccelerateInterpolator()
      animator.duration = 200 // Adjust the duration as needed
      animator.start()
      animator.addListener(
          object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
              binding.keyboard.root.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
          }
      )
    }
  }

  private fun isCustomKeyboardVisible(): Boolean {
    // Visibility is the only state that records whether the custom keyboard is shown.
    return binding.keyboard.root.visibility == View.VISIBLE
  }

  /**
   * Checks the amount, then fills the entry's user, business and customer ids from Prefs and
   * copies the customer details into it. It disables saving, checks the photo paths and saves
   * through the view model. On success it creates an invoice if that was requested, or shows the
   * SMS sheet; on failure it re-enables the save button.
   */
  internal fun actionSave() {
    mmPrint("progress", "im 1")
    if (entry?.amount()!! <= 0.0) {
      mmPrint("progress", "invalide")
      Snackbar.make(
              binding.root,
              getString(R.string.please_input_a_valid_amount),
              Snackbar.LENGTH_LONG
          )
          .show()
      return
    }
    entry?.uid = Prefs.uid
    entry?.bid = Prefs.bid
    entry?.cid = Prefs.cid
    mmPrint("EntryEditActivity", "size ${entry!!.photos.size}")
    binding.progressBar.visibility =
        View.VISIBLE
    // The customer must be loaded by now; the !! covers that.
    entry?.copyParentInfoCustomer(customer!!)
    // The detail is read from the field again so the saved value matches what is on screen.
    entry?.detail = binding.txtDetail.text.toString()
    // Cleared before the save, so a back press during or after it does not ask to discard changes.
    entry?.isModified = false
    binding.btnSave.isEnabled = false


    // Validate URIs before sending to backend
    var isImageValid = true
    // Only photos whose tempPath names an existing file are checked. Photos removed in the adapter
    // with an empty tempPath are handled as stored ones, not local picks.
    if (entry!!.photos.size > 0){
        mmPrint("storeUrl.saveentry", entry!!.photos[0].tempPath)
        // Process all attached photos
        for (photo in entry!!.photos) {
            val file = File(photo.tempPath)
            if (file.exists()) {
                val uri = Uri.fromFile(file)
                if (uri == null) isImageValid = false
            }
        }
    }


    // If any photo fails the check, the screen closes without saving the entry.
    if (!isImageValid) {
        binding.btnSave.isEnabled = true
        Toast.makeText(this, "Invalid image , entry not saved", Toast.LENGTH_SHORT).show()
        finish()
        return
    }
    viewModel.saveEntity(
      entry!!,
      object : MxListenerCompleteN<EntryModel> {
        override fun onResult(result: EntryModel?) {
          Handler(Looper.getMainLooper()).post {
              try {
                  // The "sms" tag guard keeps a repeated success callback from stacking a second
                  // sheet.
                  if (supportFragmentManager.findFragmentByTag("sms") == null) {
                      if (isClickedCreateInvoice) {
                          actionCreateInvoice()
                          isClickedCreateInvoice = false
                      } else {
                          // The SMS sheet's completion sets the result and finishes the activity.
                          EntrySendSMSSheet(entry.eid, object : MMListenerVoid {
                              override fun onResult() {
                                  setResult()
                                  finish()
                              }
                          }).show(supportFragmentManager, "sms")
                      }
                  }

              }catch (e: Exception){
                  mmPrint("progress", "im 7")
                  mmError(e)
              }
          }
        }

        override fun onFailure(e: Throwable) {
          Handler(Looper.getMainLooper()).post{
              mmPrint("progress", "onfailure")
              // Re-enabled so the user can retry; the entry stays in memory with isModified false.
              binding.btnSave.isEnabled = true
              Snackbar.make(binding.root.rootView, R.string.something_went_wrong,Snackbar.LENGTH_LONG).show()
          }
        }
      }
    )

  }
    /**
     * Shared by showSnackbar and networkChangeReceiver, so a new message updates the bar already
     * on screen instead of stacking another one.
     */
    private var snackbar: Snackbar? = null
    private var isSnackbarVisible = false
    /**
     * Uses an indefinite snackbar with a fixed height from snackbar_height and dismisses it by
     * hand 3000 ms after each call.
     */
    private fun showSnackbar(message: String, backgroundColor: Int) {
        val coordinatorLayout = binding.root
        if (isSnackbarVisible) {
            // Update the existing Snackbar message and background color
            snackbar?.setText(message)
            snackbar?.setBackgroundTint(backgroundColor)
        } else {
            // Create a new Snackbar if it is not visible
            snackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE)
            snackbar?.setBackgroundTint(backgroundColor)
        }
        // When Snackbar is shown
        snackbar?.view?.let { view ->
            (view.layoutParams as? CoordinatorLayout.LayoutParams)?.let { layoutParams ->
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.snackbar_height)
                view.layoutParams = layoutParams
            }
        }
        snackbar?.show()
        isSnackbarVisible = true
        Handler(Looper.getMainLooper()).postDelayed({
            snackbar?.dismiss()
            isSnackbarVisible = false
        }, 3000)
    }
    /**
     * Shows a blue back-online message or a gray no-connection message. It reuses the visible bar
     * when there is one, makes the text white, forces the same height and dismisses after 3000 ms.
     */
    private val networkChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isOnline = isInternetAvailable(context)
            val coordinatorLayout = binding.root

            if (isOnline) {
                if (isSnackbarVisible) {
                    // Update the existing Snackbar message and background color
                    snackbar?.setText(getString(R.string.back_online_all_changes_are_synced))
                    snackbar?.setBackgroundTint(resources.getColor(android.R.color.holo_blue_dark))
                } else {
                    // Create a new Snackbar if it is not visible
                    snackbar = Snackbar.make(
                        coordinatorLayout,
                        getString(R.string.back_online_all_changes_are_synced),
                        Snackbar.LENGTH_INDEFINITE
                    )
                    snackbar?.setBackgroundTint(resources.getColor(android.R.color.holo_blue_dark))
                }
            } else {
                if (isSnackbarVisible) {
                    // Update the existing Snackbar message and background color
                    snackbar?.setText(getString(R.string.no_connection_updates_will_sync_later))
                    snackbar?.setBackgroundTint(resources.getColor(R.color.gray_4))
                } else {
                    // Create a new Snackbar if it is not visible
                    snackbar = Snackbar.make(
                        coordinatorLayout,
                        getString(R.string.no_connection_updates_will_sync_later),
                        Snackbar.LENGTH_INDEFINITE
                    )
                    snackbar?.setBackgroundTint(resources.getColor(R.color.gray_4))
                }
            }
           // text color
            snackbar?.view?.findViewById<TextView>(R.id.snackbar_text)?.setTextColor(Color.WHITE)
            //height
            snackbar?.view?.let { view ->
                (view.layoutParams as? CoordinatorLayout.LayoutParams)?.let { layoutParams ->
                    layoutParams.height = resources.getDimensionPixelSize(R.dimen.snackbar_height)
                    view.layoutParams = layoutParams
                }
            }
            snackbar?.show()
            isSnackbarVisible = true
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                snackbar?.dismiss()
                isSnackbarVisible = false
            }, 3000)
        }
    }
    /**
     * False when there is no active network or it reports no capabilities. Otherwise it returns
     * whether the network declares the INTERNET capability, which does not prove the network is
     * reachable.
     */
    private fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network: Network = connectivityManager.activeNetwork ?: return false
        val capabilities: NetworkCapabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false

        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Lists the entry's photos and lets the user remove one after confirming. A locally picked
     * photo (non-empty tempPath) is just removed from the list. Any other photo has its aid added
     * to deletedAIDs before removal, and the entry is marked modified either way.
     */
    class AttachRVA(private val parentActivity: EntryEditActivity) :
        RecyclerView.Adapter<AttachRVA.ViewHolder>() {
        private var entry: EntryModel = EntryModel()


        /**
         * Keeps the activity's own EntryModel instance, not a copy, so removals change the entry
         * that is saved.
         */
        fun setData(data: EntryModel) {
            entry = data
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            var v =
                EntryUpdateAttachItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(v)
        }

        override fun getItemCount(): Int {
            return entry.photos.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            var photo: PhotoModel = entry.photos[position]
            val context = holder.itemView.context
            val imageView = holder.binding.imgAttach

            // The loading extension draws the photo into the item's image view.
            photo.loadImage(imageView)

            holder.itemView.setOnClickListener {
                AlertDialog.Builder(it.context)
                    .setMessage(context.getString(R.string.remove_this_image))
                    .setCancelable(true)
                    .setPositiveButton(
                        context.getString(R.string.str_delete),
                        { dialog, _ ->
                            entry.isModified = true
                            // photo and position are captured at bind time. The full refresh after
                            // each removal rebinds the rows, so later taps see fresh positions.
                            if (photo.tempPath.isNotEmpty()) {
                                entry.photos.remove(photo)
                            } else {
                                entry.deletedAIDs.add(entry.photos[position].aid)
                                entry.photos.removeAt(position)
                            }
                            notifyDataSetChanged()
                            // Refreshes the empty label and the add box, which comes back once
                            // fewer than four photos remain.
                            parentActivity.updateViewAttach()
                            dialog.dismiss()
                        }
                    )
                    .setNegativeButton(
                        context.getString(R.string.str_cancel),
                        { dialog, _ -> dialog.dismiss() }
                    )
                    .create()
                    .show()
            }
        }

        inner class ViewHolder(val binding: EntryUpdateAttachItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }



    /**
     * The ids travel through Prefs, not intent extras, and only isGave goes in the intent. A null
     * id leaves the earlier Prefs value in place; for example, startActivity(ctx, "c1", null,
     * true) keeps the eid already stored.
     */
    companion object {
    fun startActivity(context: Context, cid: String? = null,eid: String? = null, isGave: Boolean) {
      mmPrint("EntryEditActivity.startActivity()", "entryId $eid cid $cid")


      cid?.let { Prefs.cid = cid }
      eid?.let { Prefs.eid = eid }
      // The same Prefs writes are repeated inside createIntent; writing the same value twice
      // changes nothing.
      context.startActivity(createIntent(context, cid, eid, isGave))
    }

    fun createIntent(context: Context, cid: String? = null,eid: String? = null, isGave: Boolean): Intent {
      mmPrint("EntryEditActivity.createIntent()")

      cid?.let { Prefs.cid = cid }
      eid?.let { Prefs.eid = eid }
      return Intent(context, EntryEditActivity::class.java).apply {
        // If an instance of this activity is already in the task, the activities above it are
        // cleared.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        putExtra("isGave", isGave)
      }
    }
  }



  /**
   * Set by the create-invoice button and read, then reset, in actionSave's success callback.
   */
  private var isClickedCreateInvoice = false
  /**
   * Registered in a property initializer so the launcher exists before the activity reaches
   * STARTED, which the result API requires.
   */
  private val startForProfileImageResult: ActivityResultLauncher<Intent> =
          registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

              val resultCode = result.resultCode
              val data = result.data

              Handler(Looper.getMainLooper()).postDelayed({
                  // Brings the app lock back shortly after returning from the picker; boxAttach's
                  // listener cleared it before opening the picker.
                  AppValues.needAppLock = true
              }, 300)

              when (resultCode) {
                  Activity.RESULT_OK -> {
                      // The result URI's path becomes the new photo's tempPath, and the entry is
                      // marked modified. A cancelled pick adds nothing, and only RESULT_ERROR
                      // shows the picker's error message.
                      val fileUri = data?.data
                      fileUri?.apply {
                          path?.let {
                              val photo = PhotoModel()
                              photo.tempPath = it
                              entry?.photos?.add(photo)
                              entry.isModified = true
                              updateViewAttach()
                          }
                      }
                  }
                  else -> {
                      if(resultCode == ImagePicker.RESULT_ERROR)
                          Snackbar.make(binding.root,
                              ImagePicker.getError(data),
                              Snackbar.LENGTH_LONG
                          ).show()
                  }
              }
          }

    /**
     * Each loader launches on Dispatchers.IO and passes its arguments to a function of the same
     * name or purpose declared outside this class. The two overloads that receive the activity
     * take it as their context.
     */
    inner class LocalViewModel : ViewModel() {
        /**
         * Observed in initViewModel and shown as an error snackbar.
         */
        val errorLive = MutableLiveData<Throwable>()
        /**
         * Both start with default models, so updateViewInvoice can read them with !! before any
         * load finishes.
         */
        val invCustomerLive = MutableLiveData(InvCustomerModel())
        val invoiceLive = MutableLiveData(InvoiceModel())
        /**
         * A reference to the repository's shared LiveData, not a copy, so subscription changes
         * made anywhere reach this screen.
         */
        val userLive: MutableLiveData<UserModel?> = UserRepository.getInstance().userLive
        /**
         * Also shared with BillingRepository and read the same way.
         */
        val productDetailsLive: MutableLiveData<List<ProductDetails>> = BillingRepository.getInstance().productDetailsLive


        fun updateEntry(entry: EntryModel) {
            // Hands the entry to updateEntryTask on the IO dispatcher and returns at once, with no
            // callback.
            viewModelScope.launch(Dispatchers.IO) {
                updateEntryTask(entry)
            }
        }

        /**
         * The listener is called on an IO thread or from the repository's callback; a missing
         * customer arrives as null.
         */
        fun getCustomer(cid: String, mmsl: MxListenerN<CustomerModel>) {
            viewModelScope.launch(Dispatchers.IO) {
                loadCustomer(cid, mmsl)
            }
        }

        fun getBusiness(bid: String, mmsl: MxListenerN<BusinessModel?>) {
            viewModelScope.launch(Dispatchers.IO) {
                loadBusiness(bid, mmsl)
            }
        }

        fun getEntity(eid: String, mmsl: MxListenerN<EntryModel?>) {
            // The result is delivered on the listener, off the main thread.
            viewModelScope.launch(Dispatchers.IO) {
                loadEntity(eid, mmsl)
            }
        }

        /**
         * Saves through the entry view model with the customer's amount summary, read on the IO
         * thread. Either callback may run off the main thread, so callers post to it.
         */
        fun saveEntity(model: EntryModel, listener: MxListenerCompleteN<EntryModel>) {
            viewModelScope.launch(Dispatchers.IO) {
                saveEntity(this@EntryEditActivity, model, listener)
            }
        }

        /**
         * An empty id is ignored. The customer is posted to invCustomerLive, and errors go to
         * errorLive.
         */
        fun getInvCustomer(icid: String) {
            if (icid.isEmpty()) return
            viewModelScope.launch(Dispatchers.IO) {
                loadInvCustomer(icid, this@LocalViewModel)
            }
        }

        /**
         * An empty id is ignored. The invoice is posted to invoiceLive, and errors go to
         * errorLive.
         */
        fun getInvoice(iid: String) {
            if (iid.isEmpty()) return
            viewModelScope.launch(Dispatchers.IO) {
                loadInvoice(iid, this@LocalViewModel)
            }
        }


        /**
         * Creates the invoice from the entry (with the customer's amount summary, read on the IO
         * thread); the invoice or the failure reaches the listener.
         */
        fun createInvoice(
            business: BusinessModel,
            customer: CustomerModel,
            entry: EntryModel,
            listener: MxListenerCompleteN<InvoiceModel>
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                createInvoice(business, customer, entry, this@EntryEditActivity, listener)
            }
        }
    }
}
