package unnamed

import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.network_usecases.favorite.JobsSaveAdRequestAdvertIdData
import com.google.gson.Gson
import okhttp3.Request

/**
 * Saves a job advert to the user's saved jobs: posts its id to the advert's save link.
 */
class JobsSaveAdApi(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
    requiresAuth: Boolean,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, requiresAuth) {

    /** [request] is the advert id and its save link. */
    override fun process(request: Any?): Any? {
        val (adId, saveAdUri) = request as Pair<*, *>
        saveAd(adId as String, saveAdUri as String)
        return Unit
    }

    fun saveAd(adId: String, saveAdUri: String) {
        val request = Request.Builder()
            .url(saveAdUri)
            .post(toRequestBody(JobsSaveAdRequestAdvertIdData(adId)))
            .build()
        WhNetworkUseCase.execute(this, request).close()
    }
}
