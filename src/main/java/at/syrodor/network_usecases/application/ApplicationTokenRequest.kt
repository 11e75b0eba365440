/*
 * Holds the four nullable token request fields that go into the JSON body of the application-data
 * request.
 */
package at.syrodor.network_usecases.application

import java.io.Serializable

class ApplicationTokenRequest : Serializable {
    var organization: String? = null
    var salt: String? = null
    var signature: String? = null
    var timestamp: String? = null
}
