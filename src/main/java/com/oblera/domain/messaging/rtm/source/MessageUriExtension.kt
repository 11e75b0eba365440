package com.oblera.domain.messaging.rtm.source

import org.jivesoftware.smack.packet.ExtensionElement

internal class MessageUriExtension(val messageUri: String? = null) : ExtensionElement {

    override fun toXML(): CharSequence {
        return "<messageuri>$messageUri</messageuri>"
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
