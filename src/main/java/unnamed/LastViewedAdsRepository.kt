/*
 * The use case's generic entry, process, casts its argument and hands it to postLastViewedAds,
 * which sends one POST through WhNetworkUseCase and parses the reply with gson.
 */
package unnamed

import at.syrodor.models.addetail.dto.LastViewedAdsResultDto
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import okhttp3.Request

/**
 * Posts the ids of the ads that the user viewed last and reads back their summaries with the
 * tracking metadata of the list.
 */
class LastViewedAdsRepository(
    modelWrapper: ModelWrapper,
    gson: Gson,
    errorHandler: ClientInfoProvider,
    iadCookieImpl: IadCookieImpl,
    adDetailConfig: AdDetailConfig,
    credentialStore: CredentialStore,
    headerEventPublishers: List<ThrowingPredicate>,
    isCachedRequest: Boolean,
) : WhAppUseCase(modelWrapper, gson, errorHandler, iadCookieImpl, adDetailConfig, credentialStore, headerEventPublishers, isCachedRequest) {

    /**
     * Any argument other than a LastViewedAdsRequest throws ClassCastException here.
     */
    override fun process(obj: Any): Any = postLastViewedAds(obj as LastViewedAdsRequest)

    fun postLastViewedAds(request: LastViewedAdsRequest): LastViewedAdsResultDto {
        // The POST body is built from request.ads by toRequestBody.
        val httpRequest = Request.Builder().url(request.url).post(toRequestBody(request.ads)).build()
        // use closes the response even when parsing throws; a response without a body fails at
        // body!!.
        return WhNetworkUseCase.execute(this, httpRequest).use { response ->
            gson.fromJson(response.body!!.string(), LastViewedAdsResultDto::class.java)
        }
    }
}
