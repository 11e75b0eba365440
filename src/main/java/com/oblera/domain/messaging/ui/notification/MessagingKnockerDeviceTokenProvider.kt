/*
 * Supplies the Knocker device token as a Single, failing with IllegalStateException when the token
 * is empty.
 */
package com.oblera.domain.messaging.ui.notification

import com.oblera.domain.messaging.notifications.DeviceTokenProvider
import com.oblera.knocker.android.Knocker
import io.reactivex.Single

class MessagingKnockerDeviceTokenProvider : DeviceTokenProvider {

    /**
     * The token is read twice, so the emitted value comes from the second read.
     */
    override fun provideDeviceToken(): Single<String> =
            if (Knocker.getToken().isNotEmpty())
                Single.just(Knocker.getToken())
            else
                Single.error(IllegalStateException("Knocker.getToken() returns empty token."))

}
