/*
 * Gives a user's contacts to a listener, using the Room cache when it holds any rows and otherwise
 * reading the device's phone contacts provider. Both paths run on the calling thread and call the
 * listener once. A list read from the provider is only passed to the listener and is not stored in
 * the cache here.
 */
package com.calnerix.bills.data.repository

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds
import androidx.lifecycle.MutableLiveData
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.room.model.Contact

class ContactRepository {
    val loadingMessage: MutableLiveData<String> = MutableLiveData("")

    fun getCustomerContactList(
        contentResolver: ContentResolver, uid: String, mmsl: MxListener<List<Contact>>
    ) {
        Utils.mmPrint("ContactRepository.getCustomerContactList", "uid:$uid")

        // A null result from the DAO is treated like an empty cache, so the provider is queried.
        val cacheList: List<Contact> = appDatabase.contactDao().getAllByUser(uid).orEmpty()

        if (cacheList.isNotEmpty()) {
            mmsl.onResult(cacheList)
        } else {
            // The Phone table has one row per phone number, so a contact with two numbers yields
            // two Contact objects.
            val uri: Uri = CommonDataKinds.Phone.CONTENT_URI
            val projection: Array<String?> = arrayOf(
                CommonDataKinds.Phone.DISPLAY_NAME,
                CommonDataKinds.Phone.NUMBER
            )
            val selection: String? = null
            val selectionArgs: Array<String?>? = null
            // Sorts by display name while ignoring case.
            val sortOrder: String = """${CommonDataKinds.Phone.DISPLAY_NAME} COLLATE NOCASE ASC"""

            val list: MutableList<Contact> = ArrayList()


            val cursor: Cursor? = contentResolver.query(
                uri, projection,
                selection, selectionArgs, sortOrder
            )
            // A null cursor leads to an empty list being reported. The use block closes the cursor
            // even if reading a row throws.
            if (cursor != null) {
                cursor.use {
                    while (it.moveToNext()) {
                        val columnIndex1: Int = it.getColumnIndex(CommonDataKinds.Phone.DISPLAY_NAME)
                        val name: String? = if (it.isNull(columnIndex1)) {
                            null
                        } else {
                            it.getString(columnIndex1)
                        }

                        val columnIndex2: Int = it.getColumnIndex(CommonDataKinds.Phone.NUMBER)
                        val phoneNumber: String? = if (it.isNull(columnIndex2)) {
                            null
                        } else {
                            it.getString(columnIndex2)
                        }

                        val c = Contact()
                        c.uid = uid
                        // Missing names or numbers are stored as empty strings so that the Contact
                        // fields are never null.
                        c.name = if (name == null) "" else name
                        c.phoneNumber = if (phoneNumber == null) "" else phoneNumber
                        list.add(c)
                    }
                }
            }

            mmsl.onResult(list)
        }
    }

    companion object {
        @Volatile
        private var instance: ContactRepository? = null

        /**
         * This must be assigned before getCustomerContactList runs, since that method reads it for
         * the cache lookup.
         */
        lateinit var appDatabase: EntryDatabase

        fun getInstance(): ContactRepository {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = ContactRepository()
                    }
                }
            }
            return instance!!
        }
    }
}
