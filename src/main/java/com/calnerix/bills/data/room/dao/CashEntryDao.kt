/*
 * Reads and writes CashEntry rows for one user, matched by userId, where isDeleted marks
 * soft-deleted rows. List queries return Flows that re-run when the table changes. getEntriesAfter
 * and getLastEntryBefore are one-shot suspend reads around a given entryDate.
 */
package com.calnerix.bills.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calnerix.bills.data.room.model.CashEntryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CashEntryDao {
    @Query("SELECT * FROM CashEntry WHERE userId = :uid and isDeleted = 0 ORDER BY entryDate DESC")
    fun getAllEntries(uid: String): Flow<List<CashEntryEntity>>


    //DAILY CASH ENTRIES
    @Query("""
        SELECT * FROM CashEntry
        WHERE userId = :uid AND isDeleted = :isDeleted
            AND (:from IS NULL OR entryDate >= :from)
            AND (:to IS NULL OR entryDate <= :to)
        ORDER BY entryDate DESC
    """)
    /**
     * Both date bounds are inclusive, and from and to are non-null here, so both filters always
     * apply. isDeleted must match exactly, which lets the caller choose live or soft-deleted rows.
     */
    fun getDailyCashEntries(uid: String,
                            isDeleted: Int,
                            from: Long,
                            to: Long): Flow<List<CashEntryEntity>>

    @Query("""
        SELECT * FROM CashEntry 
        WHERE userId = :uid 
        AND (:from IS NULL OR entryDate >= :from) 
        AND (:to IS NULL OR entryDate <= :to) 
        ORDER BY entryDate ASC 
    """)
    /**
     * A null from or to leaves that side open. There is no isDeleted filter, so soft-deleted rows
     * are included, oldest first.
     */
    fun getEntriesForReportFlow(
        uid: String,
        from: Long?,
        to: Long?
    ): Flow<List<CashEntryEntity>>

    @Query("SELECT * FROM CashEntry WHERE eid = :eid")
    fun getCashEntryById(eid: String): Flow<CashEntryEntity?>

    @Query("DELETE FROM CashEntry WHERE eid = :eid")
    suspend fun deleteCashEntryById(eid: String)

    @Query("SELECT * FROM CashEntry WHERE userId = :uid ORDER BY entryDate DESC LIMIT 1")
    fun getLastEntry(uid: String): Flow<CashEntryEntity?>

    /**
     * ABORT makes a duplicate primary key fail with an exception, while insertAll silently skips
     * duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(entry: CashEntryEntity)

    // Updates
    @Update
    suspend fun update(entry: CashEntryEntity)
    @Update
    suspend fun updateCashEntries(entries : List<CashEntryEntity>)
    // Bulk insert
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(entries: List<CashEntryEntity>)

    /**
     * The comparison is strict, here and in getLastEntryBefore. With entries at 10, 20 and 30 and
     * date 20, this returns only 30, and getLastEntryBefore returns 10.
     */
    @Query("SELECT * FROM CashEntry WHERE userId = :uid AND entryDate > :date ORDER BY entryDate ASC")
    suspend fun getEntriesAfter(uid: String, date: Long): List<CashEntryEntity>

    // Latest entry before the given date
    @Query("SELECT * FROM CashEntry WHERE userId = :uid AND entryDate < :date ORDER BY entryDate DESC LIMIT 1")
    suspend fun getLastEntryBefore(uid: String, date: Long): CashEntryEntity?

}
