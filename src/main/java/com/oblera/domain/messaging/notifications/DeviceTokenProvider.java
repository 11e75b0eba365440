/*
 * Supplies the device token asynchronously as a single-value Single.
 */
package com.oblera.domain.messaging.notifications;

import io.reactivex.Single;

public interface DeviceTokenProvider {
    Single<String> provideDeviceToken();
}
