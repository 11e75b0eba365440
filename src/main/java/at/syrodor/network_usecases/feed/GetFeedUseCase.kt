/*
 * Loads the user's feed with a POST request and returns it with its widgets sorted. The URL
 * depends on login state: a logged-in user gets the feed link from the credential store, and
 * anyone else gets the "UserFeed" entry from the app config. Query flags are added from the
 * request data. The body carries the last viewed ads and DMP segment ids. The response is read
 * fully and closed before it is parsed, and then FeedWidgetModelComparator reorders the widgets.
 */
package at.syrodor.network_usecases.feed

import at.syrodor.models.feed.FeedDto
import at.syrodor.models.feed.FeedRequestBody
import at.syrodor.models.feed.FeedRequestDto
import at.syrodor.models.feed.FeedWidgetModelComparator
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.stores.impl.UserCredentialStoreImpl
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.ClientInfoProvider
import unnamed.CredentialStore
import unnamed.ModelWrapper
import unnamed.ThrowingPredicate

class GetFeedUseCase(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
    requiresAuth: Boolean,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, requiresAuth) {

    override fun process(obj: Any?): Any = fetch(obj as FeedRequestDto)

    fun fetch(requestData: FeedRequestDto): FeedDto {
        val userIsLoggedIn = runBlocking { getStore().isUserAuthenticated() }
        // The logged-in branch casts the store to UserCredentialStoreImpl and throws for any other
        // implementation. The other branch throws if the config has no urls map.
        val url = if (userIsLoggedIn) {
            (getStore() as UserCredentialStoreImpl).userContextLinks?.getFeedForLoggedInLink()
        } else {
            (appConfig as AdDetailConfigData).urls!!["UserFeed"]
        }

        // A malformed URL string becomes null here instead of throwing.
        val parsedUrl = url?.let { u ->
            try {
                u.toHttpUrl()
            } catch (ignored: IllegalArgumentException) {
                null
            }
        }

        // Each flag is added only when true, so with both set the URL ends in
        // "locationServicesEnabled=true&debugAdvertisment=true".
        val completeUrl = parsedUrl?.let { baseUrl ->
            val urlBuilder = baseUrl.newBuilder()
            if (requestData.isLocationEnabled) {
                urlBuilder.addQueryParameter("locationServicesEnabled", "true")
            }
            if (requestData.isAdverserveDebugEnabled) {
                urlBuilder.addQueryParameter("debugAdvertisment", "true")
            }

            urlBuilder.build().toString()
        }

        val body = toRequestBody(FeedRequestBody(requestData.lastViewedAdsDto.lastViewed, requestData.dmpSegmentIds))

        // A missing or unparsable URL throws at completeUrl!! before any network call is made.
        val request = Request.Builder()
            .post(body)
            .url(completeUrl!!)
            .build()

        // This is declared outside the try so the text can still be used after the finally has
        // closed the body.
        val jsonResponse: String?
        val result = WhNetworkUseCase.execute(this, request)
        try {
            jsonResponse = result.body?.string()
        } finally {
            result.body?.close()
        }

        val feedDto = gson.fromJson(jsonResponse, FeedDto::class.java)
        return feedDto.apply {
            // The widgets are replaced with a sorted copy; sortedWith keeps equal widgets in their
            // original order.
            this.widgets = this.widgets.sortedWith(FeedWidgetModelComparator())
        }
    }
}
