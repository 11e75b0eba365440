/*
 * Delegates a DataStore migration from a SharedPreferences view to the Braze storage helper,
 * returning the migrated preferences.
 */
package app.core

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import com.braze.storage.h

internal fun eventsStorageMigration(sharedPreferencesView: SharedPreferencesView, preferences: Preferences): Preferences =
    h.e.migrateEventsStorageToJson(sharedPreferencesView, preferences)
