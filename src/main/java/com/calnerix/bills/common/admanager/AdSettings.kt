/*
 * Holds the remote ad rules: free quotas, cycle length and unit, display frequency and close
 * countdown.
 */
package com.calnerix.bills.common.admanager

data class AdSettings(
    val allTimeFreeQuota: Int = 0,
    val cycleFrequency: String = "DAYS",      // "DAYS" or "HOURS"
    val cyclePeriod: Int = 1,
    val cycleTransactionLimit: Int = 0,
    val displayFrequency: Int = 1,
    val countdownToClose: Int = 1
)
