/*
 * Sends the device's pending push-token change to the backend, then clears it. calculateResult
 * checks isPushStateValid first. On REGISTER it POSTs the register body to the connect resource
 * URL. On ASSOCIATE it POSTs the same body to that URL with the user uuid appended. On UNASSOCIATE
 * it sends a DELETE to the disconnect URL. After the when block it records the pending status as
 * processed and resets it to NONE, so a status that has been handled is not sent again.
 */
package at.syrodor.network.networkusecases.push

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import at.syrodor.notifications.firebase.PendingStatus
import at.syrodor.models.pushnotification.PushNotificationRegisterBody
import core.common.device.info.ScreenInfo
import core.common.inject.ServiceDelegate
import core.common.network.request.executeRequest
import core.common.network.usecase.BaseUseCase
import core.common.push.PushStore
import core.common.store.CoroutineScopeOwner
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import java.lang.IllegalStateException

class FireBasePushUpdateUseCase : BaseUseCase<Unit>(false) {

    private val fbPushNotifications : PushStore by ServiceDelegate(PushStore::class.java, "NONE", true, null)
    private val backendEnvironmentStore : CoroutineScopeOwner by ServiceDelegate(CoroutineScopeOwner::class.java, "NONE", true, null)

    /**
     * The value is null when the resource map or its key is missing, and the !! in calculateResult
     * then throws NullPointerException.
     */
    private val connectUrl by lazy { applicationDataStore.getResourceUrls()?.get("PushNotificationDeviceTokenResource") }
    private val disconnectUrl by lazy { applicationDataStore.getResourceUrls()?.get("PushNotificationDisconnectDeviceTokenResource") }
    /**
     * The body is built on first use and then cached, so later calls on this instance keep the
     * first token and version.
     */
    private val registerBody by lazy { PushNotificationRegisterBody(
            deviceCountry = ScreenInfo.deviceId(),
            token = fbPushNotifications.getPushDeviceToken()!!,
            environment = "exampleapp",
            version = getAppVersion()) }

    /**
     * Reads the versionName of this app's own package from PackageManager.
     */
    fun getAppVersion() : String {
        val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        return pInfo.versionName
    }

    override fun calculateResult() {
        // A false result (pending status NONE) skips both the request and the status reset.
        if(isPushStateValid()) {

            //process changes
            when(fbPushNotifications.getPendingStatus()) {

                PendingStatus.REGISTER -> {
                    executeRequest(Request.Builder()
                            .url(connectUrl!!)
                            .post(createJsonBody(registerBody))
                            .build())
                }
                PendingStatus.ASSOCIATE -> {
                    // toHttpUrlOrNull gives null for a malformed URL, which the !! turns into an
                    // exception; the uuid becomes one extra path segment.
                    val url = connectUrl?.let { it.toHttpUrlOrNull() }!!.newBuilder().apply {
                        addPathSegment(userStore.getUserUuid()!!) //update uuid
                    }.build()
                    executeRequest(Request.Builder()
                            .url(url)
                            .post(createJsonBody(registerBody))
                            .build())
                }

                PendingStatus.UNASSOCIATE -> {
                    val url = disconnectUrl?.let { it.toHttpUrlOrNull() }!!.newBuilder().apply {
                        addPathSegment("GCM")
                        // For a token abc this adds the segments GCM and then fcm:abc.
                        addPathSegment("fcm:" + fbPushNotifications.getPushDeviceToken()!!)
                    }.build()
                    executeRequest(Request.Builder()
                            .url(url)
                            .delete(emptyRequestBody())
                            .build())
                }
                //PendingStatus.NONE and any other status need no request
                else -> Unit
            }

            //remember the handled status and clear the pending one
            fbPushNotifications.setProcessedStatus(fbPushNotifications.getPendingStatus())
            // If a request above throws, this line is not reached and the pending status stays set
            // for a later call.
            fbPushNotifications.setPendingStatus(PendingStatus.NONE)
        }
    }

    var registered = false

    override fun isRegistered(): Boolean {
        return registered
    }

    @Throws(IllegalStateException::class)
    fun isPushStateValid(): Boolean {

        // This check comes first so an idle state returns false without touching the sender id or
        // the token.
        if(fbPushNotifications.getPendingStatus() == PendingStatus.NONE) {
            return false //not an error, but no action required
        }

        val senderId = backendEnvironmentStore.getSenderId()

        // A mismatch aborts before any request is built.
        if (PUSH_SENDER_ID != senderId) {
            throw IllegalStateException("Current push sender id <$PUSH_SENDER_ID> does not match allowed sender id <$senderId>.")
        }

        if(fbPushNotifications.getPushDeviceToken() == null) {
            throw IllegalStateException("Trying to register or associate a push device token when the device does not have one.")
        }

        return true
    }

    companion object {
        private const val PUSH_SENDER_ID = "YOUR_FCM_SENDER_ID"
    }
}
