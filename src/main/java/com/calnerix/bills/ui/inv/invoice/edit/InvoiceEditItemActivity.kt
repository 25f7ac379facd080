/*
 * Edits one invoice line item on its own screen and hands the result back to the screen that
 * launched it. createIntent packs a list index and the item as JSON; an index of zero or more
 * means edit mode, and a negative index means add mode. The filled-in item goes into
 * LocalViewModel, whose observer fills the form when the Activity starts. Text and spinner changes
 * recompute the subtotal, and the subtotal observer then recomputes the discount amount and the
 * total. Confirm and delete write the outcome with setResult, remove the back callback and then
 * let the Activity close, while the back paths ask first and leave without setting a result.
 */
package com.calnerix.bills.ui.inv.invoice.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions.Companion.getCurrencyAmount
import com.calnerix.bills.common.extension.Extensions.Companion.getDouble
import com.calnerix.bills.common.extension.Extensions.Companion.getDoubleStr
import com.calnerix.bills.common.extension.toDouble
import com.calnerix.bills.common.helper.DiscountHelper
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.enums.InvDiscountType
import com.calnerix.bills.data.enums.InvQtyUnit
import com.calnerix.bills.data.model.InvoiceItemModel
import com.calnerix.bills.databinding.InvoiceEditItemFragmentBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.helper.ViewHelper

class InvoiceEditItemActivity : BaseActivity() {
    private val TAG = "InvoiceEditItemAcitivty"

    private lateinit var binding: InvoiceEditItemFragmentBinding

    companion object {
        private const val inputItemIndex = "inputItemIndex"
        private const val inputItemStr = "inputItemStr"
        private const val outputItemIndex = "outputItemIndex"
        private const val outputItemStr = "outputItemStr"

        /**
         * Pairs with parseIntent. The item is sent as the string from toJsonStr, not as a
         * Parcelable.
         */
        fun createIntent(context: Context, input: Pair<Int, InvoiceItemModel>): Intent {
            val intent = Intent(context, InvoiceEditItemActivity::class.java)
            intent.putExtra(inputItemIndex, input.first)
            intent.putExtra(inputItemStr, input.second.toJsonStr())
            return intent
        }

        fun parseIntent(intent: Intent): Pair<Int, InvoiceItemModel> {
            // A missing index extra gives -1, which initArgs and initView treat as add mode.
            val itemIndex: Int = intent.getIntExtra(inputItemIndex, -1)
            val item: InvoiceItemModel = InvoiceItemModel().fromMap(intent.getStringExtra(inputItemStr) ?: "")
            return Pair(itemIndex, item)
        }

        /**
         * Always reports RESULT_OK. A null item puts a null string extra, which parseResult still
         * passes to fromMap.
         */
        fun createResult(activity: Activity, itemIndex: Int, item: InvoiceItemModel?) {
            val intent = Intent()
            intent.putExtra(outputItemIndex, itemIndex)
            intent.putExtra(outputItemStr, item?.toJsonStr())
            activity.setResult(RESULT_OK, intent)
        }

        /**
         * Returns null unless the result is RESULT_OK and carries an Intent. A missing index extra
         * gives -1.
         */
        fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, InvoiceItemModel>? {
            if (resultCode == RESULT_OK && intent != null) {
                val itemIndex: Int = intent.getIntExtra(outputItemIndex, -1)
                val item: InvoiceItemModel = InvoiceItemModel().fromMap(intent.getStringExtra(outputItemStr))
                return Pair(itemIndex, item)
            }
            return null
        }

    }

    /**
     * Built directly rather than through a ViewModelProvider, so its values last only as long as
     * this Activity instance.
     */
    private val viewModel = LocalViewModel()

    /**
     * Negative for a new item, otherwise the item's position in the caller's list. It is returned
     * unchanged in every result.
     */
    private var itemIndex: Int = 0
    private var item: InvoiceItemModel = InvoiceItemModel()

    private var onBackPressedCallBack: OnBackPressedCallback? = null

    /**
     * Runs before initListeners, so checking tbSwitch here fires no change listener. That is why
     * the discount views are made visible by hand. For example, an edited item with discountAmount
     * 5.0 opens with the switch on and both discount sections shown.
     */
    private fun initArgs() {
        val args = parseIntent(intent)
        this.itemIndex = args.first
        this.item = args.second
        // Set before initViewModel subscribes. LiveData sends this value to the observer once the
        // Activity is started, and that fills the form.
        viewModel.itemLive.value = this.item
        if (this.itemIndex >= 0) {
            binding.lblTitle.text = this@InvoiceEditItemActivity.getString(R.string.str_edit_item)
            binding.btnDelete.visibility = View.VISIBLE
            if (this.item.discountAmount > 0) {
                binding.tbSwitch.isChecked = true
                binding.layoutDiscountTotal.visibility = View.VISIBLE
                binding.discountLayout.visibility = View.VISIBLE
            }
        } else {
            binding.lblTitle.text = this@InvoiceEditItemActivity.getString(R.string.str_add_item)
            binding.btnDelete.visibility = View.GONE
        }
    }

    /**
     * Removing the callback first matters. Otherwise the dispatched back press would reach that
     * callback again and reopen the exit dialog instead of finishing with the result just set.
     */
    private fun backResult(itemIndex: Int, item: InvoiceItemModel) {
        createResult(this@InvoiceEditItemActivity, itemIndex, item)
        onBackPressedCallBack?.remove()
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initArgs, which writes to its views.
        binding = InvoiceEditItemFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initArgs()
        initView()
        initViewModel()
        initSpinner()
        initListeners()
    }

    private fun initView() {
        binding.inputItemPrice.prefixText = Prefs.currencyCode
        binding.boxMoreContents.visibility = View.GONE
        // Repeats the delete-button choice made in initArgs, keyed on the same index sign.
        binding.btnDelete.visibility = if (itemIndex >= 0) View.VISIBLE else View.GONE
    }

    private fun initListeners() {
        // Asks the same exit question as the system back callback registered at the end of this
        // method, and sets no result.
        binding.btnBack.setOnClickListener {
            AlertDialog.Builder(this@InvoiceEditItemActivity)
                .setTitle(
                    this@InvoiceEditItemActivity.getString(
                        R.string.exit_without_saving
                    )
                )
                .setMessage(this@InvoiceEditItemActivity.getString(R.string.changes_will_not_be_saved))
                .setCancelable(true)
                .setPositiveButton(
                    this@InvoiceEditItemActivity.getString(R.string.str_yes)
                ) { dialog, _ ->
                    onBackPressedCallBack?.remove()
                    // With the callback removed, this back press falls through to the default
                    // handling, which finishes the Activity.
                    onBackPressedDispatcher.onBackPressed()
                    dialog.dismiss()
                }
                .setNegativeButton(
                    this@InvoiceEditItemActivity.getString(
                        R.string.str_no
                    )
                ) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
        }

        // On Yes, the handler first returns the item with total -1.0, then deleteItem sets a new
        // RESULT_OK whose item string is null and calls finish. The later setResult is the one the
        // caller receives.
        binding.btnDelete.setOnClickListener {
            AlertDialog.Builder(this@InvoiceEditItemActivity)
                .setTitle("Delete Item")
                .setMessage("Are you sure you want to delete this item")
                .setCancelable(true)
                .setPositiveButton(
                    this@InvoiceEditItemActivity.getString(R.string.str_yes)
                ) { dialog, _ ->
                    item.total = -1.0; createResult(
                    this@InvoiceEditItemActivity,
                    itemIndex, item
                ); onBackPressedCallBack?.remove(); onBackPressedDispatcher.onBackPressed();deleteItem(); dialog.dismiss()
                }
                .setNegativeButton(
                    this@InvoiceEditItemActivity.getString(R.string.str_no)
                ) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
        }

        // Confirm only saves when the quantity parses as a number of at least 1; "1.5" is
        // accepted, while "0" makes the tap do nothing.
        binding.btnConfirm.setOnClickListener {
            val input = binding.txtItemQty.text.toString().trim()
            // A non-numeric entry becomes 0.0 here, so it is rejected the same way as "0".
            if (input.isEmpty() || (input.toDoubleOrNull() ?: 0.0) < 1) return@setOnClickListener
            binding.txtItemQty.error = null
            actionSave()
        }

        binding.txtItemPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                calcSubTotal()
            }
        })

        binding.txtItemQty.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {

                if (s.toDouble < 1) {
                    showQuantityError("Quantity must be at least 1")
                } else {
                    clearQuantityError()
                }
                // Runs even when the quantity is invalid, so the subtotal labels always follow the
                // field.
                calcSubTotal()
            }
        })

        // Reveals the extra fields hidden in initView. No handler collapses them again.
        binding.boxMoreOptions.setOnClickListener {
            ViewHelper.collapse(binding.boxMoreOptions, null, 0L, 300L)
            ViewHelper.expand(binding.boxMoreContents, null, 0L, 300L)
        }

        binding.tbSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.discountLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
            binding.layoutDiscountTotal.visibility = if (isChecked) View.VISIBLE else View.GONE
            // The subtotal call also triggers calcDiscount through the subtotal observer. The
            // direct call after it then applies the new switch state once more.
            calcSubTotal()
            calcDiscount()

        }

        binding.spinnerQtyUnit.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                calcDiscount()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        binding.spinnerDiscountType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Keeps the discountType field that calcSubTotal reads. "-" means a fixed
                    // amount, so the field is prefixed with the currency code; any other type gets
                    // a "%" prefix.
                    discountType = discountTypeValues[position]
                    binding.inputDiscountValue.prefixText =
                        if (discountType == "-") Prefs.currencyCode else "%"
                    calcSubTotal()
                    calcDiscount()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }

        binding.txtDiscountValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Checks the entry before the discount is recomputed. For example, with a subtotal
                // of 50, a fixed discount of 60 or a percent of 120 shows an error and stops,
                // while 40 clears the error and recomputes.
                var input = s.toString().trim()

                if (input.isEmpty()) {
                    clearError()
                    // An empty field counts as no discount
                    input = "0"
                }
                val discountValue = input.toDoubleOrNull()
                if (discountValue == null) {
                    // Returns without calling calcDiscount, so the discount amount and total shown
                    // keep their last values.
                    showError("Invalid input")
                    return
                }

                val subTotal = viewModel.itemSubTotalLive.value ?: 0.0
                // Reads the spinner position directly rather than the discountType field. Both are
                // expected to agree once the spinner listener has run.
                val discountType = discountTypeValues[binding.spinnerDiscountType.selectedItemPosition]

                when (discountType) {
                    "%" -> if (discountValue > 100) {
                        showError("Discount cannot exceed 100%")
                        return
                    }

                    "-" -> if (discountValue > subTotal) {
                        showError("Discount is over the price (${subTotal.getCurrencyAmount()})")
                        return
                    }
                }

                clearError()

                // Only calculate after validation passes
                calcDiscount()
            }
        })

        onBackPressedCallBack = onBackPressedDispatcher.addCallback(
            this@InvoiceEditItemActivity
        ) {
            AlertDialog.Builder(this@InvoiceEditItemActivity)
                .setTitle(
                    this@InvoiceEditItemActivity.getString(
                        R.string.exit_without_saving
                    )
                )
                .setMessage(this@InvoiceEditItemActivity.getString(R.string.changes_will_not_be_saved))
                .setCancelable(true)
                .setPositiveButton(
                    this@InvoiceEditItemActivity.getString(R.string.str_yes)
                ) { dialog, _ ->
                    onBackPressedCallBack?.remove()
                    onBackPressedDispatcher.onBackPressed()
                    dialog.dismiss()
                }
                .setNegativeButton(
                    this@InvoiceEditItemActivity.getString(
                        R.string.str_no
                    )
                ) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
        }
    }

    /**
     * Sends the index with a null item string and finishes directly rather than through the back
     * dispatcher.
     */
    private fun deleteItem() {

        val intent = Intent().apply {
            putExtra(outputItemIndex, itemIndex)
            putExtra(outputItemStr, null as? String)
        }

        setResult(RESULT_OK, intent)
        onBackPressedCallBack?.remove()
        finish()
    }

    private fun actionSave() {

        // Fills in the same item object that itemLive holds. The !! holds because every LiveData
        // in LocalViewModel starts with a non-null value and is only ever set to non-null values.
        val item = viewModel.itemLive.value!!
        item.name = binding.txtItemName.text.toString()
        item.description = binding.txtItemDescription.text.toString()
        item.price = binding.txtItemPrice.text.toString().getDouble()
        item.qty = binding.txtItemQty.text.toString().getDouble()
        // Spinner positions index straight into the value lists because each adapter is built from
        // the labels of the same enum, with the same include-none flag.
        item.qtyUnit = qtyUnitValues[binding.spinnerQtyUnit.selectedItemPosition]
        // The subtotal, discount amount and total come from the LiveData that the watchers keep
        // current, not from a fresh calculation.
        item.subTotal = viewModel.itemSubTotalLive.value!!
        item.discountType = discountTypeValues[binding.spinnerDiscountType.selectedItemPosition]
        item.discountValue = binding.txtDiscountValue.text.toString().getDouble()
        item.discountAmount = viewModel.itemDiscountAmountLive.value!!
        item.total = viewModel.itemTotalLive.value!!
        Utils.mmPrint(TAG, "discount amount ${item.discountAmount}")

        backResult(itemIndex, item)
    }

    /**
     * When the switch is off, the discount value counts as 0 whatever the field holds. The total
     * is the subtotal minus the amount DiscountHelper returns. For example, a subtotal of 200 and
     * an amount of 20 give a total of 180.
     */
    private fun calcDiscount() {
        val baseValue = viewModel.itemSubTotalLive.value ?: 0.0
        val discountType = discountTypeValues[binding.spinnerDiscountType.selectedItemPosition]
        // Invalid or empty text counts as no discount here, even while the watcher is showing an
        // error for it.
        var discountVal = binding.txtDiscountValue.text.toString().toDoubleOrNull() ?: 0.0
        discountVal = if (binding.tbSwitch.isChecked) discountVal else 0.0
        Utils.mmPrint(TAG, "discountValue $discountVal")
        val discountAmount = DiscountHelper.calcDiscountAmount(baseValue, discountType, discountVal)
        viewModel.itemDiscountAmountLive.value = discountAmount
        // Both assignments reach their observers at once and refresh the discount and total
        // labels.
        viewModel.itemTotalLive.value = baseValue - discountAmount
    }

    /**
     * Starts as the fixed-amount type and changes only through the discount-type spinner listener.
     */
    var discountType = "-"
    private var discountTypeIncludeNone = false
    /**
     * Property initializers run in declaration order, so the flag above must stay declared before
     * this line, or the list would be built while the flag still holds its default.
     */
    private val discountTypeValues = InvDiscountType.values(discountTypeIncludeNone)

    /**
     * Discount errors and quantity errors share the confirm button; each show disables it, and a
     * clear re-enables it, though clearing a discount error leaves it off while a quantity error shows.
     */
    private fun showError(errorMessage: String) {

        binding.discountError.apply {
            text = errorMessage
            visibility = View.VISIBLE
            setTextColor(ContextCompat.getColor(this@InvoiceEditItemActivity, R.color.red_error))
        }
        binding.discountLayout.setBackgroundResource(R.drawable.edit_text_border_background_error)
        binding.btnConfirm.apply {
            isEnabled = false
            alpha = 0.5f
        }
    }

    private fun showQuantityError(errorMessage: String) {
        binding.quantityError.apply {
            text = errorMessage
            visibility = View.VISIBLE
            setTextColor(ContextCompat.getColor(this@InvoiceEditItemActivity, R.color.red_error))
        }
        binding.txtItemQty.setBackgroundResource(R.drawable.edit_text_border_background_error)
        binding.btnConfirm.apply {
            isEnabled = false
            alpha = 0.5f
        }
    }

    private fun clearQuantityError() {
        binding.quantityError.apply {
            text = ""
            visibility = View.GONE
        }
        binding.txtItemQty.setBackgroundResource(R.drawable.edit_text_border_background)
        binding.btnConfirm.apply {
            isEnabled = true
            alpha = 1.0f
        }
    }

    private fun clearError() {
        binding.discountError.apply {
            text = ""
            visibility = View.GONE
        }
        binding.discountLayout.setBackgroundResource(R.drawable.edit_text_border_background)
        binding.btnConfirm.apply {
            isEnabled = binding.quantityError.visibility != View.VISIBLE
            alpha = if (isEnabled) 1.0f else 0.5f
        }
    }

    /**
     * Recomputes price times quantity; for example, price 12.5 and quantity 4 give 50. Setting
     * itemSubTotalLive runs its observer, and so calcDiscount, before the checks below. Those
     * checks then test the discount against the new subtotal.
     */
    private fun calcSubTotal() {
        val price = binding.txtItemPrice.text.toString().getDouble()
        val qty = binding.txtItemQty.text.toString().getDouble()
        val subTotal = price * qty
        viewModel.itemSubTotalLive.value = subTotal
        val discount = binding.txtDiscountValue.text.toDouble
        Utils.mmPrint(TAG, "subtotal $subTotal discount $discount")
        // A fixed discount above the new subtotal is an error only while the switch is on. In that
        // case this returns early, and the error and disabled Confirm stay in place.
        if (subTotal < discount && discountType == "-") {
            if (binding.tbSwitch.isChecked) {
                showError("Discount is over the price $discount")
                return
            }
        }
        if (discount > 100 && discountType == "%" && binding.tbSwitch.isChecked) {
            showError("Discount cannot exceed 100%")
            return
        }
        // Any path that reaches here clears the discount error, including after the subtotal has
        // risen back above a fixed discount.
        clearError()
    }

    private val qtyUnitIncludeNone = true
    /**
     * Uses the include-none flag declared just above, for the same initialization-order reason as
     * discountTypeValues.
     */
    private val qtyUnitValues = InvQtyUnit.values(qtyUnitIncludeNone)

    /**
     * Both adapters are in place before the itemLive observer first runs, which happens at start,
     * after onCreate. So its setSelection calls always have entries to select.
     */
    private fun initSpinner() {
        binding.spinnerQtyUnit.adapter =
            ArrayAdapter(
                binding.root.context,
                android.R.layout.simple_spinner_dropdown_item,
                InvQtyUnit.labels(binding.root.context, qtyUnitIncludeNone)
            )
        binding.spinnerDiscountType.adapter =
            ArrayAdapter(
                binding.root.context,
                android.R.layout.simple_spinner_dropdown_item,
                InvDiscountType.labels(
                    binding.root.context,
                    Prefs.currencyCode,
                    discountTypeIncludeNone
                )
            )
    }

    private fun initViewModel() {
        // Setting text here fires the watchers attached in initListeners, so filling the form also
        // recomputes the subtotal and checks the discount.
        viewModel.itemLive.observe(this@InvoiceEditItemActivity) {
            binding.txtItemName.setText(it.name)
            binding.txtItemDescription.setText(it.description)
            binding.txtItemPrice.setText("${it.price.getDoubleStr()}")
            // A stored quantity of 0 is shown as 1, so a new item does not open with the quantity
            // error.
            val qtyValue = if (it.qty == 0.0) 1.0 else it.qty
            binding.txtItemQty.setText(qtyValue.getDoubleStr())
            val qtyUnitIndex = qtyUnitValues.indexOf(it.qtyUnit)
            // A stored unit that is not in the list falls back to the first entry.
            binding.spinnerQtyUnit.setSelection(if (qtyUnitIndex < 0) 0 else qtyUnitIndex)
            // Shows the stored subtotal and runs calcDiscount. The price and quantity watchers
            // that fire during this same fill then replace it with price times quantity.
            viewModel.itemSubTotalLive.value = it.subTotal
            val discountTypeIndex = discountTypeValues.indexOf(it.discountType)
            binding.spinnerDiscountType.setSelection(if (discountTypeIndex < 0) 0 else discountTypeIndex)
            binding.txtDiscountValue.setText(it.discountValue.getDoubleStr())
            viewModel.itemTotalLive.value = it.total
        }


        viewModel.itemSubTotalLive.observe(this@InvoiceEditItemActivity) {
            binding.lblSubtotal.text = it.getCurrencyAmount()
            // Every subtotal change flows into calcDiscount, which keeps the discount amount and
            // total in step with price and quantity.
            calcDiscount()
        }
        viewModel.itemDiscountAmountLive.observe(this@InvoiceEditItemActivity) {
            binding.lblDiscountAmount.text = it.getCurrencyAmount()
            val discount= this@InvoiceEditItemActivity.getString(R.string.str_discount)
            // The amount inside the brackets is the raw Double, so 20 shows as "20.0" without
            // currency formatting.
            binding.discountTxt.text = "$discount ($it)"
        }
        viewModel.itemTotalLive.observe(this@InvoiceEditItemActivity) {
            binding.lblTotal.text = it.getCurrencyAmount()
            binding.totalAmountText.text = it.getCurrencyAmount()
        }
    }

    /**
     * Holds the state that the observers in initViewModel turn into labels. Every LiveData starts
     * non-null, which actionSave relies on.
     */
    class LocalViewModel : ViewModel() {
        val itemLive = MutableLiveData(InvoiceItemModel())
        val itemSubTotalLive = MutableLiveData(0.0)
        val itemDiscountAmountLive = MutableLiveData(0.0)
        val itemTotalLive = MutableLiveData(0.0)
    }

}
