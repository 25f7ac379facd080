/*
 * Shows the FAQ sub-menu entries for the menu id passed in the launching intent, and opens an
 * entry's content screen when it is tapped. onCreate attaches the adapter first, then asks
 * LocalViewModel to load sub-menus through FAQRepository in a coroutine on Dispatchers.IO. The
 * result comes back through an MxListenerComplete whose callbacks post to the main thread, where
 * the list goes into MenuRVA or an error Snackbar is shown. MenuRVA is an inner class so it can
 * read the same "id" extra and hand it, with the tapped model, to FaqContentActivity.start.
 */
package com.calnerix.bills.ui.more.faq

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.listener.MxListenerComplete
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.FAQSubMenuModel
import com.calnerix.bills.data.repository.FAQRepository
import com.calnerix.bills.databinding.FaqSubMenuActivityBinding
import com.calnerix.bills.databinding.FaqSubMenuItemBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.helper.PdfHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FAQSubMenuActivity : BaseActivity() {

    private val viewModel = LocalViewModel()
    private lateinit var binding: FaqSubMenuActivityBinding
    private val menuRVA = MenuRVA()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FaqSubMenuActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initAdapter runs before init so the RecyclerView already has its adapter by the time the
        // asynchronous load posts data back.
        initAdapter()
        init()
        initListener()
    }

    override fun onStart() {
        super.onStart()

        fun enableAppLock() {
            AppValues.setNeedAppLock(true)
        }

        // On every start, the app-lock flag is set to true 300 ms later through the main looper,
        // not inside onStart itself.
        Handler(Looper.getMainLooper()).postDelayed(::enableAppLock, 300)
    }

    private fun init() {
        // A missing "id" extra becomes an empty string, and that empty id is still passed on to
        // the repository.
        viewModel.loadSubMenus(
            intent.getStringExtra("id") ?: "",
            object : MxListenerComplete<List<FAQSubMenuModel>?> {
                override fun onFailure(e: Throwable?) {
                    // Both callbacks post to the main looper because the load is launched on
                    // Dispatchers.IO and the thread that calls back is up to the repository, while
                    // Snackbar and adapter updates must happen on the main thread.
                    Handler(Looper.getMainLooper()).post {
                        Snackbar.make(
                            binding.root,
                            e?.message ?: getString(R.string.something_went_wrong),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onResult(result: List<FAQSubMenuModel>?) {
                    Handler(Looper.getMainLooper()).post {
                        // A null result is shown as an empty list, not as an error.
                        menuRVA.setData(result.orEmpty())
                    }
                }
            }
        )
    }

    private fun initAdapter() {
        binding.rvMenu.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvMenu.adapter = menuRVA
    }

    private fun initListener() {
        fun btnBackTapped() {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnBack.setOnClickListener {
            btnBackTapped()
        }

        fun btnChatTapped(view: View) {
            // The Snackbar shows only when both checks fail; if either variant is installed the
            // chat opens instead.
            if (
                !Utils.isWhatsappInstalled(this, 1)
                && !Utils.isWhatsappInstalled(this, 2)
            ) {
                Snackbar.make(
                    view,
                    getString(R.string.please_install_whatsapp_first),
                    Snackbar.LENGTH_LONG
                ).show()
                return
            }

            PdfHelper.actionViewWhatsapp(
                this,
                getString(R.string.calnerix_whatsapp_phone_number)
            )
        }

        binding.btnChat.setOnClickListener {
            btnChatTapped(it)
        }
    }

    class LocalViewModel : ViewModel() {
        fun loadSubMenus(
            id: String,
            mmcl: MxListenerComplete<List<FAQSubMenuModel>?>
        )
        {
            // Nothing is returned from here; the outcome reaches the caller only through mmcl's
            // onResult or onFailure.
            viewModelScope.launch(Dispatchers.IO) {
                FAQRepository
                    .instance
                    .loadSubMenus(id, mmcl)
            }
        }
    }

    inner class MenuRVA : RecyclerView.Adapter<MenuRVA.ViewHolder>() {

        private var data: List<FAQSubMenuModel> = listOf()
        private var menuId = ""

        fun setData(data: List<FAQSubMenuModel>) {
            this.data = data
            // The menu id is read from the intent again on each setData, so every row's click
            // carries the id the list was loaded for.
            this.menuId = intent.getStringExtra("id") ?: ""
            // Replaces the whole list and rebinds every visible row, with no item-level diffing.
            this.notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                FaqSubMenuItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = data[position]
            holder.binding.title.setText(model.titleL)
            // The click listener captures this row's model and the current menuId at bind time, so
            // a recycled holder gets both replaced when it is bound again.
            holder.itemView.setOnClickListener {
                FaqContentActivity.start(it.context, menuId, model)
            }
        }

        inner class ViewHolder(val binding: FaqSubMenuItemBinding) :
            RecyclerView.ViewHolder(binding.root)

    }

}
