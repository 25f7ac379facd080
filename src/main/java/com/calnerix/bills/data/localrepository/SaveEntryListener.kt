/*
 * Turns a void completion into a typed result. onResult converts the held EntryEntity to an
 * EntryModel for listener, or passes null when no entity was given.
 */
package com.calnerix.bills.data.localrepository

import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.room.model.EntryEntity

internal class SaveEntryListener(
    private val listener: MxListenerCompleteN<EntryModel>?,
    private val entryEntity: EntryEntity?,
) : MMListenerVoid {

    override fun onResult() {
        listener?.onResult(entryEntity?.let { EntryModel().fromEntryEntity(it) })
    }
}
