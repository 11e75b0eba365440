/*
 * Fetches a login token for single sign-on when refreshToken() launches load(). load sends
 * UiStateLoading and then, inside doIORequest, reads the SsoBaseUrl property and keeps only its
 * host. It sends the String from WhLoginTokenUseCase paired with that host as a StringPair. A
 * missing host and a handled ErrorMessage are both sent as UiStateError.
 */
package at.syrodor.network_usecasemodels.account_security

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.account_security.WhLoginTokenUseCase
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.core.component.inject
import at.syrodor.network_syncers.doIORequest
import unnamed.AbstractBaseMarker
import unnamed.AdDetailConfig
import unnamed.ErrorMessageProvider
import unnamed.StringPair
import unnamed.UiStateError
import unnamed.UiStateLoading

class WhLoginTokenUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<AbstractBaseMarker>(0, bundle) {

    private val ssoConfig: AdDetailConfig by inject()
    private val credentialsUseCase: WhLoginTokenUseCase by inject()

    override suspend fun load() {

        send(UiStateLoading)

        doIORequest {

            // The result is null when the properties, the key or a parseable http or https URL is
            // missing.
            val ssoBaseUrl: String? = ssoConfig.properties?.get("SsoBaseUrl")?.let {
                it.toHttpUrlOrNull()?.host
            }
            // On this path the use case is never called.
            if (ssoBaseUrl == null) {
                send(UiStateError(ErrorMessageProvider.getError(context, null)))
            } else {
                val wh2Cookie = credentialsUseCase.process(null) as String
                send(StringPair(wh2Cookie, ssoBaseUrl))
            }
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(UiStateError(errorMessage))
    }

    fun refreshToken() {
        launchFlow { load() }
    }
}
