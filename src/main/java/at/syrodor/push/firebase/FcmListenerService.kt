/*
 * Receives Firebase push messages and push-token changes for the app. Each incoming message first
 * goes through isHandledByKnocker, and only if that returns false is it routed by its sender: one
 * sender is only logged, one becomes a PushNotification for handlePushNotification, one is
 * forwarded to Braze, and any other is reported as an error. handlePushNotification turns the
 * notification into an action, publishes its entry point on the shared companion relay, then runs
 * the action. onNewToken logs out the stored user, informs Knocker, logs messaging back in when
 * flagged, and registers the new tokens with AppsFlyer and Braze.
 */
package at.syrodor.push.firebase

import android.content.Context

import at.syrodor.model.deeplinking.EntryPoint
import at.syrodor.notifications.PushMessageException
import at.syrodor.notifications.PushMessageReceivedReceiver
import at.syrodor.push.model.PushNotification
import at.syrodor.whlog.LogCategory

import com.appboy.AppboyFirebaseMessagingService
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jakewharton.rxrelay2.PublishRelay
import com.oblera.knocker.android.Knocker

import base.app.delegate.ServiceDelegate
import base.app.extensions.orFalse
import base.app.injection.Injector
import base.app.logging.AppLogger
import base.app.logging.ErrorReporter
import base.app.push.FireBasePushNotifications
import base.app.push.PushNotificationFactory
import base.app.pushaction.PushActionFactory
import base.app.pushaction.PushActionHandler
import base.app.store.ApplicationDataStore
import base.app.store.UserCredentialStore
import base.app.tracking.braze.WhBraze

class FcmListenerService : FirebaseMessagingService() {

	// delegates

	val fireBasePushNotifications: FireBasePushNotifications by ServiceDelegate(FireBasePushNotifications::class.java, "NONE", true, null)

	val braze: WhBraze by ServiceDelegate(WhBraze::class.java, "NONE", true, null)

	val userCredentialStore: UserCredentialStore by ServiceDelegate(UserCredentialStore::class.java, "NONE", true, null)

	/**
	 * isHandledByKnocker looks up the message id here, and a stored value equal to that id marks
	 * the message as already seen.
	 */
	val applicationDataStore: ApplicationDataStore by ServiceDelegate(ApplicationDataStore::class.java, "NONE", true, null)

	companion object {
		// Lives in the companion, so one relay is shared by every service instance. As a
		// PublishRelay it delivers each entry point only to subscribers present at the moment of
		// accept.
		val entryPointRelay: PublishRelay<EntryPoint> = PublishRelay.create()
	}

	// Returns true if the message was already seen or was consumed by Knocker
	fun isHandledByKnocker(remoteMessage: RemoteMessage): Boolean {
		// Null when the data payload carries no "messageId" key, which skips the seen check below.
		val messageId = remoteMessage.data["messageId"]

		if (messageId != null) {
			// For example, with messageId "m1", a stored value of "m1" returns true at once
			// without calling Knocker, and any other stored value leaves the decision to Knocker.
			if (applicationDataStore.get(messageId) != messageId) {
				// A non-empty result from Knocker counts as the message being handled.
				if (Knocker.onMessageReceived(baseContext, remoteMessage).isNotEmpty()) {
					return true
				}
			} else {
				return true
			}
		} else {
			// Without an id there is no seen check, so Knocker alone decides.
			if (Knocker.onMessageReceived(baseContext, remoteMessage).isNotEmpty()) {
				return true
			}
		}

		return false
	}

	override fun onMessageReceived(msg: RemoteMessage) {
		super.onMessageReceived(msg)

		// A handled message skips all sender routing below.
		if(isHandledByKnocker(msg)){return}

		// msg.from is compared with three literal strings, and any other value, including null,
		// falls to the else branch.
		when (val sender = msg.from) {
			"APPSFLYER_SENDER_ID" -> {
				AppLogger.logWriter.logInfo(LogCategory.PUSH, this, "Appsflyer Uninstalltracking push received.")
			}
			"PUSH_SENDER_ID" -> {
				handlePushNotification(
					context = this,
					notification = PushNotificationFactory.create(msg)
				)
			}
			"BRAZE_SENDER_ID" -> {
				AppLogger.logWriter.logInfo(LogCategory.PUSH, this, "Braze push message received.")
				// Braze receives the application context rather than the service itself.
				AppboyFirebaseMessagingService.handleBrazeRemoteMessage(applicationContext, msg)
			}
			else -> {
				// The unmatched sender, possibly null, is wrapped in the exception, then logged
				// and reported.
				val e = PushMessageException(sender, IllegalStateException("Sender id does not match known sender id."))
				AppLogger.logWriter.logException(LogCategory.PUSH, this, e, "Sender id does not match known sender id.")
				ErrorReporter.instance.report(e)
			}
		}
	}

	/**
	 * The steps run in order: logout of the stored uuid, Knocker refresh, messaging login, token
	 * refresh, then AppsFlyer and Braze registration.
	 */
	override fun onNewToken(token: String) {
		super.onNewToken(token)
		// Log out the user of the stored token
		userCredentialStore.getUserToken()?.userLoginData?.uuidForUser?.let { uuid ->
			Injector.get().provideLogoutUseCase().logout(uuid)
		}

		// new generated push token is sent to knocker
		Knocker.onTokenRefresh(fireBasePushNotifications.getPushToken())

		// If the user is already logged in, messaging is initialized again
		if (userCredentialStore.getLoggedInFlag().orFalse()) {
			// orFalse() yields a non-null Boolean, so a missing flag counts as not logged in.
			Injector.get().provideInitializeMessaging().login()
		}

		fireBasePushNotifications.refresh()
		AppsFlyerLib.getInstance().updateServerUninstallToken(
			application,
			fireBasePushNotifications.getUninstallToken()
		)
		// Braze gets the token only once it is initialized, and a null current token skips
		// registration.
		if (braze.isInitialized()) {
			fireBasePushNotifications.getCurrentToken()?.let {
				braze.registerToken(it)
			}
		}
	}

	fun handlePushNotification(context: Context, notification: PushNotification) {
		// Any failure is kept here so the receiver call happens after the try block.
		var e: Exception? = null

		var from: String? = null
		try {
			from = notification.from
			val action = PushActionFactory(context).create(notification)
			// The entry point is emitted before the action runs, so subscribers see it even if
			// handling then throws.
			entryPointRelay.accept(action.payload.entryPoint)
			PushActionHandler(context).handle(action)
		} catch (exception: Exception) {
			e = exception
			// This catch covers the action factory, the relay and the handler alike.
			AppLogger.logWriter.logError(LogCategory.APP, null, e, "Error while executing safe{} block")
		}

		if (e != null) {
			PushMessageReceivedReceiver.handle(from, e)
		}
	}
}
