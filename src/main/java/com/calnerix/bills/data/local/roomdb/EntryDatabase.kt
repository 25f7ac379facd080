package com.calnerix.bills.data.local.roomdb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.calnerix.bills.data.room.dao.AdsConfigDao
import com.calnerix.bills.data.room.dao.CashEntryDao
import com.calnerix.bills.data.room.dao.ContactDao
import com.calnerix.bills.data.room.dao.EntryDao
import com.calnerix.bills.data.room.dao.UserQuotaDao
import com.calnerix.bills.data.room.model.AdsConfig
import com.calnerix.bills.data.room.model.CashEntryEntity
import com.calnerix.bills.data.room.model.Contact
import com.calnerix.bills.data.room.model.Converters
import com.calnerix.bills.data.room.model.EntryEntity
import com.calnerix.bills.data.room.model.UserQuotaEntity

/** The app's one local database (file "entry_database"); its schema is EntryDatabase_Impl. */
@Database(
    entities = [EntryEntity::class, Contact::class, CashEntryEntity::class, AdsConfig::class, UserQuotaEntity::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class EntryDatabase : RoomDatabase() {
    abstract fun entryDao(): EntryDao
    abstract fun contactDao(): ContactDao
    abstract fun cashEntryDao(): CashEntryDao
    abstract fun adsConfigDao(): AdsConfigDao
    abstract fun userQoutaDao(): UserQuotaDao

    companion object {
        @Volatile
        private var instance: EntryDatabase? = null

        /**
         * Set by BillsApplication at start. Screens open the database in their field initialisers,
         * before they have a base context to ask for the application context.
         */
        var appContext: Context? = null

        // Main-thread queries are allowed: screens call the plain (non-suspend) DAO reads directly.
        fun getDatabase(context: Context): EntryDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(appContext ?: context.applicationContext, EntryDatabase::class.java, "entry_database")
                .allowMainThreadQueries().build().also { instance = it }
        }
    }
}
