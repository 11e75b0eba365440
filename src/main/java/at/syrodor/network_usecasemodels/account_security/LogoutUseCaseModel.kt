/*
 * Logs the user out when logout() launches load(). load sends AccountSecurityViewState and then,
 * inside doIORequest, calls LogoutUseCase. It then runs LogoutHelper.logout for the current user
 * id and sends LoggedOutState. A failing use case is recorded in Crashlytics and rethrown, and
 * handleError wraps an ErrorMessage in an ErrorEvent.
 */
package at.syrodor.network_usecasemodels.account_security

import android.os.Bundle
import at.syrodor.logout_helper.LogoutHelper
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.account_security.LogoutUseCase
import at.syrodor.network_syncers.doIORequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.component.inject
import unnamed.AccountSecurityViewState
import unnamed.LoggedOutState

class LogoutUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<AccountSecurityEvent>(0, bundle) {

    private val accountSecurityUseCase: LogoutUseCase by inject()

    override suspend fun load() {

        send(AccountSecurityViewState)

        doIORequest {

            try {
                accountSecurityUseCase.process(null)
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(IllegalStateException("Error logging out", ex))
                // Rethrowing means that neither LogoutHelper.logout nor LoggedOutState is reached
                // after a failed use case call.
                throw ex
            }

            val logoutHelper = LogoutHelper(context)
            logoutHelper.logout(store.getCurrentUserId())

            send(LoggedOutState)
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(AccountSecurityEvent.ErrorEvent(errorMessage))
    }

    fun logout() {
        launchFlow { load() }
    }
}
