/*
 * Keeps per-vertical lists of recently viewed ads in a BrowseStateStore DataStore and converts
 * them to LastViewedAdModel on read. Vertical tokens 1, 2, 3 and 5 map to string keys, and any
 * other token yields null or no write. Failed reads become null.
 */
package at.syrodor.stores.data

import androidx.datastore.core.DataStore
import at.syrodor.convenience.datastore.transformValueIgnoringErrors
import kotlinx.coroutines.flow.first
import unnamed.AdViewedEvent
import unnamed.BrowseStateStore
import unnamed.LastViewedAdModel
import unnamed.ModelConverter
import unnamed.ProtoList

class LastViewedAdsManager(val dataStore: DataStore<BrowseStateStore>, val converter: ModelConverter) {

    suspend fun clear() {
        dataStore.transformValueIgnoringErrors { BrowseStateStore.getDefaultInstance() }
    }

    suspend fun getLastViewedAds(): Map<String, List<LastViewedAdModel>>? {
        val store: BrowseStateStore? = runCatching { dataStore.data.first() }.getOrNull()
        // A failed read returns null rather than an empty map.
        return store?.lastViewedAdsMap?.mapValues { entry ->
            entry.value.adsList.map { converter.convert(it) }
        }
    }

    suspend fun getLastViewedAdsForVertical(verticalToken: Int): List<LastViewedAdModel>? {
        val verticalKey = when (verticalToken) {
            1 -> "jobs"
            2 -> "estate"
            3 -> "motor"
            5 -> "bap"
            else -> null
        } ?: return null
        val store: BrowseStateStore? = runCatching { dataStore.data.first() }.getOrNull()
        // A vertical with no stored list yields null, not an empty list.
        return store?.getLastViewedAdsOrDefault(verticalKey, null)?.adsList?.map { converter.convert(it) }
    }

    // Moves the ad to the front of its vertical's list, keeping at most ten entries.
    suspend fun putAdId(vertical: Int, adId: Long, adIdString: String, adUuid: String) {
        val verticalKey = when (vertical) {
            1 -> "jobs"
            2 -> "estate"
            3 -> "motor"
            5 -> "bap"
            else -> null
        } ?: return
        // The id must parse as Int and adId, stored as the viewed field, must be positive;
        // otherwise nothing is written.
        val id = adIdString.toIntOrNull() ?: return
        if (adId <= 0L) {
            return
        }
        val builder = AdViewedEvent.newBuilder()
        builder.setAdId(id)
        builder.setViewed(adId)
        builder.setAdUuid(adUuid)
        val event = builder.build()

        val store: BrowseStateStore? = runCatching { dataStore.data.first() }.getOrNull()
        // If the store cannot be read, the write is skipped.
        store ?: return

        dataStore.transformValueIgnoringErrors { current ->
            val ads = ArrayList(
                current.getLastViewedAdsOrDefault(verticalKey, ProtoList.getDefaultInstance()).adsList
            )
            // Dropping an entry with the same id first moves a re-viewed ad to the front instead
            // of duplicating it: [7,3,9] plus 3 gives [3,7,9].
            ads.firstOrNull { it.adId == id }?.let { ads.remove(it) }
            ads.add(0, event)
            // One removal per call keeps the list at ten, since each call adds exactly one entry.
            if (ads.size > 10) {
                ads.removeLast()
            }
            current.toBuilder()
                .putLastViewedAds(verticalKey, ProtoList.newBuilder().addAllAds(ads).build())
                .build()
        }
    }
}
