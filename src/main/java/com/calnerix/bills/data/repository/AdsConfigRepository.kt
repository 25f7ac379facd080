/*
 * Keeps an ads configuration in the local Room store in step with a Firestore document picked by
 * country code. getAdsConfig(countryCode) listens to that document and writes each converted
 * snapshot through the DAO on an IO coroutine, and prefetches any popup image with Picasso.
 * getAdsConfig() hands readers the DAO's Flow, so they see each stored update.
 */
package com.calnerix.bills.data.repository

import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.room.dao.AdsConfigDao
import com.calnerix.bills.data.room.model.AdsConfig
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AdsConfigRepository(private val adsConfigDao: AdsConfigDao) :
    BaseRepository() {
    companion object {

        @Volatile
        private var instanceObj: AdsConfigRepository? = null

        fun getInstance(adsConfigDao: AdsConfigDao): AdsConfigRepository {
            // Double-checked locking: the second null check inside synchronized stops two threads
            // from both building an instance, and later calls keep the first DAO.
            return instanceObj ?: synchronized(this) {
                instanceObj ?: AdsConfigRepository(adsConfigDao).also { instanceObj = it }
            }
        }

    }

    private val TAG = "AdsConfigRepository"


    fun getAdsConfig(): Flow<AdsConfig?> {
        return adsConfigDao.getConfigByCountryCode()
    }

    suspend fun insertAdsConfig(adsConfig: AdsConfig) {
        adsConfigDao.insertOrUpdate(adsConfig)
    }


    fun getAdsConfig(countryCode: String) {
        Utils.mmPrint(TAG, "countryCode: $countryCode")

        val docRef = adsConfigCollection.document(countryCode)
        // Runs on the first snapshot and again on each later change to the document.
        docRef.addSnapshotListener { snapshot, e ->
            if (e != null) {
                Utils.mmPrint(TAG, "Error: ${e.message}")
                return@addSnapshotListener
            }
            Utils.mmPrint(TAG, "Snapshot: $snapshot")

            val config = snapshot?.toObject(AdsConfig::class.java)
            // Take blacklistedUser from the raw document field, empty if absent
            config?.blacklistedUser = snapshot?.get("blacklistedUser") as? List<String> ?: emptyList()

            Utils.mmPrint(TAG, "Config from Firestore: ${config?.blacklistedUser}")

            config?.let {
                // A new scope per snapshot moves the Room write off the listener's thread.
                CoroutineScope(Dispatchers.IO).launch {
                    adsConfigDao.insertOrUpdate(it)
                }
            }

            config?.popupImageUrl?.let {
                // fetch() only warms Picasso's cache at 300x300; nothing is shown here.
                Picasso.get().load(it).resize(300,300).noFade().fetch()
            }
        }
    }

}
