/*
 * process casts its input and hands it to bulkChange. bulkChange builds the DELETE request, runs
 * it through WhNetworkUseCase.execute with this use case's settings and parses the JSON reply with
 * Gson.
 */
package unnamed

import at.syrodor.models.bulkchange.BulkChangeFavorites
import at.syrodor.models.bulkchange.BulkChangeFavoritesResponse
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import okhttp3.Request

/**
 * Deletes several favourite folders in one bulk DELETE request to the folder list's bulk delete
 * link; the reply names the folders that could not be deleted.
 */
class BulkChangeFavoritesApi(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
    requiresAuth: Boolean,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, requiresAuth) {

    /**
     * Any input other than a BulkDeleteAdvertFoldersRequestData throws ClassCastException.
     */
    override fun process(obj: Any?): Any = bulkChange(obj as BulkDeleteAdvertFoldersRequestData)

    fun bulkChange(data: BulkDeleteAdvertFoldersRequestData): BulkChangeFavoritesResponse {
        // A null url throws NullPointerException before any request is sent. The folder ids travel
        // in the DELETE body.
        val request = Request.Builder()
            .url(data.url!!)
            .method("DELETE", toRequestBody(BulkChangeFavorites(data.foldersToDeleteIds)))
            .build()
        val response = WhNetworkUseCase.execute(this, request)
        // A reply without a body throws. use closes the body even when parsing fails.
        return response.body!!.use { body -> gson.fromJson(body.string(), BulkChangeFavoritesResponse::class.java) }
    }
}
