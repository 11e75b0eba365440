/*
 * Stateless DispatcherProvider that returns t0.c() from getMain and t0.b() from getBackground on
 * each call.
 */
package com.oblera.domain.messaging.ui.utils;

import q.b.t0;
import q.b.z;

public final class CoroutineDispatcherProvider implements DispatcherProvider {
    @Override
    public z getMain() {
        return t0.c();
    }

    @Override
    public z getBackground() {
        return t0.b();
    }

}
