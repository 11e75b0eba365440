/*
 * Builds a GET request for the given link, runs it through WhNetworkUseCase with this use case's
 * setup, and reads the body as JSON into AdDetailWidgetsWrapper.
 */
package unnamed

import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import okhttp3.Request

/**
 * Fetches an ad detail's widgets from the ad detail link with the app's credentials and parses
 * the answer.
 */
class AdDetailWidgetsWrapperSource(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
    requiresAuth: Boolean,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, requiresAuth),
    IAdDetailWidgetsWrapperSource {

    /**
     * Generic entry point: casts the argument to String? and delegates; an argument of another
     * type throws ClassCastException.
     */
    override fun process(request: Any?): Any? = getAdDetailWidgets(request as String?)

    /**
     * use closes the response even when parsing throws; a null link or a missing body throws
     * NullPointerException.
     */
    override fun getAdDetailWidgets(adDetailUrl: String?): AdDetailWidgetsWrapper =
        WhNetworkUseCase.execute(this, Request.Builder().url(adDetailUrl!!).build()).use { response ->
            gson.fromJson(response.body!!.charStream(), AdDetailWidgetsWrapper::class.java)
        }
}
