package app.core.network.user

import at.syrodor.network.networkusecases.user.ExpiredCheckDTO
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.network_usecases.user.ExpiredCheckResult
import com.google.gson.Gson
import okhttp3.Request
import unnamed.AdDetailConfig
import unnamed.ClientInfoProvider
import unnamed.CredentialStore
import unnamed.ModelWrapper
import unnamed.ThrowingPredicate

/**
 * Asks whether a password change link still changes its user's password (ChangePasswordLoader runs it): the
 * link's code and user go to the validity check link, whose answer (its status, the links of what may be done
 * instead, its type) comes back with the link's entry data, which ChangePasswordModifier hands to the form.
 */
class ExpiredCheckUseCase(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, false) {

    override fun process(request: Any?): Any? = check(request as ExpiredCheckData)

    fun check(data: ExpiredCheckData): ExpiredCheckResult {
        val url = checkNotNull(data.url) { "no PasswordChangeValidityCheck link" }
        val body = toRequestBody(ExpiredCheckDTO(data.entry.code, data.entry.userId))
        return WhNetworkUseCase.execute(this, Request.Builder().url(url).post(body).build()).use { response ->
            gson.fromJson(response.body!!.charStream(), ExpiredCheckResult::class.java)
        }.also { it.entryData = data.entry }
    }
}
