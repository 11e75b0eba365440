/*
 * Adapts a coroutine-based Preferences DataStore to the synchronous PreferenceDataStore interface
 * that androidx preference screens call. Each getter and setter blocks the calling thread with
 * runBlocking until its DataStore helper returns. Each setter writes first and then, if a
 * settingsFragment is attached, asks it to refresh the summary for that key.
 */
package at.syrodor.stores

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.preference.PreferenceDataStore
import at.syrodor.debug_advertisement_logger.SyrodorAdvertisementSettingsFragment
import at.syrodor.convenience.datastore.getBoolean
import at.syrodor.convenience.datastore.getInt
import at.syrodor.convenience.datastore.getStringDefault
import at.syrodor.convenience.datastore.getStringSet
import at.syrodor.convenience.datastore.writeBooleanIgnoringErrors
import at.syrodor.convenience.datastore.writeInt
import at.syrodor.convenience.datastore.writeStringIgnoringErrors
import at.syrodor.convenience.datastore.writeStringSet
import kotlinx.coroutines.runBlocking

/**
 * Reads and writes of preferences bound to this store go to settingsDataStore rather than
 * SharedPreferences.
 */
class SettingsDataStore(val settingsDataStore: DataStore<Preferences>) : PreferenceDataStore() {

    /**
     * The debug settings screen that shows the stored values; when null, writes are stored without
     * notification.
     */
    var settingsFragment: SyrodorAdvertisementSettingsFragment? = null

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        // runBlocking makes the calling thread wait for the read, including when it is the main
        // thread.
        return runBlocking {
            settingsDataStore.getBoolean(key, defValue)
        }
    }

    override fun getInt(key: String, defValue: Int): Int {
        return runBlocking {
            settingsDataStore.getInt(key, defValue)
        }
    }

    override fun getString(key: String, defValue: String?): String? {
        return runBlocking {
            settingsDataStore.getStringDefault(key, defValue)
        }
    }

    override fun getStringSet(key: String, defValues: MutableSet<String>?): Set<String> {
        return runBlocking {
            // A null default becomes an empty set, so the result is never null, as the Set<String>
            // return type requires.
            settingsDataStore.getStringSet(key, defValues ?: emptySet())
        }
    }

    override fun putBoolean(key: String, value: Boolean) {
        runBlocking {
            settingsDataStore.writeBooleanIgnoringErrors(key, value)
            // Both calls run in the same runBlocking block, so the summary refresh starts only
            // after the write call returns.
            settingsFragment?.updateSummary(key)
        }
    }

    override fun putInt(key: String, value: Int) {
        runBlocking {
            settingsDataStore.writeInt(key, value)
            settingsFragment?.updateSummary(key)
        }
    }

    override fun putString(key: String, value: String?) {
        runBlocking {
            settingsDataStore.writeStringIgnoringErrors(key, value)
            settingsFragment?.updateSummary(key)
        }
    }

    override fun putStringSet(key: String, values: MutableSet<String>?) {
        runBlocking {
            settingsDataStore.writeStringSet(key, values)
            // A null values set is passed unchanged to writeStringSet.
            settingsFragment?.updateSummary(key)
        }
    }
}
