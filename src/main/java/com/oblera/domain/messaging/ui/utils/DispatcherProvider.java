/*
 * Supplies the main and background z values, so callers can be given other implementations.
 */
package com.oblera.domain.messaging.ui.utils;

import q.b.z;

public interface DispatcherProvider {

    public z getMain();
    public z getBackground();
}
