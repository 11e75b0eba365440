package com.oblera.domain.messaging.rtm.source

import io.reactivex.Observable

interface XmppCredentialsDataSource {

    /**
     * Returns the credentials for the given user id wrapped in an Observable; populate and clear are no-ops
     * unless an implementation persists.
     */
    fun getXmppCredentials(userId: String): Observable<XmppCredentialsDTO>

    /**
     * This method is used to store the credentials. If the [XmppCredentialsDataSource] can't persist, this method should be empty
     */
    fun populate(credentialsDTO: XmppCredentialsDTO) {
        //Not cached by default
    }

    /**
     * This method is used to clear the credentials. If the [XmppCredentialsDataSource] can't persist, this method should be empty
     */
    fun clear() {
        //Not cached by default
    }
}
