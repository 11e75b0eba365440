/*
 * Serves feed data and the user's hidden-feature list. Network calls go through the shared
 * executor, and the feed URL depends on whether the user is logged in. Hidden features are one
 * JSON object in the preferences DataStore under "key.hidden_features", mapping each feature id to
 * the ISO-8601 instant when it was hidden. Saving and removing ids read the whole map, change it
 * and write it back, and that sequence runs under a file-level mutex.
 */
package at.syrodor.data.repositories.feed

import android.location.Location
import at.syrodor.convenience.datastore.getStringDefault
import at.syrodor.convenience.datastore.setString
import at.syrodor.network_new.services.FeedService
import at.syrodor.stores.impl.LastViewedAdStoreImpl
import at.syrodor.stores.impl.UserCredentialStoreImpl
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import at.syrodor.whlog.WhLogger
import unnamed.AdInsertionRouter
import unnamed.AdDebugPrefsProvider
import unnamed.BrazeRepository
import unnamed.ConnectResult2
import unnamed.Converter2
import unnamed.CredentialStore
import unnamed.HiddenFeaturesDto
import unnamed.NetworkCallExecutor
import unnamed.LastViewedAdDto

/**
 * Shared by every instance, so concurrent saves and removals can't overwrite each other's changes.
 * getHiddenFeatures reads without taking it.
 */
private val hiddenFeaturesMutex = Mutex()

class FeedRepositoryImpl(
    val applicationData: AdInsertionRouter,
    val cache: BrazeRepository,
    val feedService: FeedService,
    val localStore: LastViewedAdStoreImpl,
    val configProvider: AdDebugPrefsProvider,
    val networkExecutor: NetworkCallExecutor,
    val userStore: CredentialStore,
    val dataStore: DataStore<Preferences>,
    val listMapper: Converter2,
    val feedMapper: FeedMapper,
) {

    suspend fun fetchFeedData(
        locationServicesEnabled: Boolean,
        userLocation: Location?,
        dmpSegmentIds: () -> List<String>,
        didomiPurposes: suspend () -> List<String>?
    ): ConnectResult2 = coroutineScope {
        // coroutineScope passes the caller's scope into the payload. The segment and purpose
        // lambdas are handed over unevaluated.
        networkExecutor.makeApiCall(
            FetchFeedDataPayloadLambda(this@FeedRepositoryImpl, this, dmpSegmentIds, locationServicesEnabled, userLocation, didomiPurposes)
        )
    }

    suspend fun deleteByUrl(url: String) = networkExecutor.makeApiCall {
        feedService.deleteByUrl(url)
    }

    // Each viewed ad of a vertical becomes its request DTO.
    suspend fun getLastViewedAds(): Map<String, List<LastViewedAdDto>>? = localStore.lastViewedAdStore.getLastViewedAds()?.mapValues {
        it.value.map { ad -> listMapper.convert(ad) as LastViewedAdDto }
    }

    // Logged-in users get their own feed link, anonymous users the one from the application data.
    suspend fun getFeedUrl(): String {
        // The authenticated branch casts the store to UserCredentialStoreImpl, so any other
        // CredentialStore implementation throws ClassCastException here.
        val feedUrl = if (userStore.isUserAuthenticated()) {
            (userStore as UserCredentialStoreImpl).userContextLinks?.getFeedForLoggedInLink()
        } else {
            // A failed root-links result becomes null through getOrNull, as does a map without the
            // "FeedForAnonymous" key.
            @Suppress("UNCHECKED_CAST")
            (applicationData.getRootContextLinks().getOrNull() as Map<String, String>?)?.get("FeedForAnonymous")
        }
        // Throws IllegalArgumentException whenever neither branch produced a link.
        return requireNotNull(feedUrl) { "Feed URL shouldn't be null" }
    }

    suspend fun getHiddenFeatures(): List<HiddenFeaturesDto>? {
        val hiddenFeaturesJson =
            dataStore.getStringDefault("key.hidden_features", null)
        // A missing key returns null, and so does malformed JSON after it is logged. Callers
        // therefore can't tell "nothing stored" from "unreadable".
        return hiddenFeaturesJson?.let {
            try {
                val map = Json.decodeFromString<Map<String, String>>(it)
                map.map {
                    HiddenFeaturesDto(it.key, it.value)
                }
            } catch (e: Exception) {
                WhLogger.logException(e)
                null
            }
        }
    }

    suspend fun saveHiddenFeatureId(id: String) {
        hiddenFeaturesMutex.withLock {
        try {
            val hiddenFeaturesJson =
                dataStore.getStringDefault("key.hidden_features", null)
            val hiddenFeatures = (hiddenFeaturesJson?.let {
                Json.decodeFromString<Map<String, String>>(it).toMutableMap()
            }) ?: mutableMapOf()
            // An id that is already hidden gets its timestamp replaced, so each id appears once.
            // For example, saving "a" over {"b": t1} gives {"b": t1, "a": now}.
            hiddenFeatures.put(
                id,
                DateTimeFormatter.ISO_INSTANT.format(Instant.now())
            )
            // Any decode or write error lands in the catch and is only logged, so the stored value
            // is left as it was.
            dataStore.setString(
                "key.hidden_features",
                Json.encodeToString(hiddenFeatures),
                {}
            )

        } catch (e: Exception) {
            WhLogger.logException(e)
        }
        }
    }

    suspend fun removeHiddenFeatureIds(ids: List<String>?) {
        // Returns before taking the lock, so nothing is read or written for a null or empty list.
        if (ids.isNullOrEmpty()) return
        hiddenFeaturesMutex.withLock {
        val hiddenFeaturesJson =
            dataStore.getStringDefault("key.hidden_features", null) ?: return
        try {
            val hiddenFeatures =
                Json.decodeFromString<Map<String, String>>(hiddenFeaturesJson).toMutableMap()
            for (id in ids) {
                // Ids that aren't stored are ignored.
                hiddenFeatures.remove(id)
            }
            dataStore.setString(
                "key.hidden_features",
                Json.encodeToString(hiddenFeatures),
                {}
            )
        } catch (e: Exception) {
            WhLogger.logException(e)
        }
        }
    }
}
