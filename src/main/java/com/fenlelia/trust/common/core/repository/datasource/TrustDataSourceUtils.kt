/*
 * Fetches the service root over HTTP and parses the JSON body into a ServiceRoot. Transport errors
 * and parse errors both go to the same failure callback.
 */
package com.fenlelia.trust.common.core.repository.datasource

import com.fenlelia.trust.common.core.http.HttpClient
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.net.URL
import model.ServiceRoot

internal object TrustDataSourceUtils {
    fun getServiceRoot(
        httpClient: HttpClient,
        gson: Gson,
        baseUrl: URL,
        headers: Map<String, String>,
        accessToken: String?,
        failure: (Exception) -> Unit,
        success: (ServiceRoot) -> Unit
    ) {
        val successListener = { serviceRootJson: String ->
            try {
                val serviceRoot = gson.fromJson<ServiceRoot>(serviceRootJson, object : TypeToken<ServiceRoot>() {}.type)
                // Gson returns null instead of throwing when the body is empty, so that case is
                // also reported as a parse failure, and success only ever receives a non-null
                // root.
                if (serviceRoot == null) {
                     failure( JsonParseException("Failed to deserialize, result is null"))
                }else {
                    success(serviceRoot)
                }

            } catch (e: JsonParseException) {
                failure(e)
            }

        }
        httpClient.fetch(baseUrl, headers, accessToken, failure, successListener)
    }
}
