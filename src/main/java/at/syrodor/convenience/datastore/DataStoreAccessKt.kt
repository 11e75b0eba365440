package at.syrodor.convenience.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import kotlinx.coroutines.flow.first

/**
 * Nothing is logged here. The caller's onError is the only trace of a failure,
 * and the result is null.
 */
suspend fun readValue(
    dataStore: DataStore<Preferences>,
    onError: (Exception) -> Unit
): Preferences? =
    try {
        dataStore.data.first()
    } catch (e: Exception) {
        onError(e)
        null
    }

/**
 * Failures go to onError and are not rethrown. If the write fails, the stored data is left as it
 * was before the call.
 */
suspend fun writeValue(
    dataStore: DataStore<Preferences>,
    block: suspend MutablePreferences.() -> Unit,
    onError: (Exception) -> Unit
) {
    try {
        dataStore.edit { it.block() }
    } catch (e: Exception) {
        onError(e)
    }
}

suspend fun editValues(
    dataStore: DataStore<Preferences>,
    block: suspend MutablePreferences.() -> Unit,
    onError: (Exception) -> Unit
) {
    try {
        // edit applies the block in one transaction. If block throws, nothing it changed is saved,
        // and the exception reaches the catch below.
        dataStore.edit {
            block(it)
        }
    } catch (e: Exception) {
        WhLogger.error(LogCategory.APP, dataStore, e, "Error writing values")
        onError(e)
    }
}

suspend fun editValuesDefault(
    dataStore: DataStore<Preferences>,
    block: suspend MutablePreferences.() -> Unit
) = editValues(dataStore, block) {}

@JvmName("editValuesDefaultOn")
suspend fun DataStore<Preferences>.editValuesDefault(
    block: suspend (MutablePreferences) -> Unit
) = editValues(this, { block(this) }) {}

suspend fun DataStore<Preferences>.getBoolean(
    key: String,
    defaultValue: Boolean,
    onError: (Exception) -> Unit
): Boolean {
    return getValue(booleanPreferencesKey(key), onError) ?: defaultValue
}

suspend fun DataStore<Preferences>.getBooleanDefault(
    key: String,
    defaultValue: Boolean
): Boolean = getBoolean(key, defaultValue = defaultValue, onError = {})

suspend fun DataStore<Preferences>.getInt(
    key: String,
    defaultValue: Int,
    onError: (Exception) -> Unit
): Int {
    return getValue(intPreferencesKey(key), onError) ?: defaultValue
}

suspend fun DataStore<Preferences>.getIntDefault(key: String, defaultValue: Int): Int =
    getInt(key, defaultValue = defaultValue, onError = {})

suspend fun DataStore<Preferences>.getLong(
    key: String,
    defaultValue: Long,
    onError: (Exception) -> Unit
): Long {
    return getValue(longPreferencesKey(key), onError) ?: defaultValue
}

/**
 * Unlike getLong, there is no default. Both a missing key and a read error return null, so callers
 * cannot tell them apart.
 */
suspend fun DataStore<Preferences>.getNullableLong(
    key: String,
    onError: (e: Exception) -> Unit
): Long? {
    return getValue(longPreferencesKey(key), onError)
}

suspend fun DataStore<Preferences>.getString(
    key: String,
    defaultValue: String,
    onError: (Exception) -> Unit
): String {
    return getValue(stringPreferencesKey(key), onError) ?: defaultValue
}

suspend fun DataStore<Preferences>.getStringDefault(key: String, defaultValue: String?): String? =
    getValue(stringPreferencesKey(key), onError = {}) ?: defaultValue

suspend fun DataStore<Preferences>.getStringSet(
    key: String,
    defaultValue: Set<String>,
    onError: (Exception) -> Unit
): Set<String> {
    return getValue(stringSetPreferencesKey(key), onError) ?: defaultValue
}

suspend fun <T> DataStore<Preferences>.getValue(
    key: Preferences.Key<T>,
    onError: (Exception) -> Unit
): T? {
    return try {
        // Reads one snapshot of the preferences through DataStoreValueFlow and returns the first
        // value. A missing key yields null, so callers substitute their default.
        DataStoreValueFlow(data, key).first()
    } catch (e: Exception) {
        // Read failures are logged and handed to onError, then turned into null, so every typed
        // getter falls back to its default instead of throwing.
        WhLogger.error(LogCategory.APP, this, e, "Error reading value ${key.name}")
        onError(e)
        null
    }
}

suspend fun DataStore<Preferences>.remove(
    keys: Array<Preferences.Key<*>>,
    onError: (e: Exception) -> Unit
) {
    try {
        // All keys are removed in one edit, so either every key goes or none does. Keys that are
        // not present are ignored.
        edit { preferences -> keys.forEach { preferences.remove(it) } }
    } catch (e: Exception) {
        WhLogger.error(
            LogCategory.APP,
            this,
            e,
            "Error removing ${keys.joinToString { it.name }}"
        )
        onError(e)
    }
}

suspend fun DataStore<Preferences>.removeKeysDefault(keys: Array<Preferences.Key<*>>) =
    remove(keys) {}

fun MutablePreferences.putNullableInt(key: String, value: Int?) {
    // Builds the key from the name alone. Reading it back with a key of another type but the same
    // name would not match this Int entry.
    if (value == null) remove(intPreferencesKey(key)) else this[intPreferencesKey(key)] = value
}

fun MutablePreferences.putNullableString(key: String, value: String?) {
    if (value == null) remove(stringPreferencesKey(key)) else this[stringPreferencesKey(key)] = value
}

suspend fun DataStore<Preferences>.setBoolean(key: String, value: Boolean?, onError: (Exception) -> Unit) {
    writeValue(booleanPreferencesKey(key), value, onError)
}

suspend fun DataStore<Preferences>.setBooleanDefault(key: String, value: Boolean?) =
    setBoolean(key, value) {}

/**
 * Errors are swallowed after logging, because onError is empty.
 */
suspend fun DataStore<Preferences>.setInt(key: String, value: Int?) {
    writeValue(intPreferencesKey(key), value) {}
}

suspend fun DataStore<Preferences>.setLong(key: String, value: Long?) {
    writeValue(longPreferencesKey(key), value) {}
}

suspend fun DataStore<Preferences>.setString(key: String, value: String?, onError: (Exception) -> Unit) {
    writeValue(stringPreferencesKey(key), value, onError)
}

suspend fun <T> DataStore<Preferences>.writeValue(
    key: Preferences.Key<T>,
    value: T?,
    onError: (Exception) -> Unit
) {
    try {
        // A null value removes the key
        edit { if (value == null) it.remove(key) else it[key] = value }
    } catch (e: Exception) {
        WhLogger.error(LogCategory.APP, this, e, "Error writing ${key.name}")
        onError(e)
    }
}
