/*
 * Calls the REST credentials endpoint for a thread and turns the returned user record into
 * XmppCredentials, deriving the service domain, session flags, session end time and port.
 */
package com.fenlelia.messaging.core.rtm.source

internal class ApiXmppCredentialsDataSource(private val xmppCredentialsApiRest: XmppCredentialsApiRest) {

    private val mapper = XmppCredentialsMapper()

    suspend fun getXmppCredentials(threadId: String): XmppCredentials {
        val credentialsResult = xmppCredentialsApiRest.getCredentials(threadId, XmppCredentialsRequest())
        val xmppUser = credentialsResult.xmppUser
        // The greedy first group splits at the last '@', so "a@b@host" yields "host"; a JID
        // without '@' is kept whole.
        val xmppService = xmppUser.xmppJid.replace("(.*)@(.*)".toRegex(), "$2")

        val connectionDelayInSeconds = xmppUser.connectionDelayInSeconds
        // A delay of 0 marks a fallback session and a positive delay a timed session; only -1
        // leaves stopConnections false.
        val isFallback = connectionDelayInSeconds == 0L
        val isConnectionDelaySession = connectionDelayInSeconds > 0L
        val stopConnections = connectionDelayInSeconds != -1L
        val sessionEndTimeStamp =
            if (isConnectionDelaySession) mapper.clock.now() + connectionDelayInSeconds.toInt() * 1000 else 0L
        val xmppPort = when (xmppUser.xmppPort) {
            // A port of 0 is replaced with 5227.
            0 -> 5227
            else -> {
                xmppUser.xmppPort
            }
        }

        return XmppCredentials(
            xmppUser.id,
            xmppUser.site,
            xmppUser.token,
            xmppService,
            sessionEndTimeStamp,
            isConnectionDelaySession,
            isFallback,
            xmppPort,
            stopConnections
        )
    }
}
