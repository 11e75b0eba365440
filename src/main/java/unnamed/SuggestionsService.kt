/*
 * Fetches the suggestions for a typed term: process, the generic entry of the use case, casts its
 * argument and hands it to fetch, which sends a request built from that argument's URL through
 * WhNetworkUseCase and reads the body as a JSON array of items.
 */
package unnamed

import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.network_usecases.search.AutoCompleteRequest
import at.syrodor.network_usecases.search.AutoCompleteItem
import com.google.gson.Gson
import okhttp3.Request

/** Loads the keyword suggestions (phrases with their category) for a typed search term. */
class SuggestionsService(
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
     * Any argument that is not an AutoCompleteRequest throws ClassCastException here.
     */
    override fun process(obj: Any): Any = fetch(obj as AutoCompleteRequest)

    /**
     * use closes the response once parsing is done; a response with no body throws at the !!
     * instead of giving an empty array.
     */
    fun fetch(request: AutoCompleteRequest): Array<AutoCompleteItem> =
        WhNetworkUseCase.execute(this, Request.Builder().url(request.toHttpUrl()).build()).use { response ->
            gson.fromJson(response.body!!.string(), Array<AutoCompleteItem>::class.java)
        }
}
