/*
 * Copies legacy push max values from shared preferences into one JSON string under the
 * PUSH_MAX_CAMPAIGNS data store key. That key also serves as the completion marker, so once it
 * exists later calls return the data store unchanged. Only Long values are carried over; any other
 * value is logged and skipped.
 */
package app.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.braze.enums.DataStoreKey
import com.braze.storage.n
import com.braze.support.BrazeLogger.Priority
import unnamed.LogUtil.log

internal object PushMaxStorageMigration {
    internal fun migratePushMaxStorageToJson(
        sharedPreferences: SharedPreferencesView,
        dataStore: Preferences,
    ): Preferences {
        log { "Migrating push max impressions storage to JSON." }
        val migrationCompleteKey = stringKeyOf(DataStoreKey.PUSH_MAX_CAMPAIGNS.key)
        // Already migrated: leave the data store untouched.
        if (dataStore.contains(migrationCompleteKey)) return dataStore
        try {
            val pushMaxMap = mutableMapOf<String, Long>()
            sharedPreferences.b().forEach { (pushId, value) ->
                when (value) {
                    is Long -> {
                        pushMaxMap[pushId] = value
                        n.g.log { "Found legacy push max '$value' for push '$pushId'." }
                    }
                    else -> n.g.log { "Unknown value '$value' in push max shared preferences. Skipping." }
                }
            }
            // If serialization fails, the fallback "{}" is still stored, so the marker key is
            // written and the migration is not retried.
            val jsonString = try {
                JsonCodec.encode(KeyValueMapSerializer(StringValueSerializer, LongValueSerializer, 1), pushMaxMap)
            } catch (e: Exception) {
                LogUtil.log(Priority.E, e) { "Could not serialize object to JSON." }
                "{}"
            }
            // The input Preferences is read-only, so the JSON goes into a mutable copy, and the
            // caller gets that copy.
            val mutableDsCopy = dataStore.toMutablePreferences()
            mutableDsCopy[migrationCompleteKey] = jsonString
            mutableDsCopy.log { "Successfully migrated push max campaigns set. $pushMaxMap" }
            return mutableDsCopy
        } catch (e: Exception) {
            log(Priority.E, e) { "Failed to migrate push max set to json." }
        }
        // Reached only when an earlier step threw. No key was written, so a later call will try
        // again.
        return dataStore
    }
}
