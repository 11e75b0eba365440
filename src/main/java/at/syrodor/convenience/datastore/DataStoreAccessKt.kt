/*
 * Wraps Preferences DataStore reads, writes and removals in helpers that catch exceptions and pass
 * them to an onError callback instead of throwing. The "Default" variants supply an empty
 * callback, so their failures are dropped. The nullable put helpers remove the key when given null
 * rather than storing a value.
 */
package at.syrodor.convenience.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger

/**
 * Runs block with the MutablePreferences as receiver inside one edit transaction; any Exception
 * from edit or the block goes to onError and is not rethrown.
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

/**
 * Takes the store as a parameter and adapts the receiver-style block to editValues'
 * parameter-style block, with an empty error handler.
 */
suspend fun editValuesDefault(
    dataStore: DataStore<Preferences>,
    block: suspend MutablePreferences.() -> Unit
) = dataStore.editValues({ it.block() }) {}

/**
 * The JvmName is required because both editValuesDefault functions would otherwise compile to
 * static methods with the same JVM signature.
 */
@JvmName("editValuesDefaultOn")
suspend fun DataStore<Preferences>.editValuesDefault(
    block: suspend (MutablePreferences) -> Unit
) = editValues(block) {}

suspend fun DataStore<Preferences>.getBooleanDefault(
    key: String,
    defaultValue: Boolean
): Boolean = getBoolean(key, defaultValue = defaultValue, onError = {})

suspend fun DataStore<Preferences>.getIntDefault(key: String, defaultValue: Int): Int =
    getInt(key, defaultValue = defaultValue, onError = {})

suspend fun DataStore<Preferences>.getNullableLong(
    key: String,
    onError: (e: Exception) -> Unit
): Long? {
    return getValue(longPreferencesKey(key), onError)
}

/**
 * A null result is replaced by defaultValue, so null comes back only when defaultValue is null.
 */
suspend fun DataStore<Preferences>.getStringDefault(key: String, defaultValue: String?): String? =
    getValue(stringPreferencesKey(key), onError = {}) ?: defaultValue

suspend fun DataStore<Preferences>.remove(
    keys: Array<Preferences.Key<*>>,
    onError: (e: Exception) -> Unit
) {
    try {
        // All keys are removed inside a single edit, so they are committed together.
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
    // Null deletes the key instead of storing anything, so a later read sees it as absent.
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
 * setInt and setLong take no callback and pass an empty handler.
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
