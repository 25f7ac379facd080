/*
 * Lets the user confirm deleting the business whose id is stored in Prefs.bid. On creation it
 * looks that business up through LocalViewModel on the IO dispatcher. If nothing is found, it
 * shows a message and goes back after one second; otherwise it keeps the model and fills in the
 * prompt. The delete button is enabled only while the typed text exactly equals the business name.
 * Deleting trashes the business, saves the returned model's bid into Prefs, shows a confirmation
 * and goes back after one second. Every view update from a repository callback is posted to the
 * main looper.
 */
package com.calnerix.bills.ui.home.business

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.databinding.BusinessDeleteActivityBinding
import com.calnerix.bills.ui.component.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BusinessDeleteActivity : BaseActivity() {

    private val viewModel = LocalViewModel()

    /**
     * This stays null until the lookup callback's main-looper post assigns it. Until then the text
     * watcher can never enable the delete button.
     */
    private var business: BusinessModel? = null
    lateinit var binding: BusinessDeleteActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BusinessDeleteActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
        initListener()
    }


    private fun init() {
        viewModel.getBusiness(Prefs.bid) {
            if (it == null) {
                Handler(Looper.getMainLooper()).post {
                    Snackbar.make(binding.root, getString(R.string.business_can_not_find), Snackbar.LENGTH_LONG).show()
                }
                // The one-second delay comes after the not-found message is posted. Any exception
                // thrown while going back is swallowed.
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        onBackPressedDispatcher.onBackPressed()
                    } catch (_: Exception) {}
                }, 1000)
            } else {
                Handler(Looper.getMainLooper()).post {
                    // The business is assigned on the main thread, which is the same thread where
                    // the text watcher reads its name.
                    this.business = it
                    binding.lblMessage.text = getString(R.string.business_delete_confirm_message, it.name)
                    binding.txtLayoutBusinessName.hint = getString(R.string.business_delete_hint, it.name)
                }
            }
        }
    }


    private fun initListener() {
        // 返回按钮监听器
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // 输入框检测器
        binding.txtBusinessName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val value = s.toString()
                // The comparison is exact and case-sensitive. For example, if the name is "Shop",
                // typing "shop" leaves the button disabled. Empty input is always rejected.
                binding.btnDelete.isEnabled = value.isNotEmpty() && value == business?.name
            }
        })

        // 删除按钮监听器
        binding.btnDelete.setOnClickListener {
            // This click can only happen after business was set, because the button is enabled
            // only once the typed text matches a non-null name.
            viewModel.trashBusiness(business!!) {
                // This runs on the callback's own thread, before any post. If the repository
                // returns null, the stored bid becomes an empty string.
                Prefs.bid = it?.bid ?: ""
                Handler(Looper.getMainLooper()).post {
                    Snackbar.make(
                        binding.root,
                        getString(R.string.business_deleted_alert, business?.name),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        onBackPressedDispatcher.onBackPressed()
                    } catch (_: Exception) {}
                }, 1000)
            }
        }
    }


    /**
     * Runs each repository call in viewModelScope on Dispatchers.IO and passes the caller's
     * listener straight through as the callback.
     */
    class LocalViewModel : ViewModel() {
        fun getBusiness(bid: String, mmsl: MxListenerN<BusinessModel?>) {
            viewModelScope.launch(Dispatchers.IO) {
                BusinessRepository.getInstance().getBusiness(bid, mmsl)
            }
        }

        fun trashBusiness(model: BusinessModel, mmsl: MxListenerN<BusinessModel?>) {
            viewModelScope.launch(Dispatchers.IO) {
                BusinessRepository.getInstance().trashBusiness(model, mmsl)
            }
        }
    }
}
