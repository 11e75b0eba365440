package com.welredor.android.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.nio.charset.Charset
import unnamed.FromJsonQualifier
import unnamed.JsonWriter
import unnamed.ThrowHelper
import unnamed.ToJsonQualifier

/**
 * The value written by toJson must be a String; the cast fails for any other type.
 */
class StringWrapperAdapter {
    @FromJsonQualifier
    @WrapToString
    fun fromJson(
        reader: JsonReader,
        listAdapter: JsonAdapter<List<*>>,
        mapAdapter: JsonAdapter<Map<*, *>>
    ): Any =
        if (reader.r0().F0() is List<*>) {
            val listRead = reader.F0()
            listAdapter.f(listAdapter.c(listRead))
        } else {
            val mapRead = reader.F0()
            mapAdapter.f(mapAdapter.c(mapRead))
        }

    @ToJsonQualifier
    fun toJson(writer: JsonWriter, @WrapToString value: Any) {
        // Closed-state checks come before the write and again before the final flush, so nothing
        // is written once the sink is closed.
        val bufferedSink = writer.valueSink()
        val string = value as String
        // Encoding uses the platform default charset, so output bytes can differ between devices.
        val charset = Charset.defaultCharset()
        val buffer = bufferedSink.buffer
        if (bufferedSink.closed) {
            ThrowHelper.illegalState("closed")
            return
        }
        buffer.writeString(string, 0, string.length, charset)
        bufferedSink.emitCompleteSegments()
        if (bufferedSink.closed) {
            ThrowHelper.illegalState("closed")
            return
        }
        // Flush what is left in the buffer to the underlying sink before closing
        val size = buffer.size
        if (size > 0L) {
            // Leftover bytes go straight to the underlying sink so they are not lost when the sink
            // is closed.
            bufferedSink.sink.write(buffer, size)
        }
        bufferedSink.close()
    }
}
