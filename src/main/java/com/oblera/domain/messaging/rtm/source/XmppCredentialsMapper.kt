/*
 * Turns an XMPP credentials API result into an XmppCredentialsDTO. It takes the domain from the
 * JID, derives the delay, conversation and cache flags from the connection delay, and fills in a
 * port when none is given. Because it implements RxJava's Function, it can be passed straight to
 * map.
 */
package com.oblera.domain.messaging.rtm.source

import com.oblera.domain.messaging.base.time.SystemTimeProvider
import com.oblera.domain.messaging.base.time.TimeProvider
import io.reactivex.functions.Function

class XmppCredentialsMapper(
    private val timeProvider: TimeProvider = SystemTimeProvider()
) : Function<XmppCredentialsApiResult, XmppCredentialsDTO> {
    companion object {
        const val JID_REGEX = "(.*)@(.*)"
        const val JID_REPLACEMENT_REGEX = "$2"
        const val MILLISECONDS_TO_SECONDS = 1000
        const val DEFAULT_XMPP_PORT = 5227
    }

    override fun apply(xmppCredentialsApiResult: XmppCredentialsApiResult): XmppCredentialsDTO {
        with(xmppCredentialsApiResult.xmppUser) {
            // The greedy first group makes the last "@" the split point, so "a@b@host" gives
            // "host". A JID without "@" does not match and is kept whole.
            val domain = xmppJid.replace(Regex(JID_REGEX), JID_REPLACEMENT_REGEX)

            // Worked cases: a delay of -1 sets all three flags false except none; 0 gives
            // hasConversations and isCached true with waitUntil 0; 30 gives isDelay true and
            // waitUntil getTime() + 30000.
            val noDelay = connectionDelayInSeconds == 0L
            val isDelay = connectionDelayInSeconds > 0
            val isCached = connectionDelayInSeconds != -1L
            val waitUntil = if (isDelay) timeProvider.getTime() + connectionDelayInSeconds.toInt() * MILLISECONDS_TO_SECONDS else 0

            // A port of 0 counts as unset.
            val xmppPort: Int = if (xmppPort != 0) xmppPort else DEFAULT_XMPP_PORT

            return XmppCredentialsDTO(
                    id = id,
                    site = site,
                    password = token,
                    domain = domain,
                    waitUntil = waitUntil.toLong(),
                    isDelay = isDelay,
                    hasConversations = noDelay,
                    xmppPort = xmppPort,
                    isCached = isCached
            )
        }
    }
}
