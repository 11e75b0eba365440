/*
 * Fetches the ads recommended beside an ad: process takes the URL, fetchRecommendations runs a GET
 * through WhNetworkUseCase.execute and Gson parses the body into a RecommendationsResultDto.
 */
package unnamed

import at.syrodor.models.addetail.dto.RecommendationsResultDto
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import okhttp3.Request

/** Loads the ads recommended beside an ad from the link that the ad detail names. */
class RecommendationsService(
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
     * A non-String input fails the cast with ClassCastException.
     */
    override fun process(obj: Any): Any = fetchRecommendations(obj as String)

    /**
     * use closes the response even when parsing throws; a null body throws from the !! assertion.
     */
    fun fetchRecommendations(url: String): RecommendationsResultDto =
        WhNetworkUseCase.execute(this, Request.Builder().url(url).build()).use { response ->
            gson.fromJson(response.body!!.string(), RecommendationsResultDto::class.java)
        }
}
