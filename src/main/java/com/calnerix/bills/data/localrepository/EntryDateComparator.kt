/*
 * Orders EntryEntity values by entryDate, earliest first; compareValues puts null dates first.
 */
package com.calnerix.bills.data.localrepository

import com.calnerix.bills.data.room.model.EntryEntity

internal class EntryDateComparator : Comparator<EntryEntity> {

    override fun compare(first: EntryEntity, second: EntryEntity): Int =
        compareValues(first.entryDate, second.entryDate)
}
