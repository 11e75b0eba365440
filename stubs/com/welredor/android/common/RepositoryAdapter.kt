// Stand-in for the welredor segment-tracking SDK's typed view of its Repository (its core has no file
// in the tree and the registry doesn't serve it): a value is stored under its key as Moshi JSON; a value
// that can't be read back is reported through the adapter's callback and reads as absent.
package com.welredor.android.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.welredor.android.errorreporting.ErrorReporter
import java.io.IOException
import java.lang.reflect.Type

interface RepositoryAdapter<T> {
    fun get(key: String): T?

    fun put(key: String, value: T?)
}

class AdapterCallback(private val errorReporter: ErrorReporter? = null) {
    fun onReadError(key: String, throwable: Throwable) {
        errorReporter?.report("Error reading '$key' from the repository", throwable)
    }
}

class RepositoryAdapterImpl<T>(
    private val repository: Repository,
    type: Type,
    moshi: Moshi,
    private val callback: AdapterCallback
) : RepositoryAdapter<T> {
    private val adapter: JsonAdapter<T> = moshi.adapter(type)

    override fun get(key: String): T? {
        val json = repository.getString(key) ?: return null
        return try {
            adapter.fromJson(json)
        } catch (e: IOException) {
            callback.onReadError(key, e)
            null
        } catch (e: RuntimeException) {
            callback.onReadError(key, e)
            null
        }
    }

    override fun put(key: String, value: T?) {
        repository.putString(key, value?.let { adapter.toJson(it) })
    }
}
