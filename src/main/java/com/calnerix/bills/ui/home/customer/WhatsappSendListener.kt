package com.calnerix.bills.ui.home.customer

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.ui.component.helper.PdfHelper

class WhatsappSendListener(private val activity: CustomerHomeCustomerActivity, private val view: View) : MxListenerN<Int> {
    override fun onResult(result: Int?) {
        if (result == null) return
        // 1 = WhatsApp, 2 = WhatsApp Business
        val whatsApp = result

        // Only a negative amountSumDiff continues; zero, positive and NaN all return here without
        // notice.
        if (!(activity.customer.amountSumDiff < 0.0)) return

        // Checks run in order: app installed, phone present, phone valid; each failure shows a
        // snackbar and stops.
        if (!Utils.isWhatsappInstalled(view.context, whatsApp)) {
            Snackbar.make(view,
                activity.getString(if (whatsApp == 1) R.string.please_install_whatsapp_first
                else R.string.please_install_whatsapp_business_first),
                Snackbar.LENGTH_LONG).show()
            return
        }

        if (activity.customer.phoneNumber.isEmpty()) {
            Snackbar.make(view,
                activity.getString(R.string.whatsapp_warn__customer_has_no_phone_number),
                Snackbar.LENGTH_LONG).show()
            return
        }

        if (!Utils.isValidPhoneNumber(activity.customer.phoneNumber)) {
            Snackbar.make(view,
                activity.getString(R.string.whatsapp_warn__customer_has_no_valid_phone_number),
                Snackbar.LENGTH_LONG).show()
            return
        }

        // Formatting uses the country code saved in Prefs.
        val phoneNumber = Utils.getFormattedPhoneNumber(
            activity.customer.phoneNumber,
            Prefs.countryNameCode
        )

        val viewList =
            listOf(activity.binding.reminderPdfView.root)

        // The amount is sent unsigned: abs(-250.5) gives 250.5 before getDoubleStr formats it.
        val sms = activity.getString(
            R.string.sms_reminder_content_params_new_4,
            activity.business.name,
            Prefs.currencyCode,
            Extensions.getDoubleStr(
                kotlin.math.abs(
                    activity.customer.amountSumDiff
                )),
            activity.customer.customerHistoryShortLink
        )

        // The last flag is true only when result is 2.
        PdfHelper.actionSendWhatsappImageAndText(
            phoneNumber,
            viewList,
            sms, whatsApp == 2
        )
    }

}
