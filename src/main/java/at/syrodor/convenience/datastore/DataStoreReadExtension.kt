/*
 * Typed suspend read helpers for a Preferences DataStore. Each getter builds a typed key from a
 * string name and passes it to getValue, which reads one snapshot of the data flow and returns the
 * stored value or null. Getters with a defaultValue use it both when the key is missing and when
 * the read fails; the overloads without a default return null instead. readValue returns the whole
 * snapshot, and contains builds on it. Read errors are caught and passed to onError rather than
 * thrown to the caller.
 */
package at.syrodor.convenience.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.whlog.LogCategory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import at.syrodor.whlog.WhLogger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * A stored false is returned as false; only null falls back, so getBoolean("x", true) gives true
 * just when "x" is absent or unreadable.
 */
suspend fun DataStore<Preferences>.getBoolean(key: String, defaultValue: Boolean, onError: (e: Exception) -> Unit = {}): Boolean {
    return getValue(booleanPreferencesKey(key), onError) ?: defaultValue
}

suspend fun DataStore<Preferences>.getInt(key: String, defaultValue: Int, onError: (e: Exception) -> Unit = {}): Int {
    return getValue(intPreferencesKey(key), onError) ?: defaultValue
}

/**
 * Null here means either an absent key or a failed read; onError is the only way to tell them
 * apart.
 */
suspend fun DataStore<Preferences>.getInt(key: String, onError: (e: Exception) -> Unit = {}): Int? {
    return getValue(intPreferencesKey(key), onError)
}

suspend fun DataStore<Preferences>.getLong(key: String, defaultValue: Long, onError: (e: Exception) -> Unit = {}): Long {
    return getValue(longPreferencesKey(key), onError) ?: defaultValue
}

suspend fun DataStore<Preferences>.getLong(key: String, onError: (e: Exception) -> Unit = {}): Long? {
    return getValue(longPreferencesKey(key), onError)
}

suspend fun DataStore<Preferences>.getString(key: String, defaultValue: String, onError: (e: Exception) -> Unit = {}): String {
    return getValue(stringPreferencesKey(key), onError) ?: defaultValue
}

suspend fun DataStore<Preferences>.getStringSet(key: String, defaultValue: Set<String>, onError: (e: Exception) -> Unit = {}): Set<String> {
    return getValue(stringSetPreferencesKey(key), onError) ?: defaultValue
}

@Suppress("SwallowedException")
suspend fun <T> DataStore<Preferences>.getValue(key: Preferences.Key<T>, onError: (e: Exception) -> Unit): T? {
    try {
        // first() takes the current preferences once and stops collecting, so the call returns
        // instead of following later changes.
        val value: T? = data
            .map { preferences -> preferences[key] }
            .first()
        return value
    } catch (e: Exception) {
        // Logs with the key name, then hands the exception to the caller's callback before
        // returning null.
        WhLogger.log(LogCategory.APP, this, e, "Error reading value ${key.name}")
        onError(e)
        return null
    }
}

/**
 * Unlike getValue, this does not log the failure; only onError sees it.
 */
suspend fun DataStore<Preferences>.readValue(onError: (e: Exception) -> Unit = {}): Preferences? {
    return try {
        this.data.first()
    } catch (exception: Exception) {
        onError(exception)
        null
    }
}

/**
 * Whether [key] holds a value; a read error counts as absent.
 */
suspend fun DataStore<Preferences>.contains(key: Preferences.Key<*>): Boolean = readValue()?.contains(key) ?: false
