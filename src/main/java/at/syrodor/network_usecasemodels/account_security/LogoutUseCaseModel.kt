package at.syrodor.network_usecasemodels.account_security

import android.os.Bundle
import at.syrodor.logout_helper.LogoutHelper
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.account_security.LogoutUseCase
import at.syrodor.stores.impl.UserCredentialStoreImpl
import org.koin.core.component.inject
import unnamed.AccountSecurityViewState
import unnamed.ErrorReporter
import unnamed.LoggedOutState
import unnamed.runSuspendAction

class LogoutUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<AccountSecurityEvent>(0, bundle) {

    private val accountSecurityUseCase: LogoutUseCase by inject()

    override suspend fun load() {

        sendState(AccountSecurityViewState)

        doIORequest {

            try {
                // A failed logout call is reported and rethrown, so the local logout below is
                // skipped and the user stays signed in.
                accountSecurityUseCase.runSuspendAction()
            } catch (ex: Exception) {
                ErrorReporter.instance.recordException(IllegalStateException("Error logging out", ex))
                throw ex
            }

            val logoutHelper = LogoutHelper(context)
            // The cast assumes the injected credential store is UserCredentialStoreImpl; any other
            // implementation throws ClassCastException.
            logoutHelper.logout((userCredentialStore as UserCredentialStoreImpl).getCurrentUserId())

            // LoggedOutState is sent only after the local logout has finished.
            sendState(LoggedOutState)
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        sendState(AccountSecurityEvent.ErrorEvent(errorMessage))
    }

    fun logout() {
        launchFlow { load() }
    }
}
