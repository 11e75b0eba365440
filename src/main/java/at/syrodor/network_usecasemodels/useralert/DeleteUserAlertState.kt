package at.syrodor.network_usecasemodels.useralert

import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecases.useralert.UserAlertDeleteResult

/**
 * The states of deleting a user alert, as DeleteUserAlertUseCaseModel sends them.
 */
sealed class DeleteUserAlertState {
    /** The delete request is running. */
    object Loading : DeleteUserAlertState()

    class Error(val errorMessage: ErrorMessage) : DeleteUserAlertState()

    class UserAlertDeleted(val result: UserAlertDeleteResult) : DeleteUserAlertState()

    /** No user is signed in: the alert can be deleted only after a login. */
    object StartLoginForUserAlertSaveUrl : DeleteUserAlertState()
}
