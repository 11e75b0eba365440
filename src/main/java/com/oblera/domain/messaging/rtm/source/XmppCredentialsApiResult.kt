/*
 * Gson response wrapper whose xmppUser key holds the credentials.
 */
package com.oblera.domain.messaging.rtm.source

import com.google.gson.annotations.SerializedName

data class XmppCredentialsApiResult(
        @SerializedName("xmppUser") val xmppUser: XmppCredentialsApiResultUser
)
