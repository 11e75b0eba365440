/*
 * Feeds one Preferences value through collector wrappers and records what each passes downstream.
 * The helper wraps a FlowCollector that appends to a list, emits the value once, and returns the
 * list. Each case therefore shows the exact output for a single input, including when a wrapper
 * emits a fallback.
 */
package at.syrodor.stores

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PrefCollectorsTest {

    private fun collected(collector: (FlowCollector<Any?>) -> FlowCollector<Any?>, value: Any): List<Any?> {
        val out = mutableListOf<Any?>()
        runBlocking { collector(FlowCollector { out += it }).emit(value) }
        return out
    }

    @Test
    fun userListModeFallsBackToOneWhenNoneIsStored() {
        val key = intPreferencesKey("PREF_USER_LIST_MODE")
        // An empty Preferences has no list mode, so the collector emits the fallback 1; a stored 3
        // passes through unchanged.
        assertEquals(listOf(1), collected({ UserListModeCollector(it) }, emptyPreferences()))
        assertEquals(listOf(3), collected({ UserListModeCollector(it) }, mutablePreferencesOf(key to 3)))
    }

    @Test
    fun booleanKeyIsTrueOnlyWhenItHoldsABoolean() {
        val key = booleanPreferencesKey("flag")
        // A stored false still yields true, since the test treats the key holding a Boolean as the
        // condition, not the stored value; a Preferences without the key yields false.
        assertEquals(listOf(true), collected({ BooleanPrefKeyCollector(it, key) }, mutablePreferencesOf(key to false)))
        assertEquals(listOf(false), collected({ BooleanPrefKeyCollector(it, key) }, mutablePreferencesOf(stringPreferencesKey("other") to "x")))
    }
}
