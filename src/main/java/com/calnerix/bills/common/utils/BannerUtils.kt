/*
 * Decides whether the customer, supplier or entry banner should appear, and records dismissals so
 * that a dismissed banner stays hidden for the rest of that calendar day. The state lives in Prefs
 * as one yyyy-MM-dd date string per banner type, plus the uid those dates belong to. dismissBanner
 * writes today's date, and shouldShowBanner compares the stored date with today.
 */
package com.calnerix.bills.common.utils

import com.calnerix.bills.common.AppConstants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BannerUtils {

    private fun getToday(): String {
        // The day-level pattern makes a dismissal expire at local midnight, because the next day
        // yields a different string.
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    }

    fun shouldShowBanner(type:String,productId: String): Boolean {
        Utils.mmPrint("BannerUtils","shouldshowbanner ${Prefs.customerBannerDismissDate} uid ${Prefs.uid} subscriptionActive ${Prefs.isSubScriptionActive}")
        // An active subscription hides banners only for the two premium-plus plan ids; any other
        // productId still goes through the date check.
        val isPremiumUser = productId == AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID ||
                productId == AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID
        if(Prefs.isSubScriptionActive && isPremiumUser) return false

        val today = getToday()

        // Dismiss dates belong to the previous user, so they are cleared when the uid changes
        if (Prefs.bannerStateUid != Prefs.uid) {
            Prefs.customerBannerDismissDate = ""
            Prefs.entryBannerDismissDate = ""
            Prefs.supplierBannerDismissDate = ""
            Prefs.bannerStateUid = Prefs.uid ?: ""
        }

        Utils.mmPrint("BannerUtils","shouldshowbanner ${today}")

        // Equality is on the formatted string, so an empty or earlier stored date shows the banner
        // again. Unknown types always show.
        return when(type) {
            "customer" -> Prefs.customerBannerDismissDate != today
            "supplier" -> Prefs.supplierBannerDismissDate != today
            "entry" -> Prefs.entryBannerDismissDate != today
            else -> {
                Utils.mmPrint("BannerUtils","else part ${today}")
                return true
            }
        }
    }

    /**
     * Unknown types match no branch, so they can never be dismissed.
     */
    fun dismissBanner(type: String) {
        val today = getToday()
        Utils.mmPrint("BannerUtils","dismissBanner ${today}")

        when(type) {
            "customer" -> Prefs.customerBannerDismissDate = today
            "supplier" -> Prefs.supplierBannerDismissDate = today
            "entry" -> Prefs.entryBannerDismissDate = today
        }
    }
}
