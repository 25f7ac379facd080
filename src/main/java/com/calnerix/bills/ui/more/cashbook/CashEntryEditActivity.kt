/*
 * Screen for creating or editing a single cash entry, either money given out or money received, as
 * chosen by the isGave extra. The amount is typed on an in-layout calculator keypad whose keys
 * build a nested ExpModel expression. Each key press redraws the expression, writes its rounded
 * result into amountGave or amountGot of the shared CashEntryEntity, and refreshes the title and
 * save button. When an id is passed, that same entity is loaded from Room through
 * CashEntryViewModel. It is then edited by the pay-mode switches, the detail field and the photo
 * picker, and shared with the AttachRVA adapter for photo removal. On save it goes to both the
 * repository and Room before the screen returns RESULT_OK, and its isModified flag decides whether
 * leaving asks for confirmation.
 */
package com.calnerix.bills.ui.more.cashbook

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.dismissKeyboard
import com.calnerix.bills.common.extension.loadImage
import com.calnerix.bills.common.listener.MMListenerVoidComplete
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.calculator.ExpModel
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.localrepository.LocalCashEntryRepository
import com.calnerix.bills.data.model.CashEntryModel
import com.calnerix.bills.data.model.PhotoModel
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.repository.CashEntryRepository
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.data.room.dao.CashEntryDao
import com.calnerix.bills.data.room.model.CashEntryEntity
import com.calnerix.bills.data.viewmodel.CashEntryViewModel
import com.calnerix.bills.data.viewmodel.CashEntryViewModelFactory
import com.calnerix.bills.databinding.CashEntryEditActivityBinding
import com.calnerix.bills.databinding.EntryUpdateAttachItemBinding
import com.calnerix.bills.ui.component.BaseActivity
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CashEntryEditActivity : BaseActivity() {

    private lateinit var binding : CashEntryEditActivityBinding

    private var onBackPressedCallBack : OnBackPressedCallback? = null
    /**
     * Created with its constructor, not through ViewModelProvider; it serves the user lookup and
     * the repository save.
     */
    private val viewModel = LocalViewModel()
    /**
     * Receives the activity so that removing a photo can call back into updateViewAttach.
     */
    private val attachRVA = AttachRVA(this)

    private var user : UserModel = UserModel()
    /**
     * The one entity that every editor on this screen writes into. Each Room emission in loadData
     * replaces it whole, and attachRVA holds the same object by reference.
     */
    internal var entry = CashEntryEntity()
    /**
     * true for an outgoing entry, which picks red styling, the out title and amountGave; false
     * picks green, the in title and amountGot.
     */
    private var isGave = true
    private var selectedDate = Date()
    /**
     * Empty means a new entry; any other value makes loadData observe the stored row with that id.
     */
    private var selectedCashEntryId = ""
    private val cashEntryDao: CashEntryDao = EntryDatabase.getDatabase(this).cashEntryDao()
    private val cashEntryRepo = LocalCashEntryRepository.getInstance(cashEntryDao)
    /**
     * Lazy, so the factory and provider are only built on first use, in loadData or actionSave.
     */
    private val cashEntryViewModel: CashEntryViewModel by lazy {
        val factory = CashEntryViewModelFactory(cashEntryRepo)
        ViewModelProvider(this, factory).get(CashEntryViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CashEntryEditActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initParams must run first because loadData and initView read the id, date and isGave it
        // sets. binding is already inflated here, so updateView calls made from loadData pass
        // their guards.
        initParams()
        loadData()
        initView()
        initKeyboard()
        initListener()
        initAdapter()
    }

    private fun initParams() {
        // Falls back to the current time when the caller passes no date.
        selectedDate = Date(intent.getLongExtra("selectedDate", selectedDate.time))
        selectedCashEntryId = intent.getStringExtra("selectedCashEntryId") ?: ""
        isGave = intent.getBooleanExtra("isGave", true)
        Utils.mmPrint("isGave",isGave.toString())
    }

    private fun loadData() {
        Log.i("selectedDate","load data"+selectedDate)

       if (selectedCashEntryId.length > 0){
           Log.i("selectedDate","not empty")
           lifecycleScope.launch {
               // Each emission replaces entry and redraws the screen, so any later emission for
               // this row replaces the entity being edited. A null emission is skipped and leaves
               // the current entity in place.
               cashEntryViewModel.cashEntryById(selectedCashEntryId).collect {
                   entry=it ?: return@collect
                   updateView()
               }
           }
        }else {
           Log.i("selectedDate",selectedDate.toString())
            // A new entry only gets the date; its amount, detail and photos keep the
            // CashEntryEntity defaults.
            entry.entryDate = selectedDate
           updateView()
        }

        // The listener runs on the IO coroutine. user keeps its default UserModel until a non-null
        // result arrives, and actionSave copies whatever it holds at save time.
        viewModel.getUser(Prefs.uid, object : MxListenerN<UserModel>{
            override fun onResult(result: UserModel?) {
                if (result != null){
                    user = result
                }
            }
        })

    }

    private fun initView() {

        // Only the sign matters here: -1.0 asks for the outgoing colour and 1.0 for the incoming
        // one.
        val amtColor = Utils.getAmountColor(this, if(isGave) -1.0 else 1.0)

        binding.btnBack.setColorFilter(amtColor)
        binding.lblTitle.setTextColor(amtColor)
        binding.lblCurrency.setTextColor(amtColor)
        binding.lblCurrency.text = Prefs.currencyCode
        binding.txtAmount.setTextColor(amtColor)
        binding.icAttach.setColorFilter(amtColor)


        binding.btnSave.setBackgroundResource(
            if(isGave) R.drawable.bg_btn_red_secondary_round_6
            else R.drawable.bg_btn_green_secondary_round_6)

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()

    }

    private fun initListener() {

        // Bound to this activity's lifecycle. When the user confirms, the callback removes itself
        // before calling onBackPressed again; otherwise the dispatcher would route that second
        // call back into this callback instead of finishing the screen.
        onBackPressedCallBack = onBackPressedDispatcher.addCallback(this) {
            if (entry.isModified){
                AlertDialog.Builder(this@CashEntryEditActivity)
                    .setTitle(getString(R.string.exit_without_saving))
                    .setMessage(getString(R.string.changes_will_not_be_saved))
                    .setCancelable(true)
                    .setPositiveButton(getString(R.string.str_yes)) {
                            di, _->
                        onBackPressedCallBack?.remove()
                        onBackPressedDispatcher.onBackPressed()
                        di.dismiss()
                    }.setNegativeButton(getString(R.string.str_no)) {
                            di, _->
                        di.dismiss()
                    }.create().show()
            }else {
                onBackPressedCallBack?.remove()
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // Goes through the dispatcher, so the toolbar button gets the same unsaved-changes prompt
        // as the system back gesture.
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.txtAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?,p1: Int,p2: Int,p3: Int) {}
            override fun onTextChanged(p0: CharSequence?,p1: Int,p2: Int,p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // Keeps the cursor at the end, since the field is rewritten from expModel on every
                // key press.
                binding.txtAmount.setSelection(binding.txtAmount.text.length)
            }
        })

        binding.switchPayCash.setOnClickListener{
            // Pay mode is stored as the literal strings Cash and Online; updateViewPayMode treats
            // any value other than Cash as Online.
            entry.payMode = "Cash"
            updateViewPayMode()
        }

        binding.switchPayOnline.setOnClickListener{
            entry.payMode = "Online"
            updateViewPayMode()
        }

        binding.txtDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
               // Compared before assigning, so updateView's own setText of the stored detail does
               // not count as a user change.
               if (p0.toString() != entry.detail) entry.isModified = true
                entry.detail = p0.toString()

            }
        })

        binding.boxAttach.setOnClickListener{
            // The picked image is cropped, compressed with a 512 limit, capped at 1024 by 1024
            // pixels and saved under AppValues.externalDir. The result comes back through
            // startForProfileImageResult.
            ImagePicker.with(this)
                .saveDir(AppValues.externalDir)
                .crop()
                .compress(512)
                .maxResultSize(1024, 1024)
                .createIntent {startForProfileImageResult.launch(it)}
            // Cleared while the picker is open; the result callback sets it back to true 300 ms
            // after returning.
            AppValues.needAppLock = false
        }

        binding.btnSave.setOnClickListener {
            actionSave()
        }

    }

    /**
     * The caller can read isEntrySave from the result to tell a save apart from a plain back
     * press.
     */
    private fun setResult(){
        val intent = Intent()
        intent.putExtra("isEntrySave", true)
        setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Redraws everything from entry. It first seeds the calculator with the stored amount as plain
     * digits, so editing an entry of 250 continues from 250 rather than from an empty keypad. The
     * guard returns while binding is still uninitialized.
     */
    internal fun updateView() {
        if (!this::binding.isInitialized) return
        expModel.a = Extensions.doubleStr(entry.amount(), format = false, showCurrencyCode = false)

        updateViewCalculator()
        updateViewPayMode()
        binding.txtDetail.setText(entry.detail)
        updateViewTitle()
        updateViewAttach()
    }

    private fun updateViewTitle() {
        if (!this::binding.isInitialized) return
        // Shows the amount for the current direction only; the other amount field is not read on
        // this screen.
        val amt = if (isGave) entry.amountGave else entry.amountGot

        var title: Int
        if (isGave) title = R.string.out_entry_of_x_x
        else title = R.string.in_entry_of_x_x


        binding.lblTitle.text = getString(title, Prefs.currencyCode, Extensions.getDoubleStr(amt))
        // Save is enabled only when entry.amount() is positive, so clearing the keypad to 0
        // disables it.
        binding.btnSave.isEnabled = entry.amount() > 0
    }

    /**
     * The current calculator expression. a holds the first operand, either as typed text or as a
     * previous ExpModel when operators are chained; op is the pending operator and b the text of
     * the second operand. The whole model is replaced, not mutated, when a chain grows or the
     * keypad is cleared.
     */
    private var expModel = ExpModel()

    private fun updateViewCalculator() {
        if (!this::binding.isInitialized) return
        binding.txtAmount.setText(expModel.getToString())
        // The expression line is hidden while only a plain first operand exists, for example after
        // typing 12. Once an operator is entered, it shows the whole expression with its result.
        if (expModel.a is String && expModel.op.length == 0) {
            binding.lblExp.visibility = View.GONE
        }else {
            binding.lblExp.visibility = View.VISIBLE
            binding.lblExp.text = expModel.getToStringAllWithResult()
        }

        // Every redraw writes the rounded result into the entity, so the saved amount is whatever
        // the expression currently evaluates to. A value that differs from the stored amount marks
        // the entry modified.
        val result = Extensions.getRound2(expModel.getResult())

        if (result != entry.amount()) entry.isModified = true
        if (isGave) entry.amountGave = result
        else entry.amountGot = result

        updateViewTitle()
    }

    private fun updateViewPayMode() {
        if (!this::binding.isInitialized) return
        // The selected button gets the rounded background in the direction colour with white text;
        // the other button goes transparent with grey text.
        val drawable = if (isGave) R.drawable.bg_btn_red_secondary_round_60 else R.drawable.bg_btn_green_secondary_round_60
        if (entry.payMode == "Cash") {
            binding.switchPayCash.setBackgroundResource(drawable)
            binding.switchPayCash.setTextColor(ContextCompat.getColor(this, R.color.white))

            binding.switchPayOnline.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            binding.switchPayOnline.setTextColor(ContextCompat.getColor(this, R.color.gray_a))
        }else {
            binding.switchPayCash.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            binding.switchPayCash.setTextColor(ContextCompat.getColor(this, R.color.gray_a))

            binding.switchPayOnline.setBackgroundResource(drawable)
            binding.switchPayOnline.setTextColor(ContextCompat.getColor(this, R.color.white))
        }

    }

    private fun updateViewAttach() {
        if (!this::binding.isInitialized) return
        // An empty photo list shows the placeholder label instead of the list.
        if (entry.photos.isEmpty()) {
            binding.rvAttach.visibility = View.GONE
            binding.lblAttach.visibility = View.VISIBLE
        } else {
            binding.rvAttach.visibility = View.VISIBLE
            binding.lblAttach.visibility = View.GONE
            attachRVA.setData(entry)
        }
        // At most four photos can be attached. With 3 photos the add box stays; adding the 4th
        // hides it, and removing one brings it back.
        binding.boxAttach.visibility = if (entry.photos.size < 4) View.VISIBLE else View.GONE
    }

    private fun initAdapter() {
        // Photos are laid out as a horizontal strip.
        binding.rvAttach.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvAttach.adapter = attachRVA
    }


    //Keyboard
    @SuppressLint("ClickableViewAccessibility")
    private fun initKeyboard() {
        binding.txtAmount.apply {
            // Together with the focus listener, the no-suggestions flag and
            // setShowSoftInputOnFocus(false), this keeps the system keyboard from opening while
            // the field keeps its focus and cursor. All input therefore comes through the keypad
            // below.
            this.setRawInputType(InputType.TYPE_CLASS_TEXT)
            this.setTextIsSelectable(false)
        }

        binding.txtAmount.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) showCustomKeyboard() else hideCustomKeyboard()
        }

        binding.txtAmount.inputType = binding.txtAmount.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        binding.txtAmount.setShowSoftInputOnFocus(false)
        // Focus is requested and the system keyboard dismissed, so the custom keypad is shown as
        // soon as the screen opens.
        binding.txtAmount.requestFocus()
        dismissKeyboard()
        showCustomKeyboard()

        initKeyboardListener()
    }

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
        // The displayed symbols × and ÷ are what ExpModel receives as op.
        binding.keyboard.buttonMultiple.setOnClickListener { keyPressedOp("×") }
        binding.keyboard.buttonDivide.setOnClickListener { keyPressedOp("÷") }
        binding.keyboard.buttonPercent.setOnClickListener { keyPressedOp("%") }

        binding.keyboard.buttonEq.setOnClickListener { keyPressedEq() }
        binding.keyboard.buttonC.setOnClickListener{ keyPressedClear() }

        binding.keyboard.buttonMPlus.setOnClickListener {  }
        binding.keyboard.buttonMMinus.setOnClickListener {  }
    }

    private fun keyPressedNumber(k: String) {

        // Once percent is the pending operator, the expression takes no more digits; only another
        // operator, backspace or clear can continue it.
        if (expModel.op == "%"){
            return
        }

        // Digits go to b once an operator is set, and otherwise to a while it is still text. A
        // second dot in the same operand is dropped, so 1.5 followed by a dot stays 1.5. When a is
        // a nested ExpModel with no operator, as after backspacing an operator away, digits are
        // ignored.
        if (expModel.op.length > 0) {
            if (k == "." && expModel.b.contains('.')) return
            expModel.b += k
        }else if (expModel.a is String) {
            val a = expModel.a as String
            if (k == "." && a.contains('.')) return
            expModel.a = a + k
        }

        updateViewCalculator()
    }

    private fun keyPressedOp(op: String) {

        // An operator cannot follow a first operand that parses to zero.
        if (expModel.a is String) {
            if (Extensions.getDouble(expModel.a as String) == 0.0) return
        }

        // Percent after a complete pair, for example 200 + 10 then %, wraps that pair as the left
        // side of a new model whose op is %. With no second operand, percent simply becomes the
        // current operator, as in 200 %.
        if (op == "%") {
            if (expModel.b.length > 0) {
                val m = ExpModel()
                m.a = expModel
                m.op = op
                expModel = m
                updateViewCalculator()
            }else {
                expModel.op = op
                updateViewCalculator()
            }
        }
        else if (expModel.b.length > 0) {
            val m = ExpModel()
            m.a = expModel
            m.op = op
            expModel = m
            updateViewCalculator()
        }else if (expModel.op == "%") {
            val m = ExpModel()
            m.a = expModel
            expModel = m
            m.op = op
            updateViewCalculator()
        }else {
            expModel.op = op
            updateViewCalculator()
        }
    }

    /**
     * Undoes one step at a time: it trims b, then drops the operator, then unwraps a nested model
     * and repeats on it, and finally trims the text in a. For example, with (12 + 3) × on screen,
     * two presses give 12 +: the first drops ×, the second unwraps the model and removes the 3.
     */
    private fun keyPressedBackspace() {

        if (expModel.b.length > 0) {
            expModel.b = expModel.b.dropLast(1)
        }else if (expModel.op.length > 0) {
            expModel.op = ""
        }else if (expModel.a is ExpModel) {
            expModel = expModel.a as ExpModel
            keyPressedBackspace()
        }else {
            val a = expModel.a as String
            if (a.length > 0) expModel.a = a.dropLast(1)
        }

        updateViewCalculator()
    }

    /**
     * Only rewrites the field with the result rounded to two places. expModel and the entity
     * amount are left as they were, and the next key press redraws the field from expModel.
     */
    private fun keyPressedEq() {
        binding.txtAmount.setText(Extensions.roundStr(expModel.getResult(), false, 2, false))
    }

    private fun keyPressedClear() {
        // A fresh model resets the expression, and updateViewCalculator then stores its result as
        // the entry amount.
        expModel = ExpModel()
        updateViewCalculator()
    }

    private fun showCustomKeyboard() {
        if (!isCustomKeyboardVisible()) {
            dismissKeyboard()
            // Slides the bottom box up from one keyboard height below its resting place, after a
            // 500 ms delay and over 500 ms. The keypad itself is made visible from the animation's
            // start callback, and that visibility is the state isCustomKeyboardVisible reads.
            val animate = ObjectAnimator.ofFloat(binding.boxBottom, "translationY", binding.keyboard.root.height.toFloat(), 0f)

            animate.interpolator = AccelerateInterpolator()
            animate.startDelay = 500L
            animate.duration = 500L
            animate.start()
            animate.addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(p0: Animator) {
                    binding.keyboard.root.translationY = 0f
                    binding.keyboard.root.visibility = View.VISIBLE
                }
                override fun onAnimationEnd(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
        }
    }

    private fun hideCustomKeyboard() {
        if (isCustomKeyboardVisible()){
            // Slides the keypad down by its own height in 200 ms and sets it GONE only when the
            // animation ends, so isCustomKeyboardVisible stays true during the slide.
            val animate = ObjectAnimator.ofFloat(binding.keyboard.root, "translationY", 0f, binding.keyboard.root.height.toFloat())
            animate.interpolator = AccelerateInterpolator()
            animate.duration = 200L
            animate.start()
            animate.addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    binding.keyboard.root.visibility = View.GONE
                }
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
        }
    }

    private fun isCustomKeyboardVisible(): Boolean {
        return binding.keyboard.root.visibility == View.VISIBLE
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires.
     */
    private val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data

            // Restores needAppLock 300 ms after any result, whether success, error or cancel.
            Handler(Looper.getMainLooper()).postDelayed({
                AppValues.needAppLock = true
            }, 300)

            if (resultCode == Activity.RESULT_OK) {
                val fileUri = data?.data
                if (fileUri != null) {
                    // Only the URI's path is kept, as tempPath of a new PhotoModel; a missing URI
                    // or path adds nothing. A cancelled pick falls through both branches without
                    // any message.
                    val path = fileUri.path
                    if (path != null) {
                        val model = PhotoModel()
                        model.tempPath = path
                        entry.photos.add(model)
                        entry.isModified = true
                        updateViewAttach()
                    }
                }
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                Snackbar.make(binding.root, ImagePicker.getError(data), Snackbar.LENGTH_LONG).show()
            }
        }

    /**
     * Shows the entity's photos and lets each one be removed after a confirmation dialog. It holds
     * the same CashEntryEntity object that updateViewAttach passes in, so removals change the
     * activity's entry directly. It then asks the activity to refresh the placeholder and the add
     * box.
     */
    class AttachRVA(private val parentActivity: CashEntryEditActivity) : RecyclerView.Adapter<AttachRVA.ViewHolder>() {

        private var entry = CashEntryEntity()

        fun setData(data: CashEntryEntity) {
            this.entry = data
            notifyDataSetChanged()
        }

        inner class ViewHolder(val binding: EntryUpdateAttachItemBinding): RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ViewHolder {
            val binding = EntryUpdateAttachItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return entry.photos.size
        }

        override fun onBindViewHolder(holder: ViewHolder,position: Int) {
            // The photo and its position are captured at bind time and used by the click dialog
            // below.
            val model = entry.photos[position]
            val context = holder.itemView.context
            model.loadImage(holder.binding.imgAttach)
            holder.itemView.setOnClickListener{
                val builder = AlertDialog.Builder(it.context)
                builder.setMessage(context.getString(R.string.remove_this_image))
                    .setCancelable(true)
                    .setPositiveButton(context.getString(R.string.str_delete)) {
                            di, _->

                        entry.isModified = true
                        // A photo with a non-empty tempPath, as set by the picker result above, is
                        // removed by identity. Any other photo has its aid added to deletedAIDs
                        // before it is removed at the captured position.
                        if (model.tempPath.length > 0) {
                            entry.photos.remove(model)
                        }else {
                            entry.deletedAIDs.add(entry.photos[position].aid)
                            entry.photos.removeAt(position)
                        }
                        notifyDataSetChanged()
                        parentActivity.updateViewAttach()
                        di.dismiss()
                    }.setNegativeButton(context.getString(R.string.str_cancel)) {
                            di,_->
                        di.dismiss()
                    }
                val alert = builder.create()
                alert.show()
            }
        }
    }

    /**
     * Bridges to the singleton CashEntryRepository and UserRepository. The two lookups run on
     * Dispatchers.IO and report through listeners on that thread.
     */
    class LocalViewModel : ViewModel() {

        fun getCashEntry(eid: String, mmsl: MxListenerN<CashEntryModel?>) {
            viewModelScope.launch(Dispatchers.IO) {
                CashEntryRepository.getInstance().getCashEntry(eid, mmsl)
            }
        }

        // Called on the main thread: the repository gives a new entry its eid at once and does
        // the rest through task listeners.
        fun saveEntity(model: CashEntryEntity, listener: MMListenerVoidComplete) {
            CashEntryRepository.getInstance().saveCashEntry(model, listener)
        }

        /**
         * The listener receives whatever getUserLocal returns, including null, on the IO thread.
         */
        fun getUser(uid: String, listener: MxListenerN<UserModel>) {
            viewModelScope.launch(Dispatchers.IO) {
                val model = UserRepository.getInstance().getUserLocal(uid)
                listener.onResult(model)
            }
        }
    }

    private fun actionSave() {

        // Guards against a save with a zero or negative amount, for example after subtracting past
        // zero.
        val amt = entry.amount()
        if (amt <= 0) {
            Snackbar.make(binding.root, getString(R.string.please_input_a_valid_amount), Snackbar.LENGTH_LONG).show()
            return
        }

        Log.i("TAG","cashTesting  :method call")

        // Owner and contact fields come from Prefs and the loaded user at save time, overwriting
        // whatever values the stored entity had.
        entry.uid = Prefs.uid
        entry.copyParentInfoUser(user)

        entry.userPhoneNumber = Prefs.phoneNumber
        entry.userCountryNameCode = Prefs.countryNameCode
        entry.userCountryName = Prefs.countryName
        // Read from the field again rather than relying on the value the watcher stored.
        entry.detail = binding.txtDetail.text.toString()

        // Cleared before leaving, so the back press at the end finishes without the
        // unsaved-changes dialog.
        entry.isModified = false

        // Disabled so a second tap cannot submit the entity twice.
        binding.btnSave.isEnabled = false
        Log.i("TAG","cashTesting: $entry")
        // The entity goes both to CashEntryRepository through saveEntity and to the local view
        // model. saveEntity runs first, so a new entry has its eid before Room stores it.
        viewModel.saveEntity(entry, object : MMListenerVoidComplete {
            override fun onResult() {
                Log.i("TAG","cashTesting  result")
                Handler(Looper.getMainLooper()).post {
                    try {
                        Log.i("TAG","cashTesting  :try")
                    }catch (e: Exception){
                        Utils.mmError(e)
                        Log.i("TAG","cashTesting  :catch $e")
                    }
                }
            }

            override fun onFailure(e: Throwable?) {
                Handler(Looper.getMainLooper()).post {
                    Log.i("TAG","cashTesting  :wronge")
                    Snackbar.make(binding.root, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).show()
                }
            }

        })
        // The Room storage, the RESULT_OK result and the exit follow straight after saveEntity
        // returns, without waiting for its onResult or onFailure.
        cashEntryViewModel.addCashEntry(entry)
        setResult()
        onBackPressedDispatcher.onBackPressed()
    }


}
