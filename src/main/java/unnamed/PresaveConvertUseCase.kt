package unnamed

import at.syrodor.model.common.ContextLink
import at.syrodor.models.aza.AzaData
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.aza.PreSaveResult
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import okhttp3.Request

/** The converted presaved ad's answer: its ad id and links. */
data class PresaveConvertResult(val data: PreSaveResult)

/**
 * Converts a presaved ad: posts the ad to its presave-and-convert context link, after the presave
 * that AzaController's save chain runs first.
 */
class PresaveConvertUseCase(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, true) {

    override fun process(request: Any?): Any? = convert(request as AzaData)

    fun convert(azaData: AzaData): PresaveConvertResult {
        val link = azaData.advert.contextLinkList?.getContext(ContextLink.PRESAVE_AND_CONVERT)?.uri
        val httpRequest = Request.Builder().url(link!!).post(toRequestBody(azaData.advert)).build()
        val converted = WhNetworkUseCase.execute(this, httpRequest).use { response ->
            gson.fromJson(response.body!!.charStream(), PreSaveResult::class.java)
        }
        return PresaveConvertResult(converted)
    }
}
