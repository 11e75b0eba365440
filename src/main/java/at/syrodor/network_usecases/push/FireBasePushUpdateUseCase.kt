/*
 * Registers or unregisters this device's Firebase push token with the backend, depending on the
 * pending status held by the push token store. The target URLs come from the session data map, and
 * the user id comes from the credential store. The request body is built once from the token,
 * device properties and app version. When the pending status is NONE the call does nothing. After
 * a request completes, the status is reported back through markProcessed and then reset to NONE.
 */
package at.syrodor.network_usecases.push

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import at.syrodor.models.pushnotification.PushNotificationRegisterBody
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.notifications.firebase.PendingStatus
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.EnvironmentStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import kotlinx.coroutines.runBlocking
import network.NetworkClient
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import requests.emptyRequestBody
import responses.ResponseHandler

class FireBasePushUpdateUseCase(
    networkClient: NetworkClient,
    gson: Gson,
    configProvider: ConfigProvider,
    private val context: Context,
    cookieUseCase: CookieUseCase,
    applicationDataStore: SessionStore,
    userCredentialStore: ConfigStore,
    private val pushTokenStore: FireBasePushNotificationsImpl,
    private val pushConfig: EnvironmentStore,
    responseHandlers: List<ResponseHandler>
) : WhAppUseCase<Unit>(networkClient, gson, configProvider, cookieUseCase, applicationDataStore, userCredentialStore, responseHandlers, false) {
    /**
     * Read once on first use and kept for this instance's lifetime; null if the session data or
     * the key is missing, which later makes the !! in process throw.
     */
    private val connectUrl: String? by lazy {
        applicationDataStore.data?.get("PushNotificationDeviceTokenResource")
    }
    private val disconnectUrl: String? by lazy {
        applicationDataStore.data?.get("PushNotificationDisconnectDeviceTokenResource")
    }

    /**
     * Lazy, so the body is built once per instance; a token change after first use is not
     * reflected in later ASSOCIATE requests.
     */
    private val body: PushNotificationRegisterBody by lazy {
        val token = "fcm:" + pushTokenStore.token!!
        val deviceInfo: String = Build.MANUFACTURER + "::" + Build.MODEL + "::" + Build.DEVICE
        // The versionName from the installed package info becomes the app version field of the
        // body.
        val appVers: String = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_CONFIGURATIONS).versionName

        PushNotificationRegisterBody(deviceInfo, appVers, token)
    }

    override fun process(requestData: Unit) {
        // Returning here comes before the sender and token checks, so nothing pending never
        // throws.
        if (pushTokenStore.pendingStatus == PendingStatus.NONE) {
            // do nothing
            return
        }
        if (pushConfig.getSenderId() != "YOUR_PUSH_SENDER_ID") {
            throw IllegalStateException("Current push sender id <YOUR_PUSH_SENDER_ID> does not match allowed sender id <" + pushConfig.getSenderId() + ">.")
        }
        // The token is checked before either branch reads it, including the lazy body, which also
        // uses token!!.
        if (pushTokenStore.token == null) {
            throw IllegalStateException("Trying to register or associate a push device token when the device does not have one.")
        }

        when (pushTokenStore.pendingStatus) {
            PendingStatus.ASSOCIATE -> {
                // runBlocking blocks the calling thread until the suspending getter returns; a
                // null user id throws.
                val currentUserId = runBlocking { userCredentialStore.getUserId()!! }
                // ASSOCIATE appends the user id as a path segment, so a base path /x becomes
                // /x/<userId>, and posts the registration body there.
                val uri = connectUrl?.toHttpUrlOrNull()!!.newBuilder()
                uri.addPathSegment(currentUserId)
                val request =
                    Request.Builder()
                        .url(uri.build())
                        .post(createRequestBody(body))

                executeRequest(request.build())
            }
            PendingStatus.UNASSOCIATE -> {
                // UNASSOCIATE appends two segments: token abc on base path /x gives
                // /x/GCM/fcm:abc, sent as a PUT with an empty body.
                val uri = disconnectUrl?.toHttpUrlOrNull()!!.newBuilder()
                uri.addPathSegment("GCM")
                uri.addPathSegment("fcm:" + pushTokenStore.token!!)
                val request = Request.Builder()
                    .url(uri.build())
                    .put(emptyRequestBody())

                executeRequest(request.build())
            }
            else -> Unit
        }
        // The current status is passed to markProcessed before the reset on the next line clears
        // it. If executeRequest throws, both lines are skipped and the status stays pending.
        pushTokenStore.markProcessed(pushTokenStore.pendingStatus)
        pushTokenStore.pendingStatus = PendingStatus.NONE
    }
}
