/*
 * Accesses Entry rows tied to a customer by cid and to a business by bid, with isDeleted as a
 * soft-delete flag and isSynced = 0 selecting unsynced rows. Date-ordered lookups around an
 * entryDate (previous, subsequent, future) sit beside updateCumulativeFields, which rewrites only
 * the three running-total columns of one entry. Aggregate queries sum amount columns per customer.
 */
package com.calnerix.bills.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.calnerix.bills.data.room.model.AmountSummary
import com.calnerix.bills.data.room.model.EntryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface EntryDao {

    /**
     * IGNORE skips an entry whose primary key already exists and leaves the stored row unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend  fun insert(entry : EntryEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(entries : List<EntryEntity>)

    @Update
    suspend fun update(entry : EntryEntity)

    @Update
    suspend fun updateEntries(entries : List<EntryEntity>)

    /**
     * Returns live entries newest first. getAllEntriesAsc and getAllEntriesNow also include
     * soft-deleted rows.
     */
    @Query("SELECT * from Entry WHERE cid=:cid AND isDeleted=0 order by entryDate DESC")
    fun getAllEntries(cid : String) : Flow<List<EntryEntity>?>

    //For returning report list as flow
    @Query("""
        SELECT * FROM Entry 
        WHERE cid = :cid 
        AND isDeleted = 0 
        AND (:fromDate IS NULL OR entryDate >= :fromDate) 
        AND (:toDate IS NULL OR entryDate <= :toDate) 
        ORDER BY entryDate ASC 
    """)
    /**
     * A null fromDate or toDate leaves that side open; any given bound is inclusive.
     */
    fun getCustomerReportListAsFlow(
        cid: String,
        fromDate: Long?,
        toDate: Long?
    ): Flow<List<EntryEntity>>
    @Query("SELECT * FROM Entry WHERE eid = :eid")
    fun getEntryById(eid: String): Flow<EntryEntity?>


    @Query("DELETE FROM Entry WHERE eid = :eid")
    suspend fun deleteEntryById(eid: String)

    @Query("SELECT * from Entry WHERE cid=:cid order by entryDate ASC")
    fun getAllEntriesAsc(cid : String) : Flow<List<EntryEntity>?>

    @Query("SELECT * FROM Entry WHERE cid = :cid AND isSynced = 0 AND isDeleted = 0")
    suspend fun getUnsyncedEntries(cid: String): List<EntryEntity>


    /**
     * Includes entries on entryDate itself and breaks same-day ties by entryTime, so the latest
     * entry at or before that date wins. getMostRecentEntry runs the same query.
     */
    @Query("SELECT * FROM Entry WHERE cid = :cid AND entryDate <= :entryDate AND isDeleted = 0 ORDER BY entryDate DESC, entryTime DESC LIMIT 1")
    suspend fun getPreviousEntry(cid: String, entryDate: Long): EntryEntity?

    @Query("SELECT * FROM Entry WHERE cid = :cid AND entryDate <= :entryDate AND isDeleted = 0 ORDER BY entryDate DESC, entryTime DESC LIMIT 1")
    suspend fun getMostRecentEntry(cid: String, entryDate: Long): EntryEntity?

    @Query("SELECT * FROM Entry WHERE cid = :cid AND entryDate > :entryDate AND isDeleted = 0 ORDER BY entryDate ASC, entryTime ASC")
    suspend fun getFutureEntries(cid: String, entryDate: Long): List<EntryEntity>

    /**
     * Changes only the three total columns of the row with this eid. An unknown eid updates
     * nothing.
     */
    @Query("UPDATE Entry SET amtSumDiff = :amountSumDiff, amtSumGave = :amountSumGave, amtSumGot = :amountSumGot WHERE eid = :eid")
    suspend fun updateCumulativeFields(eid: String, amountSumDiff: Double, amountSumGave: Double, amountSumGot: Double)

    /**
     * Returns entries strictly after entryDate in chronological order, the same as
     * getFutureEntries, so entries on that same day are left out.
     */
    @Query("SELECT * FROM Entry WHERE cid = :cid AND entryDate > :entryDate AND isDeleted = 0 ORDER BY entryDate ASC, entryTime ASC")
    suspend fun getSubsequentEntries(cid: String, entryDate: Long): List<EntryEntity>

    /**
     * SUM yields null when the customer has no live entries, hence the nullable Double.
     */
    @Query("SELECT SUM(amountSumDiff) FROM Entry WHERE cid = :cid AND isDeleted = 0")
    fun getAmountSumDiff(cid: String): Flow<Double?>

    @Query("SELECT * FROM Entry WHERE cid = :cid AND isDeleted = 0 ORDER BY entryDate DESC, entryTime DESC LIMIT 1")
    suspend fun getLastEntryByCid(cid: String): EntryEntity?

    @Query("SELECT * from Entry WHERE cid=:cid order by entryDate ASC")
    suspend fun getAllEntriesNow(cid: String) : List<EntryEntity>?
    @Query("SELECT * from Entry WHERE eid=:eid")
    suspend fun getEntryNowById(eid: String) : EntryEntity?

    //for recalculation use
    @RawQuery
    suspend fun getRecalculatedWithRawQuery(query: SupportSQLiteQuery): List<EntryEntity>

    /**
     * amountSumDiff adds all four balance columns, amtSumGave adds all but amt_p_intDy_cBal, and
     * amtSumGot is that column alone. For example, 100, 50, 20 and 30 give 200, 170 and 30.
     */
    @Query("""
        SELECT 
            SUM(amt_cash_intDyBal + amt_day_cBal + amt_c_intDy_cBal + amt_p_intDy_cBal) as amountSumDiff,
            SUM(amt_cash_intDyBal + amt_day_cBal + amt_c_intDy_cBal) as amtSumGave,
            SUM(amt_p_intDy_cBal) as amtSumGot
        FROM entry
        WHERE cid = :cid AND isDeleted = 0
        """)
    fun getAmountSumary(cid: String): AmountSummary


    @Query("""
    SELECT SUM(amt_c_intDy_cBal) 
    FROM Entry 
    WHERE cid = :cid 
    AND isDeleted = 0 
    AND entryDate >= :startOfMonth
    """)
    /**
     * Sums amt_c_intDy_cBal over live entries dated from startOfMonth onward, with no upper bound.
     * The result is null when no entries match.
     */
    fun getSupplierMonthPurchaseAmount(cid: String, startOfMonth: Long): Flow<Double?>



    @Query("""
        SELECT * FROM Entry 
        WHERE bid = :bid 
        AND customerType = :customerType 
        AND isDeleted = 0 
        AND (:fromDate IS NULL OR entryDate >= :fromDate)
        AND (:toDate IS NULL OR entryDate <= :toDate)
        AND (:paymentType IS NULL OR paymentMode = :paymentType)
        ORDER BY entryDate DESC, entryTime DESC
    """)
    /**
     * Each null filter is skipped, so passing only bid and customerType returns every live entry
     * of that type, newest first.
     */
    fun getBusinessReport(
        bid: String,
        customerType: Int,
        fromDate: Long? = null,
        toDate: Long? = null,
        paymentType: String? = null
    ): Flow<List<EntryEntity>>
}
