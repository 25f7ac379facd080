/*
 * Shows a searchable list of currencies in two sections, top and all, and lets the user pick one
 * as the app currency. Each change to the search box filters both source lists again and passes
 * them to the adapter, which adds one header row before each section. Tapping a currency row saves
 * its code and symbol in Prefs, asks the view model to send the currency to the user repository on
 * the IO dispatcher, and redraws every row. When a row is bound, its highlight and checkmark come
 * from Prefs.currencyCode, so the new choice shows without waiting for the repository call.
 */
package com.calnerix.bills.ui.more

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.databinding.AppCurrencyActivityBinding
import com.calnerix.bills.databinding.AppCurrencyItemBinding
import com.calnerix.bills.ui.component.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Currency

class AppCurrencyActivity : BaseActivity() {

    private lateinit var binding : AppCurrencyActivityBinding

    private val viewModel = LocalViewModel()
    private val rva = CurrencyRVA(viewModel)
    /**
     * Each code in TOP_CURRENCY_CODES must be one that Currency.getInstance accepts, or building
     * the activity throws. These currencies also appear in the all section.
     */
    private val topCurrencies = AppConstants.TOP_CURRENCY_CODES.map { Currency.getInstance(it) }
    /**
     * Built from a Set, so the list keeps the set's iteration order and is never sorted here.
     */
    private val allCurrencies = Currency.getAvailableCurrencies().toList()

    /**
     * Only updateViewList writes these two lists, and it always passes them straight to the
     * adapter.
     */
    private var filteredTopCurrencies = listOf<Currency>()
    private var filteredAllCurrencies = listOf<Currency>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AppCurrencyActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The listener and adapter are set up first, so this last call fills both sections with
        // the search box still empty.
        initListener()
        initRVA()
        updateViewList()
    }

    private fun initListener() {
        binding.apply {
            btnBack.setOnClickListener { this@AppCurrencyActivity.onBackPressedDispatcher.onBackPressed() }

            txtSearch.addTextChangedListener( object : TextWatcher{
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The lowercased text is used only to show or hide the clear icon, because
                    // updateViewList reads the search field again itself.
                    val str = s.toString().lowercase()

                    binding.icSearchClear.isVisible = (str.isNotEmpty())
                    updateViewList()
                }
            })

            // Clearing the text fires afterTextChanged, which hides this icon and brings back the
            // full lists.
            icSearchClear.setOnClickListener{ txtSearch.setText("") }
        }
    }



    private fun updateViewList() {
        // Returns early if it runs before onCreate has inflated the binding.
        if (!::binding.isInitialized) return

        val searchText = binding.txtSearch.text.toString().lowercase()

        // A currency matches if its display name or code contains the query, but its symbol must
        // equal the whole query. For example, "us" matches USD by its code, while "$" matches only
        // currencies whose symbol is exactly "$".
        filteredTopCurrencies = if (searchText.isEmpty()) topCurrencies
        else topCurrencies.filter {
            it.displayName.lowercase().contains(searchText) ||
            it.currencyCode.lowercase().contains(searchText) ||
            it.symbol.lowercase().contentEquals(searchText)
        }

        filteredAllCurrencies = if (searchText.isEmpty()) allCurrencies
        else allCurrencies.filter {
            it.displayName.lowercase().contains(searchText) ||
            it.currencyCode.lowercase().contains(searchText) ||
            it.symbol.lowercase().contentEquals(searchText)
        }

        rva.setData(filteredTopCurrencies, filteredAllCurrencies)
    }

    private fun initRVA() {
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@AppCurrencyActivity, LinearLayoutManager.VERTICAL, false)
            adapter = rva
        }
    }




    /**
     * Row layout is a top header at 0, then the top currencies, a second header at
     * topCurrencies.size + 1, and then all currencies. For example, 3 top and 5 all currencies
     * give 10 rows.
     */
    class CurrencyRVA(private val viewModel: LocalViewModel) : RecyclerView.Adapter<CurrencyRVA.ViewHolder>() {

        private var topCurrencies = listOf<Currency>()
        private var allCurrencies = listOf<Currency>()

        @SuppressLint("NotifyDataSetChanged")
        fun setData(topCurrencies: List<Currency>, allCurrencies: List<Currency>) {
            this.topCurrencies = topCurrencies
            this.allCurrencies = allCurrencies
            this.notifyDataSetChanged()
        }

        inner class ViewHolder(val binding: AppCurrencyItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = AppCurrencyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        // Two extra rows for the "top" and "all" section headers
        override fun getItemCount(): Int = topCurrencies.size + allCurrencies.size + 2

        /**
         * Headers and currencies share one item layout, so each branch sets the visibility of both
         * the title and currencyBox, because recycled views keep their old state.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Header rows sit at position 0 and right after the top currencies
            if (position == 0 || position == topCurrencies.size + 1) {
                holder.binding.title.visibility = View.VISIBLE
                holder.binding.currencyBox.visibility = View.GONE

                val title = if (position == 0) holder.itemView.context.getString(R.string.top_currencies)
                else holder.itemView.context.getString(R.string.all_currencies)

                holder.binding.title.text = title
                return
            }

            holder.binding.title.visibility = View.GONE
            holder.binding.currencyBox.visibility = View.VISIBLE

            // With 3 top currencies, positions 1 to 3 map to topCurrencies[0..2], and position 5
            // maps to allCurrencies[5 - 3 - 2] = allCurrencies[0].
            val currency =
                if (position < topCurrencies.size + 1) topCurrencies[position - 1]
                else allCurrencies[position - topCurrencies.size - 2]

            holder.binding.apply {
                this.currencyName.text = currency.displayName
                this.currencyCode.text = currency.currencyCode
                this.currencySymbol.text = currency.symbol
                // The symbol is hidden when it equals the code, so the code does not show twice.
                this.currencySymbol.visibility =
                    if (currency.currencyCode == currency.symbol) View.GONE
                    else View.VISIBLE

                // Both branches set all three colours and the checkmark, so a recycled row never
                // keeps another row's highlight. INVISIBLE keeps the checkmark's space so rows
                // stay aligned.
                if (Prefs.currencyCode == currency.currencyCode) {
                    this.currencyName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.green_primary))
                    this.currencyCode.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.green_primary))
                    this.currencySymbol.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.green_primary))
                    this.chk.visibility = View.VISIBLE
                } else {
                    this.currencyName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
                    this.currencyCode.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
                    this.currencySymbol.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
                    this.chk.visibility = View.INVISIBLE
                }

                // Prefs is written before notifyDataSetChanged, so the rebind moves the highlight
                // at once. The repository update runs on its own, and the UI does not wait for it.
                this.currencyBox.setOnClickListener {
                    Prefs.currencyCode = currency.currencyCode
                    Prefs.currencySymbol = currency.symbol
                    viewModel.updateUserCurrency(currency)
                    notifyDataSetChanged()
                }
            }

        }
    }


    class LocalViewModel : ViewModel() {
        /**
         * Launches in viewModelScope on the IO dispatcher and reads Prefs.uid when the coroutine
         * runs, not when this method is called.
         */
        fun updateUserCurrency(model: Currency) {
            viewModelScope.launch(Dispatchers.IO) {
                UserRepository.getInstance().updateUserCurrency(Prefs.uid, model)
            }
        }
    }


}
