/*
 * Serializable holder that pairs a consent flag, false by default, with an optional e-mail address
 * and a list of message links.
 */
package at.syrodor.model.common

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

class DeclarationOfConsent : Serializable {
    var confirmed = false

    var messageLinkList: ContextLinkList? = null

    var emailAddress: String? = null

    companion object {
        private const val serialVersionUID = 5648402694006063313L
    }
}
