/*
 * Sends a presence heartbeat as an HTTP PUT for one user and hands back the delay the server asks
 * for before the next beat. The path is built under the base URL, and the configured headers are
 * merged with a bearer token. The response body is parsed into a HeartbeatResponse, whose
 * nextDelayMillis goes to the caller. Transport errors and parse errors both go to failure.
 */
package com.fenlelia.trust.profile.core.presence

import com.fenlelia.trust.common.core.http.HttpApi
import com.fenlelia.trust.common.core.http.HttpClient
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.UUID

internal class PresenceApi(
    private val httpClient: HttpClient,
    private val gson: Gson,
    private val baseUrl: String,
    private val headers: Map<String, String>
) : HttpApi(httpClient), PresenceService {

    override fun updateStatus(
        userId: String,
        token: String,
        nextDelayMillis: (Long) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        // If the base URL does not parse, the method returns without making a request or calling
        // either callback. userId is added as an already-encoded segment.
        val url = baseUrl.toHttpUrlOrNull()
            ?.run {
                newBuilder()
                    .addPathSegments("presence")
                    .addPathSegments("users")
                    .addEncodedPathSegment(userId)
                    .addPathSegments("status")
                    .build()
            }
            ?.toUrl() ?: return

        val requestId = UUID.randomUUID().toString()
        val header = mapOf("Authorization" to "Bearer $token")
        // The token map is added last, so it replaces any Authorization entry in the configured
        // headers; for example, {Authorization=x, A=b} with token t gives {Authorization=Bearer t,
        // A=b}.
        val headers = hashMapOf<String, String>().apply { listOf(headers, header).forEach { putAll(it) } }
        val success = { response: String ->
            try {
                val heartbeatResponse = gson.fromJson<HeartbeatResponse>(
                    response,
                    object : TypeToken<HeartbeatResponse>() {}.type
                )
                if (heartbeatResponse == null) {
                    failure(JsonParseException("Failed to deserialize, result is null"))
                } else {
                    nextDelayMillis(heartbeatResponse.nextDelayMillis)
                }
            } catch (e: JsonParseException) {
                failure(e)
            }
        }
        httpClient.put(
            url = url,
            postParams = headers,
            requestId = requestId,
            failure = failure,
            success = success
        )
    }
}
