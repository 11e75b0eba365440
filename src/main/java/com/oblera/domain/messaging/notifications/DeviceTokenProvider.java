package com.oblera.domain.messaging.notifications;

import m.c.z;

/**
 * Supplies the push-notification device token asynchronously as a single value.
 */
public interface DeviceTokenProvider {
    z<String> provideDeviceToken();
}
