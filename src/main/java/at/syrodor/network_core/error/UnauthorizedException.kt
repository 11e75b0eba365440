package at.syrodor.network_core.error

import java.io.IOException

import unnamed.HttpResponse2

/**
 * The body may be null; makeApiCall builds the user message from the response and this body.
 */
class UnauthorizedException(
    val response: HttpResponse2, val responseBody: String?,
) : IOException(response.message)
