/*
 * Holds one user's XMPP credentials, with a zero connection delay and port 5227 when omitted.
 */
package com.fenlelia.messaging.core.rtm.source.result

internal data class XmppCredentialsApiResultUser(
    val id: String,
    val site: String,
    val token: String,
    val xmppJid: String,
    val connectionDelayInSeconds: Long = 0,
    val xmppPort: Int = 5227
)
