package com.welredor.android.core

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.nio.charset.Charset

/**
 * The value written by toJson must be a String; the cast fails for any other type.
 */
class StringWrapperAdapter {
    @FromJson
    @WrapToString
    fun fromJson(
        reader: JsonReader,
        listAdapter: JsonAdapter<List<*>>,
        mapAdapter: JsonAdapter<Map<*, *>>
    ): Any =
        if (reader.peekJson().readJsonValue() is List<*>) {
            val listRead = reader.readJsonValue()
            listAdapter.toJson(listAdapter.fromJsonValue(listRead))
        } else {
            val mapRead = reader.readJsonValue()
            mapAdapter.toJson(mapAdapter.fromJsonValue(mapRead))
        }

    @ToJson
    fun toJson(writer: JsonWriter, @WrapToString value: Any) {
        // writeString checks that the sink is open before writing; close() flushes what is left
        // in the buffer to the underlying sink, so nothing is written once the sink is closed.
        val bufferedSink = writer.valueSink()
        val string = value as String
        // Encoding uses the platform default charset, so output bytes can differ between devices.
        val charset = Charset.defaultCharset()
        bufferedSink.writeString(string, charset)
        bufferedSink.close()
    }
}
