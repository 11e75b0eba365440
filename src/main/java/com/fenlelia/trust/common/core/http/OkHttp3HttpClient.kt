/*
 * Implements HttpClient on OkHttp. Each request is tagged with the caller's requestId, gets the
 * instance's default headers and then the per-call headers, and is enqueued through the Firebase
 * Performance OkHttp wrapper. ResponseCallback posts a runnable to the main looper for each
 * outcome: cancellation, network failure, 2xx success, a parsable error body or an unparsable one.
 * The shared tag lets cancelRequest find pending calls by requestId. URLs that OkHttp cannot parse
 * fail at once through the failure lambda, without a network call.
 */
package com.fenlelia.trust.common.core.http

import android.os.Handler
import android.os.Looper
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

internal class OkHttp3HttpClient(private val client: OkHttpClient, private val gson: Gson, private val headers: LinkedHashMap<String, String>) : HttpClient {

    override fun put(url: URL, postParams: HashMap<String, String>,
                     requestId: String,
                     failure: (Exception) -> Unit,
                     success: (String) -> Unit) {
        // PUT sends an empty body with no media type, and the postParams entries are passed as
        // request headers rather than form fields.
        send("PUT", url, "", "", postParams, requestId, failure, success)
    }

    override fun post(url: URL, body: String,
                      headers: Map<String, String>,
                      requestId: String,
                      failure: (Exception) -> Unit,
                      success: (String) -> Unit) {
        send(
            "POST",
            url,
            body,
            "application/json; charset=utf-8",
            headers,
            requestId,
            failure,
            success
        )
    }

    /**
     * Cancels a request in progress
     */
    override fun cancelRequest(requestId: String): Boolean {
        // Searches both queued and running calls for the requestId tag set in get and send.
        // Returns true only if this invocation canceled at least one call that was not already
        // canceled.
        var requestCanceled = false
        (client.dispatcher.queuedCalls() + client.dispatcher.runningCalls())
            .asSequence()
            .filter { it.request().tag() == requestId }
            .filterNot { it.isCanceled() }
            .forEach {
            it.cancel()
            requestCanceled = true
        }
        return requestCanceled
    }

    override fun get(url: URL,
                     headers: Map<String, String>,
                     requestId: String,
                     failure: (Exception) -> Unit,
                     success: (String) -> Unit) {

        // toHttpUrlOrNull gives null for malformed or non-http(s) URLs; failure then runs
        // synchronously on the caller's thread instead of being posted to the main looper.
        val httpUrl = url.toString().toHttpUrlOrNull()
        val builder = httpUrl?.newBuilder()
        if(builder != null) {
            val finalHttpUrl = builder.build()
            // Create the request
            val okHttpRequestBuilder = Request.Builder()
                .url(finalHttpUrl)
                .tag(requestId)
                .get()

            // Add headers to request
            addHeaders(okHttpRequestBuilder, this.headers)
            // Default headers go first, and addHeader appends, so a name present in both maps is
            // sent twice.
            addHeaders(okHttpRequestBuilder, headers)
            val request = okHttpRequestBuilder.build()

            FirebasePerfOkHttpClient.enqueue(client.newCall(request), ResponseCallback(gson, failure, success))
        } else {
            val exception = MalformedURLException("URL $url couldn't be parsed into a HttpUrl")
            failure(exception)
        }
    }

    private fun send(method: String,
                     url: URL,
                     body: String,
                     contentType: String,
                     headers: Map<String, String>?,
                     requestId: String,
                     failure: (Exception) -> Unit,
                     success: (String) -> Unit) {

        val httpUrl = url.toString().toHttpUrlOrNull()?.newBuilder()?.build()
        if(httpUrl != null) {

            val okHttpRequestBuilder = Request.Builder()
                .url(httpUrl)
                .tag(requestId)

            // Add headers to request
            addHeaders(okHttpRequestBuilder, this.headers)
            addHeaders(okHttpRequestBuilder, headers)
            // An empty body string still yields a request body, and an empty or invalid
            // contentType gives a null media type.
            okHttpRequestBuilder.method(
                method,
                body.toRequestBody(contentType.toMediaTypeOrNull())
            )

            val request = okHttpRequestBuilder.build()

            FirebasePerfOkHttpClient.enqueue(client.newCall(request), ResponseCallback(gson, failure, success))
        } else {
            val exception = MalformedURLException("URL $url couldn't be parsed into a HttpUrl")
            failure(exception)
        }
    }

    private fun addHeaders(builder: Request.Builder, headers: Map<String, String>?) {
        headers?.forEach { builder.addHeader(it.key, it.value) }
    }

    /**
     * Runs on an OkHttp thread and posts one runnable per call outcome to the main looper, passing
     * this callback to it.
     */
    class ResponseCallback internal constructor(private val gson: Gson,
                                                private val failure: (Exception) -> Unit,
                                                private val success: (String) -> Unit) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            // Cancellation is recognised only by "Canceled" in the exception message, which OkHttp
            // sets after cancelRequest; every other IOException is posted as a failure.
            if (e.message?.contains("Canceled") == true) {
                Handler(Looper.getMainLooper()).post(CanceledRunnable(this))
            } else {
                Handler(Looper.getMainLooper()).post(FailureRunnable(this, e))
            }
        }

        override fun onResponse(c: Call, r: Response) {
            // The body is read fully, once, here; a missing body becomes an empty string.
            val body = r.body?.string() ?: ""
            if (r.isSuccessful) {
                Handler(Looper.getMainLooper()).post(SuccessRunnable(this, body))
            } else {
                // For a non-2xx status the body is parsed as ResponseError. Malformed JSON is
                // caught and treated as null, and an empty body also yields null from Gson.
                val t = object : TypeToken<ResponseError>() {}.type
                var errorResponse: ResponseError?
                try {
                    errorResponse = gson.fromJson<ResponseError>(body, t)
                } catch (e: JsonParseException) {
                    errorResponse = null
                }
                if (errorResponse != null) {
                    Handler(Looper.getMainLooper()).post(ErrorRunnable(this, errorResponse))
                } else {
                    // When no error object was parsed, the raw Response and body text are passed
                    // on instead.
                    Handler(Looper.getMainLooper()).post(ParseErrorRunnable(this, r, body))
                }
            }
        }
    }
}
