package at.syrodor.network_usecases.application

import java.io.Serializable

/**
 * Wraps the token request so the posted JSON nests it under the applicationTokenRequest key.
 */
class ApplicationTokenRequestDataWrapper : Serializable {
    var applicationTokenRequest: ApplicationTokenRequest? = null

    companion object
}
