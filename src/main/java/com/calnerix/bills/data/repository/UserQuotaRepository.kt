/*
 * Keeps one ad-quota record per user in step between a Firestore document from
 * getUserQuotaCollection() and a Room row behind UserQuotaDao. Firestore data reaches Room through
 * the snapshot listener, through initialization and through the update methods. The check methods
 * read only the Room row and return false when it is missing, so a row must exist in Room before
 * they are used. They may also start a new cycle, and two of them use up quota as a side effect. A
 * single shared instance comes from getInstance.
 */
package com.calnerix.bills.data.repository

import android.util.Log
import com.calnerix.bills.common.extension.toInt
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.room.dao.UserQuotaDao
import com.calnerix.bills.data.room.model.AdsConfig
import com.calnerix.bills.data.room.model.UserQuotaEntity
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserQuotaRepository (private val userQuotaDao: UserQuotaDao) : BaseRepository() {

    private val TAG="UserQuotaRepository";

    /**
     * Starts the Room upsert on IO and the Firestore set at the same time, so neither write waits
     * for the other. A Firestore failure is only logged, and the Room write is not undone. The
     * default uid is read from Prefs at each call.
     */
    fun updateAdFrequencyCounter(uid: String = Prefs.uid, quota: UserQuotaEntity){
        Utils.mmPrint("UserQuotaRepository.updateAdFrequencyCounter", "uid "+uid)
        val userDocRef = getUserQuotaCollection().document(uid)

        // This is logged before either write has finished.
        Log.d(TAG, "adFrequencyCounter updated ")
        // Update the values in firebase
        CoroutineScope(Dispatchers.IO).launch {
            updateUserQuota(quota)
        }

        userDocRef.set(quota)
            .addOnSuccessListener {
            }
            .addOnFailureListener { e ->
                Log.w(TAG, "Error updating adFrequencyCounter and limit", e)
            }
    }

    /**
     * The returned listener registration is not kept, so this class cannot remove it, and each
     * call adds another listener. Every existing snapshot is upserted into Room, which also brings
     * this class's own Firestore writes back into Room.
     */
    fun observeUserQuota(userId: String) {
        Utils.mmPrint(TAG,"initiate observer userid: "+ userId)
        val docRef = getUserQuotaCollection().document(userId)

            docRef.addSnapshotListener { snapshot, error ->

            if (error != null) {
                Utils.mmPrint(TAG,"Error user quota snapshot: "+ error.message)
                // On an error this event is only logged, and Room is left unchanged.
                return@addSnapshotListener
            }

            if (snapshot != null && snapshot.exists()) {
                Utils.mmPrint(TAG,"User quota snapshot: "+ snapshot)
                // If toObject gives null, nothing is written to Room.
                val updatedQuota = snapshot.toObject(UserQuotaEntity::class.java)
                // Insert or update the quota in the Room database
                updatedQuota?.let {
                    // Ensure you run this on a background thread
                    // Launch a coroutine or use a background thread for DB operations
                    CoroutineScope(Dispatchers.IO).launch {
                        userQuotaDao.insertOrUpdate(updatedQuota)  // Insert/Update in Room
                    }
                }
            } else {
                Utils.mmPrint(TAG,"User quota snapshot: No data")
            }
        }
    }

    suspend fun updateUserQuota(quota: UserQuotaEntity) {
        userQuotaDao.insertOrUpdate(quota)
    }

    /**
     * Reads the document once and creates it only when it is absent. If the document already
     * exists, Room is not touched here.
     */
    fun initializeUserQuotaIfNeeded( userId: String,  adsConfig: AdsConfig, frequencyCount: Int) {
        Utils.mmPrint(TAG, "Checking if user quota exists for userId: $userId")

        val userQuotaDocRef = getUserQuotaCollection().document(userId)


        Utils.mmPrint(TAG, "Checking if user quota exists for userId: $userId")
        userQuotaDocRef.get()
            .addOnSuccessListener { document ->
                if (!document.exists()) {
                    Utils.mmPrint(TAG, "User quota document does not exist. Initializing new quota for userId: $userId")

                    val currentTime = Date()
                    // Fields not passed here take the entity's default constructor values.
                    val newQuota = UserQuotaEntity(
                        userId = userId,
                        cycleTransactionLimit = adsConfig.cycleTransactionLimit.toInt,
                        cycleStartTime = currentTime
                    )

                    Utils.mmPrint(TAG, "Initializing new user quota: $newQuota")

                    // Save new quota in Firestore
                    userQuotaDocRef.set(newQuota)
                        .addOnSuccessListener {
                            // Insert or update the quota in the local database
                            CoroutineScope(Dispatchers.IO).launch {
                                // Room is written only after Firestore accepts the document, so a
                                // failed save leaves the record in neither store.
                                updateUserQuota(newQuota)  // Update in Room DB
                            }
                            Utils.mmPrint(TAG, "User quota successfully initialized and saved for userId: $userId")
                        }
                        .addOnFailureListener { e ->
                            Utils.mmPrint(TAG, "Error saving user quota for userId: $userId. Exception: ${e.message}")
                        }
                } else {
                    Utils.mmPrint(TAG, "User quota document already exists for userId: $userId. No initialization needed.")
                }
            }
            .addOnFailureListener { e ->
                Utils.mmPrint(TAG, "Error checking user quota for userId: $userId. Exception: ${e.message}")
            }
    }

    /**
     * If there is no Room row, the method returns without writing to either store.
     */
    suspend fun updateQuotaAfterTransaction(userId: String, adsConfig: AdsConfig) {
        val userQuota = userQuotaDao.getQuota(userId)
        userQuota ?: return

        val currentTime = Date()

        // Check if the cycles needs to be reset
        val resetCycle = when (adsConfig.cycleFrequency) {
            "Days" -> currentTime.time - userQuota.cycleStartTime.time > adsConfig.cyclePeriod.toInt() * 24 * 60 * 60 * 1000L
            "Hours" -> currentTime.time - userQuota.cycleStartTime.time > adsConfig.cyclePeriod.toInt() * 60 * 60 * 1000L
            else -> false
        }

        // Example: frequency "Days" and period "2" give a threshold of 172,800,000 ms, so a cycle
        // that started 50 hours (180,000,000 ms) ago is reset. Any other frequency never resets.
        // toInt() throws NumberFormatException on a non-numeric period.
        val newCycleStartTime = if (resetCycle) currentTime else userQuota.cycleStartTime
        val newCycleTransactionCount = if (resetCycle) 0 else userQuota.cycleTransactionCount

        // A reset sets the counter to 1, not 0.
        val freqCount =  if (resetCycle) 1 else userQuota.adFrequencyCounter

        Utils.mmPrint(TAG,"freqCount"+ freqCount)
        // The limit is lowered by one on every call, whether or not the cycle resets, so it works
        // as a countdown.
        var updatedQuota = userQuota.copy(
            cycleTransactionCount = newCycleTransactionCount ,
            cycleTransactionLimit = userQuota.cycleTransactionLimit - 1 ,
            adFrequencyCounter = freqCount  ,
            cycleStartTime = newCycleStartTime,
            updatedAt = currentTime
        )

        // Only an exact 0 triggers a refill. For example, a stored 1 becomes 0 and is then set to
        // a config value "5", giving 5. A value already at or below 0 keeps going down.
        if (updatedQuota.cycleTransactionLimit == 0) {
            updatedQuota = updatedQuota.copy(cycleTransactionLimit = adsConfig.cycleTransactionLimit.toInt())
        }

        // Update the database
        userQuotaDao.insertOrUpdate(updatedQuota)

        // Sync to Firebase
        getUserQuotaCollection().document(userId).set(updatedQuota)
    }

    suspend fun getQuota(userId: String): UserQuotaEntity? {
        return userQuotaDao.getQuota(userId)
    }

    /**
     * Checks the quota and uses it up in one step: a true result also counts one use. With
     * allTimeFreeQuota "3", used counts 0, 1 and 2 each return true and step up to 3, and at 3 the
     * method returns false without writing. A non-numeric config parses to 0, so the method always
     * returns false.
     */
    suspend fun isAllFreeQuotaAvailable(userId: String, adsConfig: AdsConfig): Boolean {
        Utils.mmPrint("UserQuotaRepository", "all free quota " + adsConfig.allTimeFreeQuota  + " ")
        val userQuota = userQuotaDao.getQuota(userId) ?: return false
        Utils.mmPrint("UserQuotaRepository", "all free quota " + adsConfig.allTimeFreeQuota  + " remainaing "+userQuota.usedFreeQuota)
        if (userQuota.usedFreeQuota >= (adsConfig.allTimeFreeQuota.toIntOrNull()?: 0)) return false // Quota exhausted

        // Increment used free quota
        var updatedQuota = userQuota.copy(
            usedFreeQuota = userQuota.usedFreeQuota + 1
        )

        // This logs the count before the increment, because it reads userQuota.
        Utils.mmPrint("UserQuotaRepository", "all free quota " + adsConfig.allTimeFreeQuota  + " remainaing "+userQuota.usedFreeQuota)

        // Room is written first. The Firestore document is keyed by Prefs.uid, not by userId, so
        // both stores hold the same record only when the caller passes the current uid.
        userQuotaDao.insertOrUpdate(updatedQuota)
        // Sync with Firebase
        getUserQuotaCollection().document(Prefs.uid).set(updatedQuota)
            .addOnSuccessListener {
            }
        return true
    }

    /**
     * Checks the cycle limit and uses it up in one step. A limit that cannot be parsed becomes 1,
     * and so does a period that cannot be parsed.
     */
    suspend fun isCycleLimitAvailable(userId: String =Prefs.uid, adsConfig: AdsConfig): Boolean {


        var userQuota = userQuotaDao.getQuota(userId) ?: return false

        Utils.mmPrint("UserQuotaRepository", "all free quota " + adsConfig.cycleTransactionLimit  + " remainaing "+userQuota.cycleTransactionCount)

        val CYCLE_TRANSACTION_LIMIT = adsConfig.cycleTransactionLimit.toIntOrNull() ?: 1
        // Holds a count of days or hours, which the when below turns into milliseconds.
        val CYCLE_PERIOD_MS = adsConfig.cyclePeriod.toIntOrNull() ?: 1
        val currentTime = Date()

        // Check if the cycle needs to be reset
        val resetCycle = when (adsConfig.cycleFrequency) {
            "Days" -> currentTime.time - userQuota.cycleStartTime.time > CYCLE_PERIOD_MS * 24 * 60 * 60 * 1000L
            "Hours" -> currentTime.time - userQuota.cycleStartTime.time > CYCLE_PERIOD_MS * 60 * 60 * 1000L
            else -> false
        }

        // Start a new cycle
        if (resetCycle) {
            Utils.mmPrint("UserQuotaRepository", "new cycle " + adsConfig.cycleTransactionLimit  + " remainaing "+userQuota.cycleTransactionCount)
            val newQuota = userQuota.copy(cycleTransactionCount = 0, cycleStartTime = currentTime)
            userQuotaDao.insertOrUpdate(newQuota)
            // The reset is saved to both stores before the limit check, so it stays in place even
            // when the method then returns false.
            getUserQuotaCollection().document(Prefs.uid).set(newQuota)
            // The checks below count in the new cycle.
            userQuota = newQuota
        }


        // Check if transaction limit is still available
        if (userQuota.cycleTransactionCount >= CYCLE_TRANSACTION_LIMIT) {

            // With limit "2", counts 0 and 1 return true and step up to 1 and 2. A count of 2
            // returns false and nothing further is written.
            Utils.mmPrint("UserQuotaRepository", "quota reached " + adsConfig.cycleTransactionLimit  + " remainaing "+userQuota.cycleTransactionCount)

            return false // Limit reached


        }

        // Increment transaction count
        var updatedQuota = userQuota.copy(
            cycleTransactionCount = userQuota.cycleTransactionCount + 1
        )
        userQuotaDao.insertOrUpdate(updatedQuota)
        getUserQuotaCollection().document(Prefs.uid).set(updatedQuota)

        Utils.mmPrint("UserQuotaRepository", "quota updated " + adsConfig.cycleTransactionLimit  + " remainaing "+userQuota.cycleTransactionCount)

        return true
    }

     /**
      * Unlike isCycleLimitAvailable, this never increments the count. A due reset is written only
      * to Room, so the Firestore cycle start and count can differ from Room until another method
      * writes the document.
      */
     suspend fun isFreeQuotaAvailable(userId: String, adsConfig: AdsConfig): Boolean {


        var userQuota = userQuotaDao.getQuota(userId) ?: return false
        val currentTime = Date()
        val CYCLE_TRANSACTION_LIMIT = adsConfig.cycleTransactionLimit.toIntOrNull() ?: 1
        val CYCLE_PERIOD_MS = adsConfig.cyclePeriod.toIntOrNull() ?: 1



        // Check if the cycle needs to be reset
        val resetCycle = when (adsConfig.cycleFrequency) {
            "Days" -> currentTime.time - userQuota.cycleStartTime.time > CYCLE_PERIOD_MS * 24 * 60 * 60 * 1000L
            "Hours" -> currentTime.time - userQuota.cycleStartTime.time > CYCLE_PERIOD_MS * 60 * 60 * 1000L
            else -> false
        }

        // Start a new cycle in the local database
        if (resetCycle) {
            val newQuota = userQuota.copy(cycleTransactionCount = 0, cycleStartTime = currentTime)
            userQuotaDao.insertOrUpdate(newQuota)
            userQuota = newQuota
        }


        // Check if transaction limit is still available
        return userQuota.cycleTransactionCount < CYCLE_TRANSACTION_LIMIT
    }
    companion object {
        private var instance: UserQuotaRepository? = null

        /**
         * Locks only while no instance exists. The first DAO passed in is kept, and later
         * arguments are ignored.
         */
        fun getInstance(userQoutaDao: UserQuotaDao): UserQuotaRepository {
            return instance ?: synchronized(this) {
                instance ?: UserQuotaRepository(userQoutaDao).also { instance = it }
            }
        }

    }

}
