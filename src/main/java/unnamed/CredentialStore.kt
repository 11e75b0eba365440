package unnamed

import at.syrodor.models.account_security.RefreshTokenData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The signed-in user's tokens and the account data read from them.
 */
interface CredentialStore {
    /** Emits true on each change of the login state: each logout and each login. */
    val logoutEvents: SharedFlow<Boolean>

    /** Emits whether a user is signed in, at start and whenever the stored tokens change it. */
    val loginStateFlow: Flow<Boolean>

    /** Tells the [logoutEvents] collectors that a login has completed. */
    fun notifyLoggedIn()

    suspend fun clearLegacyLoginData()

    suspend fun getCurrentUserId(): String?

    suspend fun getCurrentUserUuid(): String?

    suspend fun getRefreshTokenData(): RefreshTokenData?

    suspend fun getUserEmail(): String?

    suspend fun getUserFirstName(): String?

    suspend fun getUserLastName(): String?

    suspend fun isLegacyLoginPossible(): Boolean

    suspend fun isUserAuthenticated(): Boolean

    suspend fun logout()

    suspend fun storeAccessAndRefreshToken(accessToken: String, refreshToken: String)

    suspend fun storeRefreshToken(refreshToken: String)
}
