package unnamed

import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import okhttp3.Request

/**
 * Sends the BDS log requests: a GET on the given url, whose response only confirms the request.
 */
class BdsClient(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
) : WhNetworkUseCase(httpClient, gson, clientInfoProvider, cookieJar) {

    /** [request] is the url to call. */
    override fun process(request: Any?): Any? {
        execute(this, Request.Builder().url(request as String).build()).close()
        return Unit
    }
}
