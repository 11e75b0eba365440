/*
 * Builds a serializable wrapper around an application token request stamped with the current time,
 * a signature of that timestamp, a fresh salt and a fixed organization value.
 */
package at.syrodor.model.applicationdata

import app.security.token.TimestampHelper
import app.security.token.signing.SignatureGenerator

import java.io.Serializable
import java.util.Date

class ApplicationTokenRequestDataWrapper : Serializable {
    var applicationTokenRequest: ApplicationTokenRequest? = null

    companion object {
        fun create(): ApplicationTokenRequestDataWrapper {
            val applicationTokenRequest = ApplicationTokenRequest().apply {
                timestamp = TimestampHelper.format(Date())
                // Signs the timestamp set on the previous line, so it must stay after that
                // assignment; the salt below is not passed into this call.
                signature = SignatureGenerator.sign(timestamp)
                salt = SignatureGenerator.salt()
                organization = "api@organization.example"
            }
            return ApplicationTokenRequestDataWrapper().apply {
                this.applicationTokenRequest = applicationTokenRequest
            }
        }
    }
}
