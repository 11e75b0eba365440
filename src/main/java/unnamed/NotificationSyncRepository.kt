package unnamed

import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import okhttp3.Request

/**
 * An app request without login (Koin builds it with requiresAuth false): runs the GET of the URL
 * that it is given, with the app's headers, and drops the answer.
 */
class NotificationSyncRepository(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
    requiresAuth: Boolean
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, requiresAuth) {

    override fun process(obj: Any?): Any {
        WhNetworkUseCase.execute(this, Request.Builder().url(obj as String).build()).body?.close()
        return Unit
    }
}
