/*
 * Turns each preferences snapshot into the stored PREF_USER_LIST_MODE integer, boxed with
 * Integer.valueOf.
 */
package at.syrodor.stores

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class UserListModeCollector(@JvmField val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A new key with the same name is built on each emit, and it finds the stored entry
        // because keys match by name.
        val integer = (value as Preferences)[intPreferencesKey("PREF_USER_LIST_MODE")]
        // falls back to mode 1 when no mode is stored
        this.upstream.emit(Integer.valueOf(integer ?: 1))
    }
}
