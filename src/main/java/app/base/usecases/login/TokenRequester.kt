package app.base.usecases.login

import at.syrodor.models.account_security.TokenRequestData

/**
 * Exchanges the auth code and code verifier of a login for the user's refresh token.
 */
interface TokenRequester {
    fun requestToken(tokenRequestData: TokenRequestData): String
}
