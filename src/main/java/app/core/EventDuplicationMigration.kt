/*
 * Moves every entry of a SharedPreferencesView into the cached Preferences as one string under the
 * EVENT_DUPLICATION_VALIDATION_STORAGE_MAP key, and does so only once. Each entry is formatted by
 * EntryFormatter(13) and the results are joined with commas. On an exception the input Preferences
 * are returned unchanged.
 */
package app.core

import androidx.datastore.preferences.core.Preferences
import com.braze.enums.DataStoreKey
import com.braze.support.BrazeLogger.Priority
import unnamed.EntryFormatter
import unnamed.EventDuplicationLogMessage
import unnamed.EventDuplicationMigrationUpdateCache
import unnamed.EventDuplicationStorage
import unnamed.LogUtil.brazelog
import unnamed.SharedPreferencesView
import unnamed.stringKey

internal class EventDuplicationMigration(private val receiver: EventDuplicationStorage) {
    suspend operator fun invoke(sharedPreferencesView: SharedPreferencesView, cachedPreferences: Preferences): Preferences {
        receiver.brazelog(message = EventDuplicationLogMessage(21))
        val storageMapKey = stringKey(DataStoreKey.EVENT_DUPLICATION_VALIDATION_STORAGE_MAP.key)
        // The key is written even when the shared preferences are empty, as an empty joined
        // string, so its presence marks a finished run.
        if (cachedPreferences.asMap().containsKey(storageMapKey)) {
            return cachedPreferences
        }
        return try {
            val sharedPreferencesMap = sharedPreferencesView.all
            val jsonString = sharedPreferencesMap.entries.joinToString(",", transform = EntryFormatter(13))
            cachedPreferences.toMutablePreferences().apply {
                this[storageMapKey] = jsonString
                brazelog(message = EventDuplicationMigrationUpdateCache(sharedPreferencesView, 14))
            }
        } catch (e: Exception) {
            receiver.brazelog(
                Priority.E,
                e,
                message = EventDuplicationLogMessage(22)
            )
            cachedPreferences
        }
    }
}
