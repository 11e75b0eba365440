package at.syrodor.network_usecasemodels.account_security

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.account_security.WhLoginTokenUseCase
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.core.component.inject
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.ProgressEvent
import unnamed.ProgressState
import unnamed.ProgressStateError
import unnamed.WhLoginTokenEvent
import unnamed.defaultErrorMessage
import unnamed.runSuspendAction

class WhLoginTokenUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<ProgressEvent>(0, bundle) {

    private val ssoConfig: AdDetailConfig by inject()
    private val credentialsUseCase: WhLoginTokenUseCase by inject()

    override suspend fun load() {

        sendState(ProgressState)

        doIORequest {

            val ssoBaseUrl: String? = (ssoConfig as AdDetailConfigData).properties?.get("SsoBaseUrl")?.let {
                it.toHttpUrlOrNull()?.host
            }
            if (ssoBaseUrl == null) {
                // A missing SSO host is sent as an error state without requesting the token.
                stateChannel.send(ProgressStateError(defaultErrorMessage(context, null)))
            } else {
                // The token is fetched only once a usable SSO host is known, and both go out
                // together in one event.
                val wh2Cookie = credentialsUseCase.runSuspendAction()
                sendState(WhLoginTokenEvent(wh2Cookie, ssoBaseUrl))
            }
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        sendState(ProgressStateError(errorMessage))
    }

    fun refreshToken() {
        launchFlow { load() }
    }
}
