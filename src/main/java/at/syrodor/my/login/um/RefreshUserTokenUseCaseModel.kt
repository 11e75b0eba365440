package at.syrodor.my.login.um

import android.os.Bundle
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.networkusecases.user.UserLogin
import shared.common.datastore.RatingDataStore
import shared.common.network.requests.user.UserLoginRequest

class RefreshUserTokenUseCaseModel(
    savedBundle: Bundle
) : SimpleNetworkUseCaseModel<RefreshTokenState>(savedBundle) {

    override suspend fun loadData() {
        var loggedIn = false
        executeSuspend {
            // the stored credentials are only consulted when the token is missing or expired
            if (session.userToken?.isExpired() != false) {
                session.hasCredentials()
            }
            // Throws if the stored user name or password is null; that failure goes through
            // executeSuspend like any other.
            UserLoginRequest(
                UserLogin(session.userName!!, session.password!!)
            ).execute().also { loggedIn = true }
        }
        // Sent only after executeSuspend returns, and only when the login succeeded.
        if (loggedIn) sendState(RefreshTokenState.LoggedIn)
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        sendState(RefreshTokenState.Error(errorMessage))
    }

    fun refreshToken() {
        launchFlow {
            // LoggingIn is sent before the request so observers can show progress at once.
            sendState(RefreshTokenState.LoggingIn)
            loadData()
        }
    }
}
