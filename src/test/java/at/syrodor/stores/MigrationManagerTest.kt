/*
 * Seeds a preferences DataStore with values under older keys, runs MigrationManager over a
 * MigrationStoreImpl wrapping it, and checks where each value ends up. The calls run in order:
 * migrate performs the steps, completeMigration records the run as done, and only then is a second
 * migrate expected to leave the data alone. Each key shows a different outcome: the email is
 * renamed, the zero country id is dropped, the selected-location key gets its default, the
 * onboarding flag is reset and the message count is removed.
 */
package at.syrodor.stores

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import at.syrodor.stores.impl.MigrationStoreImpl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MigrationManagerTest {

    @Test
    fun oldValuesMoveToTheNewKeysOnceAndTheVersionStopsALaterRun() = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // createTempFile reserves a unique name; deleting the file right away lets DataStore start
        // with no file at that path.
        val file = File.createTempFile("migration", ".preferences_pb").apply { delete() }
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { file }
        dataStore.edit {
            it[stringPreferencesKey("lastEmail")] = "old@example.org"
            it[intPreferencesKey("at.syrodor.aza.v2.LocationSelection_country_id")] = 0
            it[booleanPreferencesKey("PREF_ONBOARDING_SHOWN")] = true
            it[intPreferencesKey("numMessagesSent")] = 4
        }
        val store = MigrationStoreImpl(dataStore)

        // completeMigration follows migrate because the second migrate below is expected to skip
        // only after the run has been completed.
        MigrationManager.migrate(store)
        store.completeMigration()
        var prefs = dataStore.data.first()
        assertEquals("old@example.org", prefs[stringPreferencesKey("PREF_USER_EMAIL")])
        // A country id of 0 counts as absent; the selected index is written with its default.
        assertNull(prefs[intPreferencesKey("PREF_AZA_LOCATION_COUNTRY_ID")])
        assertEquals(0, prefs[intPreferencesKey("PREF_AZA_LOCATION_SELECTED")])
        // Seeded as true under the same key, the onboarding flag reads false once the migration
        // has run.
        assertEquals(false, prefs[booleanPreferencesKey("PREF_ONBOARDING_SHOWN")])
        // The message counter is removed outright rather than moved to another key.
        assertFalse(prefs.contains(intPreferencesKey("numMessagesSent")))

        // Once completed, no step runs again.
        dataStore.edit { it[booleanPreferencesKey("PREF_ONBOARDING_SHOWN")] = true }
        MigrationManager.migrate(store)
        prefs = dataStore.data.first()
        assertEquals(true, prefs[booleanPreferencesKey("PREF_ONBOARDING_SHOWN")])
        scope.cancel()
    }
}
