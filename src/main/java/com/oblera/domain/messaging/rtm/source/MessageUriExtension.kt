/*
 * Builds the messageUri XML element that carries one message URI string, escaped for XML, which
 * MessageUriExtensionProvider reads back under the same element and namespace.
 */
package com.oblera.domain.messaging.rtm.source

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.StringUtils

internal class MessageUriExtension(val messageUri: String? = null) : ExtensionElement {

    override fun toXML(): CharSequence {
        return "<$ELEMENT xmlns=\"$NAMESPACE\">${StringUtils.escapeForXML(messageUri)}</$ELEMENT>"
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }

    companion object {
        internal const val NAMESPACE = "urn:mc:messageURI:2"
        internal const val ELEMENT = "messageUri"
    }
}
