/*
 * Converts the string set that sharedPreferences.c gives for "tags" into a JSON array stored under
 * the SDK_METADATA data store key. The presence of that key marks the migration as done, so later
 * calls return the data store unchanged.
 */
package app.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.braze.enums.DataStoreKey
import com.braze.support.BrazeLogger.Priority
import unnamed.LogUtil.log

internal object SdkMetadataMigration {
    internal fun migrateMetadataToJson(
        sharedPreferences: SharedPreferencesView,
        dataStore: Preferences,
    ): Preferences {
        log { "Migrating SDK metadata storage to JSON." }
        val migrationCompleteKey = stringKeyOf(DataStoreKey.SDK_METADATA.key)
        // Already migrated: leave the data store untouched.
        if (dataStore.contains(migrationCompleteKey)) {
            log { "SDK Metadata migration already complete." }
            return dataStore
        }
        try {
            val sdkMetadataSet = emptySet<String>()
            // A null result falls back to the empty set, which is stored as an empty JSON array.
            val metadataSet: Set<String> = sharedPreferences.c("tags", sdkMetadataSet) ?: sdkMetadataSet
            log { "Found legacy SDK metadata: $metadataSet" }
            val sdkMetadataList = metadataSet.toList()
            // If serialization fails, "[]" is stored anyway, so the key is set and the migration
            // counts as complete.
            val jsonString = try {
                JsonCodec.encode(ElementListSerializer(StringValueSerializer, 0), sdkMetadataList)
            } catch (e: Exception) {
                LogUtil.log(Priority.E, e) { "Could not serialize object to JSON." }
                "[]"
            }
            val mutableDataStoreCopy = dataStore.toMutablePreferences()
            mutableDataStoreCopy[migrationCompleteKey] = jsonString
            mutableDataStoreCopy.log { "Successfully migrated SDK metadata. $sdkMetadataList" }
            return mutableDataStoreCopy
        } catch (e: Exception) {
            log(Priority.E, e) { "Failed to migrate SDK metadata set to json." }
        }
        // Reached only when an earlier step threw. No key was written, so the next call retries.
        return dataStore
    }
}
