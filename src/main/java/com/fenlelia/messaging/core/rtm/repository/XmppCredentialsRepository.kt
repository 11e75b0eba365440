/*
 * Fetches XMPP credentials for a thread from the API source and saves them to the local source
 * before returning them, so callers get exactly the value that was stored.
 */
package com.fenlelia.messaging.core.rtm.repository

import com.fenlelia.messaging.core.rtm.source.ApiXmppCredentialsDataSource
import com.fenlelia.messaging.core.rtm.source.XmppCredentials
import com.fenlelia.messaging.core.rtm.source.XmppCredentialsLocalDataSource

internal class XmppCredentialsRepository(
    private val localDataSource: XmppCredentialsLocalDataSource,
    private val apiDataSource: ApiXmppCredentialsDataSource
) {

    suspend fun fetchAndPopulate(threadId: String): XmppCredentials {
        val credentials = apiDataSource.getXmppCredentials(threadId)
        localDataSource.save(credentials)

        return credentials
    }
}
