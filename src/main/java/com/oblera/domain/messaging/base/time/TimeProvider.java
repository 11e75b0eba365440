package com.oblera.domain.messaging.base.time;

/**
 * Gives the current time in milliseconds since the epoch.
 */
public interface TimeProvider {
    long getTime();
}
