/*
 * An IOException carrying an OkHttp response and its body, with the response's status message as
 * its message.
 */
package at.syrodor.network_core.error

import java.io.IOException

import okhttp3.Response as HttpResponse2

class UnauthorizedException(
    val response: HttpResponse2, val responseBody: String?,
) : IOException(response.message)
