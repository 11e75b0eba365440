/*
 * DataStore migration step that hands the shared preferences view and the current preferences to
 * NavigationCache's list-to-JSON migration, under the REGISTERED_GEOFENCES key.
 */
package app.core

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import com.braze.enums.DataStoreKey

class RegisteredGeofencesMigration(private val receiver: NavigationCache) {
    suspend operator fun invoke(sharedPreferencesView: SharedPreferencesView, preferences: Preferences): Preferences {
        return receiver.migrateListToJson(sharedPreferencesView, preferences, DataStoreKey.REGISTERED_GEOFENCES.key)
    }
}
