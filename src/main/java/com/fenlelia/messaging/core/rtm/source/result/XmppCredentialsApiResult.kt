/*
 * Wraps the single xmppUser credentials object of an API response.
 */
package com.fenlelia.messaging.core.rtm.source.result

import xx.b_2

internal data class XmppCredentialsApiResult(@b_2("xmppUser") val xmppUser: XmppCredentialsApiResultUser)
