/*
 * Supplies the messaging session to callers, as a stream of sessions or as a single session.
 */
package com.oblera.domain.messaging.base.session;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface SessionProvider {
    Observable<SessionMessaging> getSession();

    Single<SessionMessaging> getSingleSession();
}
