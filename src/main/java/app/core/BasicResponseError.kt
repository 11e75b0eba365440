/*
 * Holds a server error message together with the request that produced it.
 */
package app.core

data class BasicResponseError(
        override val errorMessage: String,
        val originalRequest: ApiRequest
) : ResponseError
