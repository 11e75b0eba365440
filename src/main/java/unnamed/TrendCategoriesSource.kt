/*
 * process hands every call to fetchTrendCategories. That reads the trends link from the app
 * config, runs the request through WhNetworkUseCase with this use case, and parses the response
 * body with Gson.
 */
package unnamed

import at.syrodor.model.common.ContextLink
import at.syrodor.models.trends.TrendCategories
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import okhttp3.Request

/** Loads the trend categories with their topics from the application data's trends link. */
class TrendCategoriesSource(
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
     * The argument is ignored; each call fetches afresh.
     */
    override fun process(obj: Any): Any = fetchTrendCategories()

    /** Throws when the application data names no trends link. */
    fun fetchTrendCategories(): TrendCategories {
        // Throws ClassCastException if appConfig is not AdDetailConfigData, and
        // IllegalStateException if it has no URL map or no trends entry.
        val url = checkNotNull((appConfig as AdDetailConfigData).urls?.get(ContextLink.GET_TRENDS)) { "no ${ContextLink.GET_TRENDS} link" }
        // use closes the response once the body is read; a response without a body throws at the
        // !!.
        return WhNetworkUseCase.execute(this, Request.Builder().url(url).build()).use { response ->
            gson.fromJson(response.body!!.string(), TrendCategories::class.java)
        }
    }
}
