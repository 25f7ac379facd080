/*
 * Stores Contact rows and lists them per user by uid. These are plain blocking calls, not suspend
 * functions.
 */
package com.calnerix.bills.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calnerix.bills.data.room.model.Contact

@Dao
interface ContactDao {

    /**
     * Returns the new row id, or -1 when a conflicting row already exists and the insert is
     * ignored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(model : Contact): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(models : List<Contact>)

    /**
     * REPLACE overwrites rows whose keys exist and inserts the rest.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateAll(models : List<Contact>)

    @Query("SELECT * from Contact WHERE uid=:uid order by name ASC")
    fun getAllByUser(uid : String): List<Contact>?
}
