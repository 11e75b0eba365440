/*
 * Registers eight preference DataStores in a Koin module, each a singleton looked up by its named
 * qualifier and backed by a file of the same name in the app's datastore directory. Callers inject
 * DataStore<Preferences> with one of these qualifiers, and Koin builds it on first request using
 * androidContext(), so Koin must be started with an Android context. All eight share one
 * corruption handler, and all but "settings" carry a SharedPreferencesMigration that copies older
 * SharedPreferences data in before the first read.
 */
package at.syrodor.dependency.modules

import android.preference.PreferenceManager
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import at.syrodor.dependency.MigrationKeys
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val dataStoreModule = module {

    // Reports the corrupted file and starts over with empty preferences
    val corruptionHandler: ReplaceFileCorruptionHandler<Preferences> = ReplaceFileCorruptionHandler<Preferences>(
        produceNewData = {
            FirebaseCrashlytics.getInstance().recordException(IllegalStateException("File Corruption encountered", it))
            emptyPreferences()
        },
    )

    // single is needed because DataStore allows only one active instance per file in a process,
    // and a second instance on the same file would fail.
    single<DataStore<Preferences>>(named("common")) {
        // The migration runs before the first read or write, copies every key from the
        // SharedPreferences file named "common", then removes the migrated data from it, so it
        // does not repeat.
        PreferenceDataStoreFactory.create(
            corruptionHandler = corruptionHandler,
            migrations = listOf(SharedPreferencesMigration(androidContext(), "common")),
            produceFile = { androidContext().preferencesDataStoreFile("common") },
        )
    }

    single<DataStore<Preferences>>(named("default")) {
        // Unlike the others, this migrates from the app's default SharedPreferences and only the
        // keys in MigrationKeys.keys, leaving any other keys there untouched.
        PreferenceDataStoreFactory.create(
            corruptionHandler = corruptionHandler,
            migrations = listOf(
                SharedPreferencesMigration(
                    produceSharedPreferences = { PreferenceManager.getDefaultSharedPreferences(androidContext()) },
                    keysToMigrate = MigrationKeys.keys,
                )
            ),
            produceFile = { androidContext().preferencesDataStoreFile("default") },
        )
    }

    single<DataStore<Preferences>>(named("user")) {
        PreferenceDataStoreFactory.create(
            corruptionHandler = corruptionHandler,
            migrations = listOf(SharedPreferencesMigration(androidContext(), "user")),
            produceFile = { androidContext().preferencesDataStoreFile("user") },
        )
    }

    // Qualifier, SharedPreferences name and file name match here as in every store, so renaming
    // the file alone would start from an empty store and leave the old file behind.
    single<DataStore<Preferences>>(named("authorizationTokens")) {
        PreferenceDataStoreFactory.create(
            corruptionHandler = corruptionHandler,
            migrations = listOf(SharedPreferencesMigration(androidContext(), "authorizationTokens")),
            produceFile = { androidContext().preferencesDataStoreFile("authorizationTokens") },
        )
    }

    single<DataStore<Preferences>>(named("push")) {
        PreferenceDataStoreFactory.create(
            corruptionHandler = corruptionHandler,
            migrations = listOf(SharedPreferencesMigration(androidContext(), "push")),
            produceFile = { androidContext().preferencesDataStoreFile("push") },
        )
    }

    single<DataStore<Preferences>>(named("tooltips")) {
        PreferenceDataStoreFactory.create(
            corruptionHandler = corruptionHandler,
            migrations = listOf(SharedPreferencesMigration(androidContext(), "tooltips")),
            produceFile = { androidContext().preferencesDataStoreFile("tooltips") },
        )
    }

    single<DataStore<Preferences>>(named("ratingController")) {
        PreferenceDataStoreFactory.create(
            corruptionHandler = corruptionHandler,
            migrations = listOf(SharedPreferencesMigration(androidContext(), "ratingController")),
            produceFile = { androidContext().preferencesDataStoreFile("ratingController") },
        )
    }

    single<DataStore<Preferences>>(named("settings")) {
        // With no migration, this store holds only what is written to it, or empty preferences
        // after a corrupted file is replaced.
        PreferenceDataStoreFactory.create(
            corruptionHandler = corruptionHandler,
            produceFile = { androidContext().preferencesDataStoreFile("settings") },
        )
    }
}
