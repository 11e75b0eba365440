package unnamed

/**
 * The Authorization header's value for an access token, as the interceptors and the transaction
 * downloads send it.
 */
object AuthHeaders {
    fun bearer(token: String?): String = "Bearer $token"
}
