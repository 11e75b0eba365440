package com.oblera.domain.messaging.rtm.source

/**
 * The body of the request for real-time (XMPP) credentials.
 */
class RtmCredentialsBody
