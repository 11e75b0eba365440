// Stand-in for the XMPP agent's credentials repository (no file of the tree holds it), which only the
// XMPP agent stand-in would read: it keeps the API and shared-preferences sources that McRtmObjectLocator
// hands it. No credentials are asked for, as the agent connects to nothing.
package com.oblera.domain.messaging.rtm.repository

import com.oblera.domain.messaging.rtm.source.ApiXmppCredentialsDataSource
import com.oblera.domain.messaging.rtm.source.InternalXmppCredentialsDataSource

class XmppCredentialsRepository(
    val remoteDataSource: ApiXmppCredentialsDataSource,
    val localDataSource: InternalXmppCredentialsDataSource
)
