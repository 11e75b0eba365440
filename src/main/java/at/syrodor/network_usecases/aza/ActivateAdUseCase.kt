/*
 * Activates an ad by posting an empty body to the URL it is given, then closing the response
 * without reading it, and returns Unit. It builds on WhAppUseCase with the base's flag set to
 * true.
 */
package at.syrodor.network_usecases.aza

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

/** Publishes an inserted ad that needs no payment, by posting to its "selfLinkActivate" link. */
class ActivateAdUseCase(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, true) {

    /**
     * The request must be the URL as a String; any other type, including null, throws
     * ClassCastException.
     */
    override fun process(request: Any?): Any? {
        // The response is closed at once so its connection is released. The body is never parsed,
        // so completion only means that execute returned.
        WhNetworkUseCase.execute(this, Request.Builder().url(request as String).post(WhNetworkUseCase.emptyBody()).build()).close()
        return Unit
    }
}
