/*
 * Carries a failed OkHttp response and its body text, with the response printed into the message.
 */
package at.syrodor.network.error

import okhttp3.Response as HttpResponse2

class NetworkException(
    val response: HttpResponse2, val responseBody: String?,
) :
    Exception("Request failed, response details : $response")
