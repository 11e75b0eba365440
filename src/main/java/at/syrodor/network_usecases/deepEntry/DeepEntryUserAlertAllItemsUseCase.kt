/*
 * Fetches the current user's alerts and returns them together with a caller-supplied id. process
 * casts the untyped input to a Long and hands it to fetchUserAlerts. That method reads the current
 * user id from the store and appends it to the configured "UserAlert" URL. It then sends a GET
 * through WhNetworkUseCase.execute, parses the JSON into UserAlertsDto and converts it with
 * toUserAlertsEntity.
 */
package at.syrodor.network_usecases.deepEntry

import at.syrodor.models.profile.useralert.dtos.UserAlertsDto
import at.syrodor.models.profile.useralert.entities.toUserAlertsEntity
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.ClientInfoProvider
import unnamed.CredentialStore
import unnamed.ModelWrapper
import unnamed.ThrowingPredicate

class DeepEntryUserAlertAllItemsUseCase(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
    requiresAuth: Boolean,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, requiresAuth) {

    override fun process(requestData: Any?): Any {
        // The input must be a Number, or the cast throws; an Int 7 becomes 7L.
        return fetchUserAlerts((requestData as Number).toLong())
    }

    fun fetchUserAlerts(id: Long): UserAlertsResult {
        // runBlocking blocks the calling thread until the suspending store call returns.
        val uuid = runBlocking { getStore().getCurrentUserId() }
        // The user id is appended as the last path segment, so a base of ".../alerts" and user
        // "u1" give ".../alerts/u1".
        val url = "${(appConfig as AdDetailConfigData).urls?.get("UserAlert")}/$uuid"
        val request = Request.Builder()
            .url(url)
            .build()

        // The id parameter is not sent with the request; it is only copied into the result.
        val result = WhNetworkUseCase.execute(this, request)

        // The finally closes the response body whether parsing succeeds or throws.
        try {
            val jsonResponse = result.body?.string()

            val userAlerts = gson.fromJson(jsonResponse, UserAlertsDto::class.java)
            return UserAlertsResult(toUserAlertsEntity(userAlerts), id)
        } finally {
            result.body?.close()
        }
    }
}
