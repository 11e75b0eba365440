package at.syrodor.network_usecases.useralert

import at.syrodor.models.profile.useralert.UserAlert
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import okhttp3.Request
import unnamed.AdDetailConfig
import unnamed.ClientInfoProvider
import unnamed.CredentialStore
import unnamed.ModelWrapper
import unnamed.ThrowingPredicate

/**
 * Saves the user alert of a search by calling the search's save link; the server answers with the
 * saved alert, which is paired with the request's origin.
 */
class SaveUserAlertUseCase(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
    requiresAuth: Boolean,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, requiresAuth) {

    override fun process(request: Any?): Any? = save(request as SaveUserAlertRequest)

    fun save(request: SaveUserAlertRequest): UserAlertCreateResult {
        val alert = WhNetworkUseCase.execute(this, Request.Builder().url(request.saveUri!!).build()).use { response ->
            gson.fromJson(response.body!!.charStream(), UserAlert::class.java)
        }
        return UserAlertCreateResult(alert, request.origin)
    }
}
