/*
 * Provides one fixed session, built at construction from userId and an optional sessionToken, to
 * callers that ask for it as an Observable or as a Single.
 */
package com.oblera.domain.messaging.repositories.source

import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.base.session.SessionProvider
import com.oblera.domain.messaging.utils.observableJust
import com.oblera.domain.messaging.utils.singleJust

import io.reactivex.Observable
import io.reactivex.Single

class ImmutableSessionProvider(userId: String, sessionToken: String?) : SessionProvider {
    /**
     * Internal, so code in the same module can read the session directly without subscribing.
     */
    internal val session: SessionMessaging =
            ImmutableSessionMessaging(userId, sessionToken)

    override fun getSession(): Observable<SessionMessaging> {
        return session.observableJust()
    }

    override fun getSingleSession(): Single<SessionMessaging> {
        return session.singleJust()
    }
}
