/*
 * Loads the user's data through the repository cast to its concrete implementation. On success it
 * writes the notification flags into the UI state in one update call and clears any error message.
 * On an error result it shows the payload's message instead.
 */
package at.syrodor.user_profile.viewmodels

import apiresult.ApiResultError
import apiresult.ApiResultSuccess
import at.syrodor.data.impl.UserRepositoryImpl
import kotlinx.coroutines.flow.update

internal suspend fun NotificationOptOutViewModel.getUserDataBody() {
    when (val result = (userDataRepository as UserRepositoryImpl).getUserData()) {
        is ApiResultSuccess -> {
            val userData = result.data
            // copy the user's notification settings into the UI state
            uiStateHolder.state.let { flow ->
                flow.update {
                    // Push notifications are set to false whatever the loaded data says, and the
                    // nullable flags shown fall back to false.
                    it.copy(
                        pushNotificationsEnabled = false,
                        smsEnabled = userData.receiveNewsletter ?: false,
                        emailOptEnabled = userData.receiveTippsTricks,
                        emailChatsEnabled = userData.receiveEmailForChat ?: false,
                        userDataAvailable = userData.receivePersonalUpdates,
                        userDataEnabled = userData.receiveTrendsProductNews,
                        errorMessage = null
                    )
                }
            }
        }

        is ApiResultError -> uiStateHolder.showError(result.payload.message)
    }
}
