/*
 * Decides, one transaction at a time, whether an ad should appear, keeping every counter in the
 * "ads_prefs" SharedPreferences so the counts survive restarts. The single shared instance starts
 * a Firestore listener when it is created. Each settings update first rescales the stored free
 * quota and then replaces the cached settings that onTransaction reads. A transaction uses up the
 * all-time free quota first, then the allowance for the current cycle, and only after both are
 * used does it count toward an ad.
 */
package com.calnerix.bills.common.admanager

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.firestore.FirebaseFirestore
import java.util.concurrent.TimeUnit
import kotlin.math.max

class AdsManager private constructor(private val context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("ads_prefs", Context.MODE_PRIVATE)

    // Cached remote settings
    private var settings: AdSettings = AdSettings()

    init {
        // Listen for remote changes in real time
        fetchRemoteSettings()
    }

    private fun fetchRemoteSettings() {
        val firestore = FirebaseFirestore.getInstance()
        firestore.collection("admin_panel").document("ad_settings")
            .addSnapshotListener { snapshot, e ->
                if (e == null && snapshot != null && snapshot.exists()) {
                    val newSettings = snapshot.toObject(AdSettings::class.java) ?: return@addSnapshotListener
                    adjustFreeQuota(newSettings)
                    settings = newSettings
                }
            }
    }

    /**
     * Adjust the remaining free quota when the remote total changes.
     */
    private fun adjustFreeQuota(newSettings: AdSettings) {
        // If no total or remaining count is stored yet, both fall back to the new total, so used
        // starts at 0.
        val oldTotal = prefs.getInt("freeQuotaTotal", newSettings.allTimeFreeQuota)
        val oldRemaining = prefs.getInt("freeQuotaRemaining", newSettings.allTimeFreeQuota)
        val used = oldTotal - oldRemaining

        val newTotal = newSettings.allTimeFreeQuota
        // Example: a stored total of 5 with 2 left means 3 used. A new total of 8 gives 2+3=5
        // left, a new total of 2 gives max(0, 2-3)=0, and an unchanged 5 keeps 2.
        val newRemaining = when {
            newTotal > oldTotal && used < newTotal -> oldRemaining + (newTotal - oldTotal)
            newTotal < oldTotal -> max(0, newTotal - used)
            else -> oldRemaining.coerceAtMost(newTotal)
        }

        prefs.edit()
            .putInt("freeQuotaTotal", newTotal)
            .putInt("freeQuotaRemaining", newRemaining)
            .apply()
    }

    /**
     * Called whenever a new transaction is created.
     * Returns true if an ad should be shown.
     */
    fun onTransaction(): Boolean {
        val now = System.currentTimeMillis()
        val remaining = prefs.getInt("freeQuotaRemaining", settings.allTimeFreeQuota)

        if (remaining > 0) {
            prefs.edit().putInt("freeQuotaRemaining", remaining - 1).apply()
            return false
        }

        // The cycle is checked only after the free quota is gone, so free transactions never
        // change cycle state.
        resetCycleIfNeeded(now)

        val cycleTxCount = prefs.getInt("cycleTxCount", 0)
        // With a limit of 2, the first two transactions of each cycle pass without an ad.
        if (cycleTxCount < settings.cycleTransactionLimit) {
            prefs.edit().putInt("cycleTxCount", cycleTxCount + 1).apply()
            return false
        }

        val displayCounter = prefs.getInt("displayCounter", 0) + 1
        prefs.edit().putInt("displayCounter", displayCounter).apply()
        // With displayFrequency 3, counters 1 and 2 pass and 3 shows the ad.
        val showAd = displayCounter % settings.displayFrequency == 0
        return showAd
    }

    private fun resetCycleIfNeeded(now: Long) {
        val cycleStart = prefs.getLong("cycleStartTime", now)
        // HOURS with period 6 gives 21,600,000 ms, and any other unit string is treated as days.
        val cycleMillis = if (settings.cycleFrequency == "HOURS")
            TimeUnit.HOURS.toMillis(settings.cyclePeriod.toLong())
        else
            TimeUnit.DAYS.toMillis(settings.cyclePeriod.toLong())

        // Reaching the period restarts the cycle from now and clears both counters in one edit.
        if (now - cycleStart >= cycleMillis) {
            prefs.edit()
                .putLong("cycleStartTime", now)
                .putInt("cycleTxCount", 0)
                .putInt("displayCounter", 0)
                .apply()
        }
    }



    /**
     * Handle blacklist state.
     * If user gets blacklisted -> effectively disable ads (set remaining to large value).
     * If removed from blacklist -> set remaining free quota to zero.
     */
    fun onBlacklisted() {
        // Int.MAX_VALUE keeps onTransaction in its free-quota branch, which returns false.
        prefs.edit().putInt("freeQuotaRemaining", Int.MAX_VALUE).apply()
    }

    fun onBlacklistRevoked() {
        prefs.edit().putInt("freeQuotaRemaining", 0).apply()
    }

    /**
     * Returns countdown time to close ad.
     */
    fun getCountdownSeconds(): Int {
        return settings.countdownToClose
    }

    companion object {
        @Volatile
        private var instance: AdsManager? = null

        fun getInstance(ctx: Context): AdsManager {
            return instance ?: synchronized(this) {
                // Only the application context is kept, so the instance never holds an activity.
                // The second null check inside the lock stops two threads from each building an
                // instance.
                instance ?: AdsManager(ctx.applicationContext).also { instance = it }
            }
        }
    }
}
