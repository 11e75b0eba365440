/*
 * On save, refetches user data and passes a success to onGetUserDataSuccess, otherwise it shows
 * the error message. The cast throws unless the repository is a UserRepositoryImpl.
 */
package at.syrodor.user_profile.viewmodels

import apiresult.ApiResultError
import apiresult.ApiResultSuccess
import at.syrodor.data.impl.UserRepositoryImpl

internal suspend fun NotificationOptOutViewModel.onSaveClickBody() {
    when (val result = (userDataRepository as UserRepositoryImpl).getUserData()) {
        is ApiResultSuccess -> onGetUserDataSuccess(result.data)
        is ApiResultError -> uiStateHolder.showError(result.payload.message)
    }
}
