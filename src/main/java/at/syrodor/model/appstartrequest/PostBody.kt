/*
 * Serializable request body holding an application token request whose property is visible only
 * within its module.
 */
package at.syrodor.model.appstartrequest

import java.io.Serializable

class PostBody(
        internal var applicationTokenRequest: ApplicationTokenRequestData
) : Serializable {
    companion object {
        const val serialVersionUID = 8727814708656941789L
    }
}
