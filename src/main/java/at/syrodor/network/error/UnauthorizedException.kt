/*
 * Carries an OkHttp response and its body text, with the response's status message as its message.
 */
package at.syrodor.network.error

import okhttp3.Response as HttpResponse2

class UnauthorizedException(
    val response: HttpResponse2,
    val responseBody: String?,
) : Exception(response.message)
