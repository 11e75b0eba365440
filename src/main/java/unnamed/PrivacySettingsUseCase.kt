package unnamed

import at.syrodor.models.common.UserData
import at.syrodor.network_new.services.UserService
import kotlinx.coroutines.flow.SharedFlow

/**
 * The signed-in user's settings (notification and privacy opt-outs): each call answers a
 * ConnectSuccess with its value, or a FailureResult2 with the error to show.
 */
interface PrivacySettingsUseCase {
    val userService: UserService
    val dataContext: SharedFlow<String?>

    suspend fun getUserData(): ConnectResult2

    suspend fun saveUserDetails(userData: UserData): ConnectResult2

    suspend fun saveSharePresenceState(enabled: Boolean): ConnectResult2
}
