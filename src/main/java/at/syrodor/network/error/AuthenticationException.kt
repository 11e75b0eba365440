/*
 * Runtime exception that carries an authentication realm and a raw body. Every constructor sets
 * realm. Only the two-string constructor sets body, and it leaves the message and cause unset. The
 * companion exposes two fixed token names.
 */
package at.syrodor.network.error

class AuthenticationException : RuntimeException {
    var realm: String? = null
    var body: String? = null

    constructor(realm: String, body: String) {
        this.realm = realm
        this.body = body
    }

    constructor(detailMessage: String, throwable: Throwable, realm: String) : super(
        detailMessage,
        throwable
    ) {
        this.realm = realm
    }

    constructor(throwable: Throwable, realm: String) : super(throwable) {
        this.realm = realm
    }

    companion object {
        private const val serialVersionUID = -4899635377214227527L
        val applicationTokenName = "ApplicationToken"
        val userTokenName = "UserToken"
    }
}
