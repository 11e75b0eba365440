// Stand-in for the welredor segment-tracking SDK's typed view of its Repository (its core has no file
// in the tree and the registry doesn't serve it): a value is stored under its key as Moshi JSON; a value
// that can't be read back is reported through the adapter's callback and reads as absent; the stored
// JSON itself can be read too. Pairs are stored as {"first": ..., "second": ...} and dates in the
// SDK's date form (DateAdapter), which the plain Moshi that the SDK hands over can't write.
package com.welredor.android.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welredor.android.common.moshi.DateAdapter
import com.welredor.android.errorreporting.ErrorReporter
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

interface RepositoryAdapter<T> {
    fun get(key: String): T?

    fun put(key: String, value: T?)

    fun getRaw(key: String): String?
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
    private val adapter: JsonAdapter<T> = moshi.newBuilder().add(PairJsonAdapterFactory).add(DateAdapter).build().adapter(type)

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

    override fun getRaw(key: String): String? = repository.getString(key)

    override fun put(key: String, value: T?) {
        repository.putString(key, value?.let { adapter.toJson(it) })
    }
}

object PairJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (Types.getRawType(type) != Pair::class.java || type !is ParameterizedType) return null
        val first = moshi.adapter<Any?>(type.actualTypeArguments[0])
        val second = moshi.adapter<Any?>(type.actualTypeArguments[1])
        return object : JsonAdapter<Pair<Any?, Any?>>() {
            override fun fromJson(reader: JsonReader): Pair<Any?, Any?> {
                var a: Any? = null
                var b: Any? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "first" -> a = first.fromJson(reader)
                        "second" -> b = second.fromJson(reader)
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return a to b
            }

            override fun toJson(writer: JsonWriter, value: Pair<Any?, Any?>?) {
                if (value == null) {
                    writer.nullValue()
                    return
                }
                writer.beginObject()
                writer.name("first")
                first.toJson(writer, value.first)
                writer.name("second")
                second.toJson(writer, value.second)
                writer.endObject()
            }
        }.nullSafe()
    }
}
