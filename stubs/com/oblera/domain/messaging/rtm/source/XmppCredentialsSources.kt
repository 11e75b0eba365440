// Stand-ins for the XMPP agent's credentials sources (no file of the tree holds them), which only the
// XMPP agent stand-in would read: the API source keeps the credentials endpoint, the internal one the
// shared preferences that McRtmObjectLocator hands it. Nothing is fetched or stored.
package com.oblera.domain.messaging.rtm.source

import android.content.SharedPreferences

class ApiXmppCredentialsDataSource(val xmppCredentialsApiRest: XmppCredentialsApiRest)

class InternalXmppCredentialsDataSource(val sharedPreferences: SharedPreferences)
