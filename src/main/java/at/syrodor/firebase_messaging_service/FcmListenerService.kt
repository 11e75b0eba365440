/*
 * Handles incoming FCM messages by matching the sender id, then refreshes push tokens when FCM
 * issues a new one. Messages from one known sender are only logged, and another sender's messages
 * go to Braze's handler. The app's own sender has its data converted into a notification and
 * shown, and any other sender is logged as an error. On a new token, the service first runs the
 * app's own refresh. It then fetches tokens from two named Firebase app instances, waiting up to
 * ten seconds for each, and passes them on: one to Adjust when consent is accepted, the other to
 * Braze when Braze is initialized. Dependencies are resolved lazily through Koin on first use.
 */
package at.syrodor.firebase_messaging_service

import at.syrodor.push.model.PushNotification
import at.syrodor.notifications.NotificationBuilder
import at.syrodor.notifications.PushMessageException
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.tracking.adjust.ConsentState
import at.syrodor.tracking.adjust.WhAdjustImpl
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.whlog.LogCategory
import com.adjust.sdk.Adjust
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.TimeUnit
import org.koin.core.component.inject
import kotlinx.coroutines.runBlocking
import unnamed.BrazeWrapperContract as BrazeWrapper
import unnamed.KoinComponentHost
import unnamed.PushNotificationConverter
import unnamed.PushNotificationDispatcher
import com.google.firebase.FirebaseApp as ServiceLocator
import com.google.android.gms.tasks.Tasks
import at.syrodor.whlog.WhLogger as ioLogger
import at.syrodor.whlog.WhLogger as logger

/**
 * Subclass of FirebaseMessagingService to listening for new incoming remote-notifications (from google servers)
 */
class FcmListenerService : FirebaseMessagingService(), KoinComponentHost {

    private val firebaseNotifications by inject<FireBasePushNotificationsImpl>()
    private val brazeTracking by inject<WhBrazeImpl>()
    private val adjustTracking by inject<WhAdjustImpl>()
    private val notificationDispatcher by inject<NotificationBuilder>()
    private val pushDispatcher by inject<PushNotificationDispatcher>()


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A null sender matches none of the literals and falls into the else branch.
        when (remoteMessage.from) {
            "YOUR_ADJUST_FCM_SENDER_ID" -> {
                ioLogger.log(LogCategory.PUSH, this, "Adjust Uninstalltracking push received.")
            }
            "YOUR_BRAZE_FCM_SENDER_ID" -> {
                ioLogger.log(LogCategory.PUSH, this, "Braze push message received.")
                BrazeFirebaseMessagingService.handleBrazeRemoteMessage(applicationContext, remoteMessage)
            }
            "YOUR_APP_FCM_SENDER_ID" -> {

                // The payload is copied into a mutable HashMap, and keys whose value is null are
                // skipped.
                val pushData = hashMapOf<String, String>().apply {
                    remoteMessage.data.keys.forEach { key ->
                        remoteMessage.data[key]?.let { value ->
                            this[key] = value
                        }
                    }
                }
                val notification = PushNotification(from = remoteMessage.from ?: "unknown", keyValuePairs = pushData)
                var from: String? = null
                try {
                    from = notification.from
                    // The converter may return null, for example for an unrecognised payload, and
                    // in that case no notification is shown.
                    val pushNotification = PushNotificationConverter(this, pushDispatcher).convert(notification)
                    pushNotification?.let {
                        notificationDispatcher.showNotification(pushNotification)
                    }
                } catch (e: Exception) {
                    // Logging has its own try so that a failure while reporting cannot throw out
                    // of onMessageReceived.
                    try {
                        val exception = PushMessageException(from, e)
                        // ioLogger and logger are both aliases of WhLogger, so the exception
                        // passes through two of its logging methods.
                        ioLogger.logException(LogCategory.PUSH, this, exception, "Could not process notification!")
                        logger.logException(exception)
                    } catch (e1: Exception) {
                        ioLogger.logError(LogCategory.APP, null, e1, "Error while executing safe{} block")
                    }
                }
            }
            else -> {
                // An unmatched sender is turned into a PushMessageException so that it is logged
                // like a processing failure.
                val exception = PushMessageException(
                    remoteMessage.from,
                    IllegalStateException("Sender id does not match known sender id."))

                ioLogger.logError(
                    LogCategory.PUSH,
                    this,
                    exception,
                    "Sender id does not match known sender id.")
                logger.logException(exception)
            }
        }
    }

    /**
     * Called by FCM from inside its lifecycle if the firebase token has changed.
     */
    override fun onNewToken(s: String) {
        val timeout = 10L
        // runBlocking holds the calling thread until onRefreshToken finishes, so the Adjust and
        // Braze steps run after it.
        runBlocking {
            firebaseNotifications.onRefreshToken()
        }

        // Adjust need to be notified about the firebase token too when it changes
        val adjust = adjustTracking
        var token: String? = null
        try {
            // Tasks.await blocks for up to timeout seconds. On a timeout or a failed task, the
            // error is logged and token stays null.
            token = Tasks.await(ServiceLocator.getInstance("whandroid-adjust").get(FirebaseMessaging::class.java).token, timeout, TimeUnit.SECONDS)
        } catch (e: Exception) {
            ioLogger.logError(LogCategory.APP, null, e, "Error while executing safe{} block")
        }

        // The Adjust token is forwarded only when consent is ACCEPTED; otherwise Adjust is not
        // told about the token.
        if (adjust.consentState == ConsentState.ACCEPTED) {
            Adjust.setPushToken(token, adjust.context)
        }

        // also inform Braze about device-token refresh
        if (brazeTracking.initialized) {
            var brazeToken: String? = null
            try {
                // Braze's token comes from a different named FirebaseApp instance than the Adjust
                // one, with the same ten-second limit.
                brazeToken = Tasks.await(ServiceLocator.getInstance("whandroid-appboy").get(FirebaseMessaging::class.java).token, timeout, TimeUnit.SECONDS)
            } catch (e: Exception) {
                ioLogger.logError(LogCategory.APP, null, e, "Error while executing safe{} block")
            }

            // If the Braze token fetch failed or timed out, brazeToken is null and no refresh is
            // requested.
            brazeToken?.let {
                val braze = brazeTracking.braze
                braze.requestContentCardsRefresh(it)
            }
        }
    }
}
