package at.syrodor.stores.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.convenience.datastore.getIntDefault
import at.syrodor.convenience.datastore.setInt
import at.syrodor.stores.MigrationManager

/** Remembers up to which step of [MigrationManager] the preferences were migrated. */
class MigrationStoreImpl(val dataStore: DataStore<Preferences>) {

    /** The number of migration steps done; 0 before the first migration. */
    suspend fun getMigratedVersion(): Int = dataStore.getIntDefault(PREF_MIGRATED_VERSION, 0)

    /** Marks every step as done, so that none runs again, even after a failed migration. */
    suspend fun completeMigration() {
        dataStore.setInt(PREF_MIGRATED_VERSION, MigrationManager.steps.size)
    }

    private companion object {
        const val PREF_MIGRATED_VERSION = "PREF_MIGRATED_VERSION"
    }
}
