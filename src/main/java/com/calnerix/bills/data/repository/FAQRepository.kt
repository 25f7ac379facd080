/*
 * Reads the FAQ menus and each menu's sub_menu children from the FAQ collection, each sorted by
 * the "order" field, and passes the mapped models to a completion listener. Both loaders build a
 * query on getFaqsCollection(), turn every returned document into a fresh model through fromDoc,
 * and then either call onResult with the list or log the error and call onFailure. One lazily
 * created instance is shared through the companion object.
 */
package com.calnerix.bills.data.repository

import com.calnerix.bills.common.listener.MxListenerComplete
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.FAQMenuModel
import com.calnerix.bills.data.model.FAQSubMenuModel

class FAQRepository : BaseRepository() {
    /**
     * Load all FAQ menu items
     */
    fun loadMenus(mmcl: MxListenerComplete<List<FAQMenuModel>?>) {
        Utils.mmPrint("FAQRepository.loadMenus")
        getFaqsCollection()
            .orderBy("order")
            .get()
            .addOnSuccessListener { snapshots ->
                val menus = ArrayList<FAQMenuModel>()
                for (doc in snapshots.documents) {
                    menus.add(FAQMenuModel().fromDoc(doc))
                }
                mmcl.onResult(menus)
            }
            .addOnFailureListener { e ->
                Utils.mmError(e)
                mmcl.onFailure(e)
            }
    }

    /**
     * Load submenu items for a specific menu
     */
    fun loadSubMenus(id: String, mmcl: MxListenerComplete<List<FAQSubMenuModel>?>) {
        Utils.mmPrint("FAQRepository.loadSubMenus", "id:$id")
        // Sub-menus sit in the sub_menu subcollection of the menu document with the given id, so
        // an id with no such subcollection gives an empty list through onResult, not a failure.
        getFaqsCollection()
            .document(id)
            .collection("sub_menu")
            .orderBy("order")
            .get()
            .addOnSuccessListener { snapshots ->
                val submenus = ArrayList<FAQSubMenuModel>()
                for (doc in snapshots.documents) {
                    submenus.add(FAQSubMenuModel().fromDoc(doc))
                }
                mmcl.onResult(submenus)
            }
            .addOnFailureListener { e ->
                Utils.mmError(e)
                mmcl.onFailure(e)
            }
    }

    companion object {
        @Volatile
        private var instanceObj: FAQRepository? = null

        /**
         * Get singleton instance of FAQRepository
         */
        val instance: FAQRepository
            get() {
                // The first check skips the lock once the instance exists, and the second check
                // inside the lock stops two threads that both saw null from each creating an
                // instance. @Volatile makes the write visible to other threads.
                if (instanceObj == null) {
                    synchronized(this) {
                        if (instanceObj == null) {
                            instanceObj = FAQRepository()
                        }
                    }
                }
                return instanceObj!!
            }
    }
}
