package at.syrodor.convenience.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import api.Logger
import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun DataStore<Preferences>.getBoolean(key: String, defaultValue: Boolean, onError: (e: Exception) -> Unit = {}): Boolean {
    // The default covers a missing key and a read error alike.
    return getValue(Logger.booleanKey(key), onError) ?: defaultValue
}

suspend fun DataStore<Preferences>.getInt(key: String, defaultValue: Int, onError: (e: Exception) -> Unit = {}): Int {
    return getValue(Logger.intKey(key), onError) ?: defaultValue
}

/**
 * Unlike the overload with a default, this keeps null so callers can detect an unset value.
 */
suspend fun DataStore<Preferences>.getInt(key: String, onError: (e: Exception) -> Unit = {}): Int? {
    return getValue(Logger.intKey(key), onError)
}

suspend fun DataStore<Preferences>.getLong(key: String, defaultValue: Long, onError: (e: Exception) -> Unit = {}): Long {
    return getValue(Logger.longKey(key), onError) ?: defaultValue
}

suspend fun DataStore<Preferences>.getLong(key: String, onError: (e: Exception) -> Unit = {}): Long? {
    return getValue(Logger.longKey(key), onError)
}

suspend fun DataStore<Preferences>.getString(key: String, defaultValue: String, onError: (e: Exception) -> Unit = {}): String {
    return getValue(Logger.stringKey(key), onError) ?: defaultValue
}

suspend fun DataStore<Preferences>.getStringSet(key: String, defaultValue: Set<String>, onError: (e: Exception) -> Unit = {}): Set<String> {
    return getValue(Logger.stringSetKey(key), onError) ?: defaultValue
}

@Suppress("SwallowedException")
suspend fun <T> DataStore<Preferences>.getValue(key: Preferences.Key<T>, onError: (e: Exception) -> Unit): T? {
    try {
        // first() takes the current snapshot and stops collecting, so later writes are not
        // observed.
        val value: T? = data
            .map { preferences -> preferences[key] }
            .first()
        return value
    } catch (e: Exception) {
        Logger.logger.log(LogCategory.APP, this, e, "Error reading value ${key.name}")
        onError(e)
        return null
    }
}

/**
 * Unlike getValue, failures here are not logged; only onError sees them.
 */
suspend fun DataStore<Preferences>.readValue(onError: (e: Exception) -> Unit = {}): Preferences? {
    return try {
        this.data.first()
    } catch (exception: Exception) {
        onError(exception)
        null
    }
}
