package at.syrodor.network_usecases.application

import java.io.Serializable
import java.util.Date
import unnamed.ApplicationTokenSigner
import unnamed.DateFormatter

/**
 * Wraps the token request so the posted JSON nests it under the applicationTokenRequest key.
 */
class ApplicationTokenRequestDataWrapper : Serializable {
    var applicationTokenRequest: ApplicationTokenRequest? = null

    companion object {
        /**
         * Each call stamps the current time, so build a fresh wrapper per request; the signature
         * covers exactly the formatted time that is sent.
         */
        fun create(): ApplicationTokenRequestDataWrapper {
            val applicationTokenRequest = ApplicationTokenRequest().apply {
                timestamp = DateFormatter.format(Date())
                signature = ApplicationTokenSigner.sign(timestamp)
                salt = ApplicationTokenSigner.SALT
                organization = "api@organization.example"
            }
            return ApplicationTokenRequestDataWrapper().apply {
                this.applicationTokenRequest = applicationTokenRequest
            }
        }
    }
}
