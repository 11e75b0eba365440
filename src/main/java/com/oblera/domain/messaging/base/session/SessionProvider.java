package com.oblera.domain.messaging.base.session;

import m.c.q_2;
import m.c.z;

/**
 * Source of the current messaging session, offered both as a stream and as a single value.
 */
public interface SessionProvider {
    q_2<SessionMessaging> getSession();

    z<SessionMessaging> getSingleSession();
}
