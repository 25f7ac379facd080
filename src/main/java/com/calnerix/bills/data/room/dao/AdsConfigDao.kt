/*
 * Stores the ads config in the ads_config table and exposes it as a Flow, which Room re-emits
 * whenever that table changes.
 */
package com.calnerix.bills.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calnerix.bills.data.room.model.AdsConfig
import kotlinx.coroutines.flow.Flow

@Dao
interface AdsConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(config: AdsConfig)

    @Update
    suspend fun updateConfig(config: AdsConfig)

    @Delete
    suspend fun deleteConfig(config: AdsConfig)


    /**
     * Takes no arguments, so it emits the first row found, or null when the table is empty.
     */
    @Query("SELECT * FROM ads_config LIMIT 1")
    fun getConfigByCountryCode(): Flow<AdsConfig?>

    @Query("DELETE FROM ads_config")
    suspend fun deleteAll()
}
