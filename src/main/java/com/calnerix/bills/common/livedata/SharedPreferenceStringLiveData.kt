/*
 * Mirrors one String preference as LiveData, and listens for changes only while it has active
 * observers.
 */
package com.calnerix.bills.common.livedata

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/** The value of one String preference, updated whenever that preference changes. */
class SharedPreferenceStringLiveData(
    private val prefs: SharedPreferences,
    private val key: String,
    private val defValue: String
) : LiveData<String>() {

    /**
     * Changes to other keys are ignored.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
        if (changed == key) value = prefs.getString(key, defValue)
    }

    /**
     * Reloads first because changes made while inactive went unheard; an unset key yields
     * defValue.
     */
    override fun onActive() {
        value = prefs.getString(key, defValue)
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
