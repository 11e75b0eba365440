package unnamed

import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import okhttp3.Request

/**
 * Removes a job advert from the user's saved jobs: deletes the advert's unsave link.
 */
class JobsUnsaveAdApi(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
    requiresAuth: Boolean,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, requiresAuth) {

    /** [request] is the advert's unsave link. */
    override fun process(request: Any?): Any? {
        deleteAd(request as String)
        return Unit
    }

    fun deleteAd(unsaveAdUri: String) {
        val request = Request.Builder().url(unsaveAdUri).delete().build()
        WhNetworkUseCase.execute(this, request).close()
    }
}
