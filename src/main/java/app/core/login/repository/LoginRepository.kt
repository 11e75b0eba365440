package app.core.login.repository

import at.syrodor.model.common.ContextLink
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.network_usecases.user.ForgotPassword
import at.syrodor.network_usecases.user.ForgotPasswordResult
import com.google.gson.Gson
import okhttp3.Request
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.ClientInfoProvider
import unnamed.CredentialStore
import unnamed.ModelWrapper
import unnamed.ThrowingPredicate

/**
 * The forgotten password form's request (ForgotPasswordScreen runs it): the e-mail address goes to the
 * application data's RequestPasswordChange link, which mails the address's user a password change link; its
 * answer says whether it did (SUCCESS) or why not, with the link to request a verification mail instead.
 */
class LoginRepository(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, false) {

    override fun process(request: Any?): Any? {
        val url = checkNotNull((appConfig as AdDetailConfigData).urls?.get(ContextLink.REQUEST_PASSWORD_CHANGE)) { "no RequestPasswordChange link" }
        return WhNetworkUseCase.execute(this, Request.Builder().url(url).post(toRequestBody(request as ForgotPassword)).build()).use { response ->
            gson.fromJson(response.body!!.charStream(), ForgotPasswordResult::class.java)
        }
    }
}
