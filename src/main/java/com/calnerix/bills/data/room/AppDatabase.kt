package com.calnerix.bills.data.room

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.calnerix.bills.data.room.dao.ContactDao
import com.calnerix.bills.data.room.dao.EntryDao
import com.calnerix.bills.data.room.model.Contact
import com.calnerix.bills.data.room.model.EntryEntity

// Entities
// Entity version is important for migration scripts.
// If you change the structure of any entity, add the version number.
@Database(entities = [Contact::class,
                     EntryEntity::class], version = 1, exportSchema = true)
abstract class AppDatabase : RoomDatabase() {

    abstract fun contactDao(): ContactDao
    abstract fun entryDao(): EntryDao

    companion object{

        val DATABASE_NAME = "app-data.db"


        @Volatile
        private var sInstance : AppDatabase? = null


        /**
         * Double-checked locking: the outer check skips the lock once the instance exists, and the
         * inner check stops two threads that both saw null from building two databases. Only the
         * application context is kept, so no Activity is held.
         */
        fun getInstance(context: Context, executors: AppExecutors): AppDatabase{

            if(sInstance == null){
                synchronized(AppDatabase::class.java){
                    if(sInstance == null){
                        sInstance = buildDatabase(context.applicationContext, executors)
                        // When the file already exists on disk, onCreate never fires, so the
                        // created flag is set here instead.
                        sInstance!!.updateDatabaseCreated(context.applicationContext)
                    }
                }
            }
            return sInstance!!
        }


        /*
        Creates the db with a callback that marks it as created once it has been set up.
        */
        private fun buildDatabase(appContext: Context,
                                  executors: AppExecutors): AppDatabase {
            return Room.databaseBuilder(
                appContext,
                AppDatabase::class.java,
                DATABASE_NAME
            )
                .addCallback(object : Callback() {
                    // Fires only when the database file is first created. The flag is set later on
                    // the disk executor through getInstance, which returns the stored instance.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        executors.diskIO().execute {
                            getInstance(appContext, executors).setDatabaseCreated()
                        }
                    }
                }).build()
        }


        private fun addDelay() {
            try {
                Thread.sleep(4000)
            } catch (ignored: InterruptedException) {
            }
        }


    }


    /**
     * Holds no value until true is posted, and false is never posted.
     */
    private val mIsDatabaseCreated = MutableLiveData<Boolean>()

    /**
     * Check whether the database already exists and expose it via [databaseCreated]
     */
    private fun updateDatabaseCreated(context: Context) {
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            setDatabaseCreated()
        }
    }


    private fun setDatabaseCreated() {
        // postValue may be called from any thread, and observers receive true on the main thread.
        // Repeated calls post true again.
        mIsDatabaseCreated.postValue(true)
    }


    /**
     * Get a LiveData that can be used to check whether the database has been created.
     *
     * @return a LiveData that can be used to check whether the database has been created.
     */
    val databaseCreated: LiveData<Boolean>
        get() = mIsDatabaseCreated
}
