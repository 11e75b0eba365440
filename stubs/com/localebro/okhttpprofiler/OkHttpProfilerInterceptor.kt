// Stand-in for the OkHttp profiler library's interceptor (com.localebro.okhttpprofiler, not served):
// the network module adds it so that each call's exchange can be read from the device log. There is
// no profiler plugin here: the parts of each call go to Logcat, tagged OKPRFL_<call id>_<part>.
package com.localebro.okhttpprofiler

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class OkHttpProfilerInterceptor : Interceptor {

    private val idFormat = SimpleDateFormat("ddhhmmssSSS", Locale.US)
    private var lastId = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val id = nextId()
        val start = System.currentTimeMillis()
        val request = chain.request()
        request.body?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            log(id, "REQUEST_BODY", buffer.readUtf8())
        }
        try {
            val response = chain.proceed(request)
            // Peeked, so the caller still reads the whole body.
            log(id, "RESPONSE_BODY", response.peekBody(MAX_BODY_BYTES).string())
            log(id, "RESPONSE_STATUS", response.code.toString())
            response.headers.forEach { (name, value) -> log(id, "RESPONSE_HEADER", "$name:$value") }
            log(id, "RESPONSE_TIME", (System.currentTimeMillis() - start).toString())
            log(id, "RESPONSE_END", "-->")
            return response
        } catch (e: Exception) {
            log(id, "RESPONSE_ERROR", e.localizedMessage ?: e.toString())
            log(id, "RESPONSE_TIME", (System.currentTimeMillis() - start).toString())
            log(id, "RESPONSE_END", "-->")
            throw e
        }
    }

    /** The call's id: the time as digits, kept strictly increasing, written in base 36. */
    @Synchronized
    private fun nextId(): String {
        var id = idFormat.format(Date()).toLong()
        if (id <= lastId) id = lastId + 1
        lastId = id
        return id.toString(36)
    }

    /** A long value goes out in parts of at most [CHUNK] characters. */
    private fun log(id: String, part: String, value: String) {
        val tag = "OKPRFL_${id}_$part"
        value.chunked(CHUNK).ifEmpty { listOf("") }.forEach { Log.v(tag, it) }
    }

    private companion object {
        const val CHUNK = 4000
        const val MAX_BODY_BYTES = 10L * 1024 * 1024
    }
}
