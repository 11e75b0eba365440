package at.syrodor.stores.impl

import at.syrodor.stores.data.LastViewedAdsManager
import unnamed.LastViewedAdModel

class LastViewedAdStoreImpl(val lastViewedAdStore: LastViewedAdsManager) {

    suspend fun putAdId(vertical: Int, id: String, categoryPath: String) {
        // The current time is taken here, so callers cannot backdate an entry.
        lastViewedAdStore.putAdId(vertical, System.currentTimeMillis(), id, categoryPath)
    }

    /** The ads last viewed in a vertical, newest first; null for a vertical with none stored. */
    suspend fun getAdIds(vertical: Int): List<LastViewedAdModel>? = lastViewedAdStore.getLastViewedAdsForVertical(vertical)

    /** Forgets every ad last viewed; the logout runs it, so the next user starts without them. */
    suspend fun forget() = lastViewedAdStore.clear()
}
