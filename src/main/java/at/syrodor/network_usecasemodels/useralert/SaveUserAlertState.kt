package at.syrodor.network_usecasemodels.useralert

import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecases.useralert.UserAlertCreateResult

/**
 * The states of saving a user alert, as JobsSaveUserAlertUseCaseModel sends them.
 */
sealed class SaveUserAlertState {
    class Error(val errorMessage: ErrorMessage) : SaveUserAlertState()

    class Success(val result: UserAlertCreateResult) : SaveUserAlertState()

    /** No user is signed in; the alert is saved with [saveUri] after the login. */
    class LoginRequired(val saveUri: String?) : SaveUserAlertState()
}

/** The save request is running. */
object SaveUserAlertLoading : SaveUserAlertState()
