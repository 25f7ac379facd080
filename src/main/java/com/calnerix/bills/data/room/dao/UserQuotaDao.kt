/*
 * Keeps a quota row per userId. insertOrUpdate replaces any conflicting row, getQuota returns null
 * when none exists, and clearAll empties the table for all users.
 */
package com.calnerix.bills.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calnerix.bills.data.room.model.UserQuotaEntity

@Dao
interface UserQuotaDao {

    @Query("SELECT * FROM user_quota WHERE userId = :userId LIMIT 1")
    suspend fun getQuota(userId: String): UserQuotaEntity?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(quota: UserQuotaEntity)

    @Query("DELETE FROM user_quota")
    suspend fun clearAll()
}
