package at.syrodor.stores.impl

import at.syrodor.stores.data.LastViewedAdsManager

class LastViewedAdStoreImpl(private val lastViewedAdStore: LastViewedAdsManager) {

    suspend fun putAdId(vertical: Int, id: String, categoryPath: String) {
        // The current time is taken here, so callers cannot backdate an entry.
        lastViewedAdStore.putAdId(vertical, System.currentTimeMillis(), id, categoryPath)
    }
}
