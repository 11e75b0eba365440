package at.syrodor.models.user

import unnamed.t3c

class OtpConfirmationResponse {
    /**
     * Maps the JSON key "redirectURI" onto the differently cased property name.
     */
    @t3c(value = "redirectURI")
    var redirectUri: String? = null
        private set
}
