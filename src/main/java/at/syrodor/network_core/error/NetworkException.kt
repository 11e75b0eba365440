/*
 * Wraps a failed OkHttp response and its body text as an IOException, with the response printed
 * into the message.
 */
package at.syrodor.network_core.error

import java.io.IOException

import okhttp3.Response as HttpResponse2

class NetworkException(
    val response: HttpResponse2, val responseBody: String?,
) :
    IOException("Request failed, response details : $response")
