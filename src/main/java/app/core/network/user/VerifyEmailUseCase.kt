package app.core.network.user

import at.syrodor.model.common.ContextLink
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.network_usecases.user.VerifyEmailData
import at.syrodor.network_usecases.user.VerifyEmailResult
import com.google.gson.Gson
import okhttp3.Request
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.ClientInfoProvider
import unnamed.CredentialStore
import unnamed.ModelWrapper
import unnamed.ThrowingPredicate

/**
 * Verifies a registration's e-mail address with the token and login of its verification link
 * (EmailVerificationLoader runs it): they go to the application data's EmailVerification link, whose answer
 * (the status, the link to request a new mail, its type) EmailVerificationModifier opens the login with.
 */
class VerifyEmailUseCase(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, false) {

    override fun process(request: Any?): Any? = verify(request as VerifyEmailData)

    fun verify(data: VerifyEmailData): VerifyEmailResult {
        val url = checkNotNull((appConfig as AdDetailConfigData).urls?.get(ContextLink.EMAIL_VERIFICATION)) { "no EmailVerification link" }
        return WhNetworkUseCase.execute(this, Request.Builder().url(url).post(toRequestBody(data)).build()).use { response ->
            gson.fromJson(response.body!!.charStream(), VerifyEmailResult::class.java)
        }
    }
}
