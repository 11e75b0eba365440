package shared.core.usecases.user

import at.syrodor.model.common.ContextLink
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.network_usecases.user.ChangePassword
import com.google.gson.Gson
import okhttp3.Request
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.ClientInfoProvider
import unnamed.CredentialStore
import unnamed.ModelWrapper
import unnamed.ThrowingPredicate

/**
 * Sends the password change form's new password, with the code and user of its password change link, to
 * the application data's PasswordChange link (ChangePasswordScreen runs it once the form's own checks pass).
 */
class PasswordValidationUseCase(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, false) {

    override fun process(request: Any?): Any? {
        val url = checkNotNull((appConfig as AdDetailConfigData).urls?.get(ContextLink.PASSWORD_CHANGE)) { "no PasswordChange link" }
        WhNetworkUseCase.execute(this, Request.Builder().url(url).post(toRequestBody(request as ChangePassword)).build()).close()
        return request
    }
}
