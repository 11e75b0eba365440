// Stand-in for the trust SDK's configuration (com.fenlelia.trust), which the registry doesn't serve:
// the app's context and HTTP client, the authentication hook and the retry policy, from which the SDK's
// parts make their Gson, HTTP client and logger.
package com.fenlelia.trust.common.core.config

import android.content.Context
import android.util.Log
import backoff.BackOffPolicy
import com.fenlelia.trust.common.core.http.CanceledException
import com.fenlelia.trust.common.core.http.HttpClient
import com.fenlelia.trust.common.core.http.HttpException
import com.fenlelia.trust.common.core.util.logger.TrustLogger
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.net.URL

/** What the SDK's background work needs from the host: the login hook and the retry policy. */
class TrustSettings(val authCallback: AuthCallback?, val backOffPolicy: BackOffPolicy = BackOffPolicy())

class TrustConfig(
    val context: Context,
    val okHttpClient: OkHttpClient,
    val settings: TrustSettings,
) {
    val logger: TrustLogger = TrustLogger(listOf(LogcatWorker()))

    fun createGson(): Gson = Gson()

    /** An HTTP client over the app's OkHttp client; answers come back on OkHttp's callback thread. */
    fun createHttpClient(gson: Gson): HttpClient = object : HttpClient {
        override fun put(
            url: URL,
            postParams: HashMap<String, String>,
            requestId: String,
            failure: (Exception) -> Unit,
            success: (String) -> Unit,
        ) = send(Request.Builder().url(url).headers(postParams.toHeaders()).put(ByteArray(0).toRequestBody()), requestId, failure, success)

        override fun get(
            url: URL,
            headers: Map<String, String>,
            requestId: String,
            failure: (Exception) -> Unit,
            success: (String) -> Unit,
        ) = send(Request.Builder().url(url).headers(headers.toHeaders()).get(), requestId, failure, success)

        override fun cancelRequest(requestId: String): Boolean {
            val calls = (okHttpClient.dispatcher.queuedCalls() + okHttpClient.dispatcher.runningCalls())
                .filter { it.request().tag() == requestId && !it.isCanceled() }
            calls.forEach { it.cancel() }
            return calls.isNotEmpty()
        }

        private fun send(builder: Request.Builder, requestId: String, failure: (Exception) -> Unit, success: (String) -> Unit) {
            okHttpClient.newCall(builder.tag(requestId).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = failure(if (call.isCanceled()) CanceledException(e.message) else e)

                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        val body = it.body?.string().orEmpty()
                        if (it.isSuccessful) success(body) else failure(HttpException(it.code, it.message))
                    }
                }
            })
        }
    }

    private class LogcatWorker : TrustLogger.LogWorker {
        override fun isEnabled(level: TrustLogger.Level): Boolean = true

        override fun write(level: TrustLogger.Level, tag: String?, msg: String, extras: Map<String, String>?, th: Throwable?) {
            if (level == TrustLogger.Level.ERROR) Log.e(tag ?: "Trust", msg, th) else Log.i(tag ?: "Trust", msg, th)
        }
    }
}
