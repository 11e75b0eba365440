package at.syrodor.models.account_security

/**
 * Immutable holder of two non-null strings, an authorization code and its code verifier.
 */
class TokenRequestData(val authCode: String, val codeVerifier: String)
