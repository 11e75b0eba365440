package app.base.usecases.login

/**
 * Turns a refresh token into the user's access and refresh tokens and stores them.
 */
interface TokenStore {
    fun refreshToken(refreshToken: String?)
}
