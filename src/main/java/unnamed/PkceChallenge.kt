package unnamed

/**
 * A PKCE code challenge and the method that made it from the verifier (S256 or plain), as the
 * authorization url of ComposeHelpers2.buildRedirectUrl sends them.
 */
class PkceChallenge(val challenge: String, val method: String)
