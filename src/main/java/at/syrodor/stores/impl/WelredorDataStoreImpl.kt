package at.syrodor.stores.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.convenience.datastore.removeKeysDefault
import kotlinx.coroutines.flow.first
import unnamed.WelredorDataSource

/**
 * The audience service's data that the app keeps in the given store: its keys are named
 * PREF_WELREDOR_... (the random user group, see [WelredorRandomUserGroupStoreImpl]).
 */
class WelredorDataStoreImpl(private val dataStore: DataStore<Preferences>) : WelredorDataSource {

    override suspend fun clearPersistentData() {
        val keys = dataStore.data.first().asMap().keys.filter { it.name.startsWith("PREF_WELREDOR_") }
        dataStore.removeKeysDefault(keys.toTypedArray())
    }
}
