/*
 * Collects the values held in a SharedPreferencesView into one forJsonPut string, stored under the
 * TRIGGERED_ACTIONS key of a copy of the cached Preferences, and does so only once. If that key
 * already exists, the input is returned after a log call. A shared entry is kept only when its
 * value is a non-blank String; only the value goes into the list, while its key is just logged.
 * Any exception returns the input Preferences unchanged.
 */
package app.core

import androidx.datastore.preferences.core.Preferences
import com.braze.enums.DataStoreKey
import com.braze.storage.TriggersStorageLog
import com.braze.support.BrazeLogger.Priority
import unnamed.LogUtil.brazelog
import unnamed.SharedPreferencesView
import unnamed.TriggerEntryErrorLogMessage
import unnamed.TriggerEntryLogMessage
import unnamed.TriggersLogMessage
import unnamed.TriggersMigrationValuesUpdateCache
import unnamed.TriggersStorage
import unnamed.forJsonPut
import unnamed.stringKey

internal class TriggersMigration(private val receiver: TriggersStorage) {
    suspend operator fun invoke(sharedPreferences: SharedPreferencesView, cachedPreferences: Preferences): Preferences {
        receiver.brazelog(message = TriggersLogMessage(17))

        val hasRunPreviously = cachedPreferences.asMap().containsKey(stringKey(DataStoreKey.TRIGGERED_ACTIONS.key))
        if (hasRunPreviously) {
            receiver.brazelog(message = TriggersLogMessage(18))
            return cachedPreferences
        }

        return try {
            // Triggered Actions
            val allShared = sharedPreferences.all
            val cachingList = mutableListOf<Any>()
            allShared.forEach { keyValuePair ->
                val key = keyValuePair.key
                val value = keyValuePair.value
                // For example, {a="x", b=" ", c=5} keeps only "x"; b and c are logged with
                // TriggerEntryErrorLogMessage and skipped.
                if (value is String && value.isNotBlank()) {
                    cachingList.add(value)
                    TriggersStorageLog.brazelog(message = TriggerEntryLogMessage(key, 3))
                } else {
                    TriggersStorageLog.brazelog(message = TriggerEntryErrorLogMessage(7, value, key))
                }
            }
            val triggeredActions: String = cachingList.forJsonPut()
            val newCachingPrefs = cachedPreferences.toMutablePreferences()
            // Written even when no value survived, so the marker key exists after any successful
            // run.
            newCachingPrefs[stringKey(DataStoreKey.TRIGGERED_ACTIONS.key)] = triggeredActions
            newCachingPrefs.brazelog(message = TriggersMigrationValuesUpdateCache(6, cachingList))
            newCachingPrefs
        } catch (ex: Exception) {
            receiver.brazelog(Priority.E, ex, message = TriggersLogMessage(13))
            cachedPreferences
        }
    }
}
