package at.syrodor.notifications.firebase

import io.reactivex.Completable

/** Subscribes the device for push notifications: the returned Completable fetches the push token. */
interface PushNotificationsService {
    fun subscribeToken(maxDelay: String): Completable
}
