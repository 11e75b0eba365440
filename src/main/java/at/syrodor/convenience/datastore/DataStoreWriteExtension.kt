/*
 * Extension functions that write to a Preferences DataStore. Each write runs in a try block, logs
 * any exception through WhLogger under LogCategory.APP, and then passes it to a caller-supplied
 * onError callback. The typed writers build a key from a string name and all go through
 * writeValue, which runs one edit that calls putPreference, so passing null deletes the key. The
 * IgnoringErrors variants pass an empty callback, so their failures are only logged.
 * transformValue works on a DataStore of any type through updateData and does not log.
 */
package at.syrodor.convenience.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import at.syrodor.whlog.LogCategory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import at.syrodor.whlog.WhLogger

public suspend fun DataStore<Preferences>.editValues(
    transform: suspend (MutablePreferences) -> Unit,
    onError: (Exception) -> Unit
) {
    try {
        // An exception thrown by transform itself also lands in the catch below, not only failures
        // of the write.
        edit(transform)
    } catch (e: Exception) {
        WhLogger.logError(LogCategory.APP, this, e, "Error writing values")
        onError(e)
    }
}

public suspend fun DataStore<Preferences>.editValuesIgnoringErrors(
    transform: suspend (MutablePreferences) -> Unit,
) {
    editValues(transform) { }
}

public suspend fun DataStore<Preferences>.removeKeys(
    vararg keys: Preferences.Key<*>,
    onError: (Exception) -> Unit
) {
    try {
        // All keys are removed inside a single edit call, so one write covers the whole vararg
        // list.
        edit { mutablePreferences ->
            for (key in keys) {
                mutablePreferences.remove(key)
            }
        }
    } catch (e: Exception) {
        // The message joins key names with the default ", " separator, so keys a and b give "Error
        // removing a, b".
        WhLogger.logError(
            LogCategory.APP,
            this,
            e,
            "Error removing ${keys.joinToString { it.name }}"
        )
        onError(e)
    }
}

public suspend fun DataStore<Preferences>.removeKeysIgnoringErrors(vararg keys: Preferences.Key<*>) {
    // The spread operator passes the received array on as separate vararg keys.
    removeKeys(*keys) { }
}

public suspend fun DataStore<Preferences>.writeBoolean(
    key: String,
    value: Boolean?,
    onError: (Exception) -> Unit
) {
    writeValue(booleanPreferencesKey(key), value, onError)
}

public suspend fun DataStore<Preferences>.writeBooleanIgnoringErrors(
    key: String,
    value: Boolean?
) {
    writeBoolean(key, value) { }
}

/**
 * Only stages the value in an already open MutablePreferences, and nothing is persisted until the
 * enclosing edit finishes.
 */
public fun MutablePreferences.putInt(preferenceKey: String, value: Int?) {
    putPreference(intPreferencesKey(preferenceKey), value)
}

/**
 * Unlike writeBoolean and writeString, this takes no onError, so a failure is only logged.
 */
public suspend fun DataStore<Preferences>.writeInt(
    key: String,
    value: Int?
) {
    writeValue(intPreferencesKey(key), value) { }
}

/**
 * Like writeInt, failures here are only logged, and a null value removes the long key.
 */
public suspend fun DataStore<Preferences>.writeLong(
    key: String,
    value: Long?
) {
    writeValue(longPreferencesKey(key), value) { }
}

public suspend fun DataStore<Preferences>.writeString(
    key: String,
    value: String?,
    onError: (Exception) -> Unit
) {
    writeValue(stringPreferencesKey(key), value, onError)
}

public fun MutablePreferences.putString(preferenceKey: String, value: String?) {
    putPreference(stringPreferencesKey(preferenceKey), value)
}

public suspend fun DataStore<Preferences>.writeStringIgnoringErrors(
    key: String,
    value: String?
) {
    writeString(key, value) { }
}

public suspend fun DataStore<Preferences>.writeStringSet(
    key: String,
    value: Set<String>?
) {
    writeValue(stringSetPreferencesKey(key), value) { }
}

public suspend fun <T> DataStore<Preferences>.writeValue(
    key: Preferences.Key<T>,
    value: T?,
    onError: (Exception) -> Unit
) {
    try {
        edit { mutablePreferences ->
            mutablePreferences.putPreference(key, value)
        }
    } catch (e: Exception) {
        WhLogger.logError(LogCategory.APP, this, e, "Error writing ${key.name}")
        onError(e)
    }
}

/**
 * transform receives the current data and its result becomes the new data, and errors are passed
 * to onError without logging.
 */
public suspend fun <T> DataStore<T>.transformValue(
    transform: suspend (t: T) -> T,
    onError: (e: Exception) -> Unit
) {
    try {
        updateData(transform)
    } catch (e: Exception) {
        onError(e)
    }
}

// A null value removes the key instead of storing it.
public fun <T> MutablePreferences.putPreference(key: Preferences.Key<T>, value: T?) {
    if (value == null) {
        remove(key)
    } else {
        set(key, value)
    }
}

public suspend fun <T> DataStore<T>.transformValueIgnoringErrors(
    transform: suspend (t: T) -> T,
) {
    transformValue(transform) { }
}
