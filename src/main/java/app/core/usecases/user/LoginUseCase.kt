package app.core.usecases.user

import at.syrodor.model.common.ContextLink
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.network_usecases.user.UserRegister
import com.google.gson.Gson
import okhttp3.Request
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.ClientInfoProvider
import unnamed.CredentialStore
import unnamed.ModelWrapper
import unnamed.ThrowingPredicate

/**
 * The login flow's registration (RegistrationScreen runs it once the form's own checks pass): the form's data
 * goes to the application data's UserProfile link, which makes the account and mails the link that verifies
 * its e-mail address.
 */
class LoginUseCase(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, false) {

    override fun process(request: Any?): Any? {
        val url = checkNotNull((appConfig as AdDetailConfigData).urls?.get(ContextLink.USER_REGISTER_FURBY)) { "no UserProfile link" }
        WhNetworkUseCase.execute(this, Request.Builder().url(url).post(toRequestBody(request as UserRegister)).build()).close()
        return request
    }
}
