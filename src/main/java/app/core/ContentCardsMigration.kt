/*
 * Copies Content Cards state from a SharedPreferencesView into a copy of the cached Preferences,
 * and does so only once. The invoke operator first checks for the dismissed-cards string key as a
 * marker. It then reads three string sets, turns each into a list and passes it through
 * forJsonPut. It also reads three longs that default to 0 and a version string that defaults to
 * minimumContentCardsVersion, writing each value under the matching DataStoreKey. Any exception
 * returns the input Preferences untouched.
 */
package app.core

import androidx.datastore.preferences.core.Preferences
import com.braze.enums.DataStoreKey
import com.braze.support.BrazeLogger.Priority
import unnamed.ContentCardsLogMessage
import unnamed.ContentCardsStorage
import unnamed.LogUtil.brazelog
import unnamed.SharedPreferencesView
import unnamed.forJsonPut
import unnamed.longKey
import unnamed.stringKey

internal class ContentCardsMigration(private val receiver: ContentCardsStorage) {
    /**
     * Stored as LAST_ACCESSED_SDK_VERSION when the shared preferences hold no value for that key,
     * or return null for it.
     */
    private val minimumContentCardsVersion = "44.0.0"

    suspend operator fun invoke(sharedPreferences: SharedPreferencesView, cachedPreferences: Preferences): Preferences {
        receiver.brazelog(message = ContentCardsLogMessage(1))
        // Every successful run writes DISMISSED_CARDS, even for an empty set, so its presence
        // means the copy already happened and the input is returned as is.
        val hasRunPreviously = cachedPreferences.asMap().containsKey(stringKey(DataStoreKey.DISMISSED_CARDS.key))
        if (hasRunPreviously) {
            return cachedPreferences
        }

        return try {
            // Works on a mutable copy. If any later step throws, this copy is dropped and nothing
            // partial is returned, so the marker key stays absent and a later call starts over.
            var newCachingPrefs = cachedPreferences.toMutablePreferences()

            // Dismissed Cards
            val dismissedCards: String = (sharedPreferences.getStringSet(
                DataStoreKey.DISMISSED_CARDS.key,
                emptySet()
            ) ?: emptySet()).toList().forJsonPut()
            newCachingPrefs[stringKey(DataStoreKey.DISMISSED_CARDS.key)] = dismissedCards

            // Expired Cards
            val expiredCards: String = (sharedPreferences.getStringSet(
                DataStoreKey.EXPIRED_CARDS.key,
                emptySet()
            ) ?: emptySet()).toList().forJsonPut()
            newCachingPrefs[stringKey(DataStoreKey.EXPIRED_CARDS.key)] = expiredCards

            // Test Cards
            val testCards: String = (sharedPreferences.getStringSet(
                DataStoreKey.TEST_CARDS.key,
                emptySet()
            ) ?: emptySet()).toList().forJsonPut()
            newCachingPrefs[stringKey(DataStoreKey.TEST_CARDS.key)] = testCards

            // LAST_CARD_UPDATED_AT
            val lastCardUpdatedAt: Long = sharedPreferences.getLong(
                DataStoreKey.LAST_CARD_UPDATED_AT.key,
                0L
            )
            // A missing long becomes 0L, so absent timestamps are stored as 0 rather than left
            // out; the two longs below follow the same rule.
            newCachingPrefs[longKey(DataStoreKey.LAST_CARD_UPDATED_AT.key)] = lastCardUpdatedAt

            // LAST_FULL_CARD_SYNC_AT
            val lastFullCardsSyncAt: Long = sharedPreferences.getLong(
                DataStoreKey.LAST_FULL_CARD_SYNC_AT.key,
                0L
            )
            newCachingPrefs[longKey(DataStoreKey.LAST_FULL_CARD_SYNC_AT.key)] = lastFullCardsSyncAt

            // LAST_CARD_STORAGE_UPDATE_TIMESTAMP
            val lastCardStorageUpdateTimestamp: Long = sharedPreferences.getLong(
                DataStoreKey.LAST_CARD_STORAGE_UPDATE_TIMESTAMP.key,
                0L
            )
            newCachingPrefs[longKey(DataStoreKey.LAST_CARD_STORAGE_UPDATE_TIMESTAMP.key)] = lastCardStorageUpdateTimestamp

            // LAST_ACCESSED_SDK_VERSION
            val lastAccessedSdkVersion: String = sharedPreferences.getString(
                DataStoreKey.LAST_ACCESSED_SDK_VERSION.key,
                minimumContentCardsVersion
            ) ?: minimumContentCardsVersion
            newCachingPrefs[stringKey(DataStoreKey.LAST_ACCESSED_SDK_VERSION.key)] = lastAccessedSdkVersion

            receiver.brazelog(message = ContentCardsLogMessage(2))
            newCachingPrefs
        } catch (ex: Exception) {
            receiver.brazelog(Priority.E, ex, message = ContentCardsLogMessage(3))
            cachedPreferences
        }
    }
}
