package at.syrodor.stores

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import at.syrodor.stores.impl.MigrationStoreImpl

/**
 * Moves the app's old preference values into the keys that the stores read now. Each step runs
 * once, in order: those after the version that [MigrationStoreImpl.completeMigration] saved last.
 */
object MigrationManager {

    /** The "default" preference store, into which the old default preferences were copied. */
    lateinit var dataStore: DataStore<Preferences>

    /** The steps in order; the version saved once a migration is over is their count. */
    internal val steps: List<suspend (MutablePreferences) -> Unit> = listOf(
        ::migrate3,
        ::migrate6,
        MigrationManagerMigrate11,
        MigrationManagerMigrate19,
        MigrationManagerMigrate24,
        MigrationManagerMigrate27,
    )

    /** Runs the steps that [store] has not seen yet, each in its own edit; a failing step throws. */
    suspend fun migrate(store: MigrationStoreImpl) {
        dataStore = store.dataStore
        steps.drop(store.getMigratedVersion()).forEach { step ->
            dataStore.edit { step(it) }
        }
    }
}
