/*
 * Lists FAQ menu entries and opens a sub-menu screen for the one tapped. On creation the list is
 * wired to its adapter. The view model then asks the repository for entries on an IO coroutine.
 * The listener callbacks post either the entries or an error snackbar back to the main thread. A
 * chat button opens WhatsApp with a number taken from resources when either installation check
 * passes.
 */
package com.calnerix.bills.ui.more.faq

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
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
import com.calnerix.bills.data.model.FAQMenuModel
import com.calnerix.bills.data.repository.FAQRepository
import com.calnerix.bills.databinding.FaqMenuActivityBinding
import com.calnerix.bills.databinding.FaqMenuItemBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.helper.PdfHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FAQMenuActivity : BaseActivity() {
    private lateinit var binding: FaqMenuActivityBinding

    /**
     * A plain instance owned by this activity, so each new activity instance brings a new view
     * model and a fresh load.
     */
    private val viewModel = LocalViewModel()

    private val menuRVA = MenuRVA()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FaqMenuActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initAdapter()
        init()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        val handler = Handler(Looper.getMainLooper())
        // Runs on every onStart, including returns from the sub-menu screen or WhatsApp, and sets
        // the flag 300 ms later on the main thread.
        handler.postDelayed({
            AppValues.setNeedAppLock(true)
        }, 300)
    }

    private fun init() {
        // The repository is called on an IO dispatcher thread, so each callback posts its UI work
        // to the main looper before touching views.
        viewModel.loadMenu(object : MxListenerComplete<List<FAQMenuModel>?> {
            override fun onFailure(e: Throwable?) {
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    // Falls back to the generic string when either the error or its message is
                    // null.
                    Snackbar.make(
                        binding.root,
                        e?.message ?: getString(R.string.something_went_wrong),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            override fun onResult(result: List<FAQMenuModel>?) {
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    // A null result becomes an empty list, which clears the rows instead of
                    // failing.
                    menuRVA.setData(result.orEmpty())
                }
            }
        })
    }

    private fun initAdapter() {
        binding.rvMenu.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvMenu.adapter = menuRVA
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnChat.setOnClickListener {
            // Either of the two checks passing is enough to open the chat; otherwise the user only
            // gets a snackbar.
            if (Utils.isWhatsappInstalled(
                    this,
                    1
                ) || Utils.isWhatsappInstalled(this, 2)
            ) {
                PdfHelper.actionViewWhatsapp(
                    this,
                    getString(R.string.calnerix_whatsapp_phone_number)
                )
            } else {
                // The snackbar is anchored on the tapped button's view.
                Snackbar.make(
                    it,
                    getString(R.string.please_install_whatsapp_first),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    class LocalViewModel : ViewModel() {
        fun loadMenu(mmcl: MxListenerComplete<List<FAQMenuModel>?>) {
            // Returns at once; results come back only through the listener passed in, never as a
            // return value.
            viewModelScope.launch(Dispatchers.IO) {
                FAQRepository.instance.loadMenus(mmcl)
            }
        }
    }

    class MenuRVA : RecyclerView.Adapter<MenuRVA.ViewHolder>() {
        /**
         * Starts empty so getItemCount is zero and nothing is drawn before the first load
         * completes.
         */
        private var data: List<FAQMenuModel> = ArrayList()

        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: List<FAQMenuModel>) {
            // Swaps the list reference and redraws every row, with no per-item diffing.
            this.data = data
            notifyDataSetChanged()
        }

        inner class ViewHolder(val binding: FaqMenuItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = FaqMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = data[position]

            // "pay" and "payment" share one icon, as do "report" and "pdf"; unknown or null keys
            // get the generic menu icon.
            when (model.icon) {
                "person" -> holder.binding.icon.setImageResource(R.drawable.ic_person_24)
                "report" -> holder.binding.icon.setImageResource(R.drawable.ic_picture_as_pdf_24)
                "payment" -> holder.binding.icon.setImageResource(R.drawable.ic_payment_24)
                "pay" -> holder.binding.icon.setImageResource(R.drawable.ic_payment_24)
                "pdf" -> holder.binding.icon.setImageResource(R.drawable.ic_picture_as_pdf_24)
                "person_add" -> holder.binding.icon.setImageResource(R.drawable.ic_person_add_24)
                else -> holder.binding.icon.setImageResource(R.drawable.ic_menu_24)
            }

            holder.binding.title.text = model.titleL
            holder.binding.detail.text = model.detailL

            // Each tap starts the sub-menu screen with this entry's id under the extra key "id".
            holder.itemView.setOnClickListener {
                val i = Intent(it.context, FAQSubMenuActivity::class.java)

                i.putExtra("id", model.id)

                it.context.startActivity(i)
            }
        }
    }
}
