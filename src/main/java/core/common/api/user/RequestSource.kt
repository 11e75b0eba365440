package core.common.api.user

import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.network_usecases.user.NewVerificationLinkUseCaseResult
import at.syrodor.network_usecases.user.VerificationLinkRequestData
import com.google.gson.Gson
import okhttp3.Request
import unnamed.AdDetailConfig
import unnamed.ClientInfoProvider
import unnamed.CredentialStore
import unnamed.ModelWrapper
import unnamed.ThrowingPredicate

/**
 * Asks for a new link where an e-mail's link could not be used (VerificationErrorScreen runs it): the
 * request link that the failed check named is sent the status that it answered; the answer says whether
 * another mail may be asked for after this one.
 */
class RequestSource(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, false) {

    override fun process(request: Any?): Any? {
        val data = request as VerificationLinkRequestData
        return WhNetworkUseCase.execute(this, Request.Builder().url(data.link).post(toRequestBody(data)).build()).use { response ->
            gson.fromJson(response.body!!.charStream(), NewVerificationLinkUseCaseResult::class.java)
        }
    }
}
