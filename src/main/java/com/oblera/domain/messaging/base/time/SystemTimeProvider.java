package com.oblera.domain.messaging.base.time;

/**
 * The time of the system clock.
 */
public class SystemTimeProvider implements TimeProvider {
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
