/*
 * Shows the title and content of one FAQ sub-menu entry that FAQSubMenuActivity hands over through
 * the launching intent. start packs the menu id, the sub-menu id and the model itself into extras.
 * onCreate inflates the binding, then initParams reads the model back and fills the two labels,
 * then initListener wires the back and WhatsApp chat buttons the same way the sub-menu screen
 * does.
 */
package com.calnerix.bills.ui.more.faq

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.FAQSubMenuModel
import com.calnerix.bills.databinding.FaqContentActivityBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.helper.PdfHelper

class FaqContentActivity : BaseActivity() {

    companion object {
        /**
         * The model goes in through the Serializable overload of putExtra.
         */
        fun start(context: Context, menuId: String, model: FAQSubMenuModel) {
            context.startActivity(
                Intent(context, FaqContentActivity::class.java)
                    .putExtra("menuId", menuId)
                    .putExtra("subMenuId", model.id)
                    .putExtra("model", model)
            )
        }
    }

    private lateinit var binding: FaqContentActivityBinding

    private fun initParams() {

        Utils.mmPrint("Build.VERSION.SDK_INT", Build.VERSION.SDK_INT)

        // If the extra is missing or cannot be read as FAQSubMenuModel, a default-constructed
        // model is used, so the screen still opens and shows whatever that model's defaults hold.
        val model = Utils.getSerializableExtra(intent, "model", FAQSubMenuModel::class.java)
            ?: FAQSubMenuModel()
        binding.lblTitle.setText(model.titleL)
        binding.lblContent.setText(model.contentL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FaqContentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initParams has to follow inflate and setContentView because it writes into binding,
        // which is lateinit and unset before that.
        initParams()
        initListener()
    }

    override fun onStart() {
        super.onStart()

        fun enableAppLock() {
            AppValues.setNeedAppLock(true)
        }

        // The same 300 ms delayed app-lock flag as the sub-menu screen, set again on every start,
        // including a return from another screen.
        Handler(Looper.getMainLooper()).postDelayed(::enableAppLock, 300)
    }

    private fun initListener() {
        fun btnBackTapped() {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnBack.setOnClickListener {
            btnBackTapped()
        }

        fun btnChatTapped(view: View) {
            // The chat opens if either variant is installed; the Snackbar appears only when both
            // checks fail.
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

}
