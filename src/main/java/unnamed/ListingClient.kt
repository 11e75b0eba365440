/*
 * Takes a seller profile header link, hands a request for it to WhNetworkUseCase.execute with this
 * use case's setup, and parses the response body with Gson into
 * SellerProfileCommercialHeaderModel. The model's parts are copied into an entity, which is
 * returned together with the link it came from; process is the untyped entry that casts its
 * argument to the link.
 */
package unnamed

import at.syrodor.models.sellerprofile.SellerProfileCommercialHeaderModel
import at.syrodor.models.sellerprofile.SellerProfileHeaderResult
import at.syrodor.models.sellerprofile.entities.SellerProfileCommercialHeaderEntity
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import okhttp3.Request

/**
 * Loads the header of a commercial seller's profile: organisation, opening hours, services and
 * employees.
 */
class ListingClient(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
    requiresAuth: Boolean,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, requiresAuth) {

    /** [request] is the link of the seller profile header. */
    override fun process(request: Any?): Any? = getSellerProfileHeader(request as String)

    fun getSellerProfileHeader(url: String): SellerProfileHeaderResult {
        // use closes the response after parsing, also when fromJson throws; a response without a
        // body fails at body!!.
        val model = WhNetworkUseCase.execute(this, Request.Builder().url(url).build()).use { response ->
            gson.fromJson(response.body!!.charStream(), SellerProfileCommercialHeaderModel::class.java)
        }
        // Null entries in the employees array are dropped, so [a, null, b] becomes [a, b].
        val entity = SellerProfileCommercialHeaderEntity(
            model.organisation,
            model.openingHours,
            model.services,
            model.employees.filterNotNull(),
        )
        // The requested link travels with the entity.
        return SellerProfileHeaderResult(entity, url)
    }
}
