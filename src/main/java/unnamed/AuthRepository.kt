package unnamed

/**
 * Renews the user's access token with a refresh token (AuthRepositoryImpl exchanges it at the SSO
 * token endpoint and stores the new pair); its callers block or suspend until it is done.
 */
interface AuthRepository {
    fun refreshAccessToken(refreshToken: String)
}
