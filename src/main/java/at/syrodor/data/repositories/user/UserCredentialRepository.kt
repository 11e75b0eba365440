package at.syrodor.data.repositories.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Read-only access to the signed-in user's stored credentials; UserCredentialRepositoryImpl reads
 * them from the credential store.
 */
interface UserCredentialRepository {
    /** Emits when the user logs out. */
    val dataContext: SharedFlow<Boolean>

    /** Emits whether a user is signed in, at start and on each login and logout. */
    val loginStateFlow: Flow<Boolean>

    suspend fun getCurrentUserId(): String?

    suspend fun getUserEmail(): String?

    suspend fun getUserFirstName(): String?

    suspend fun getUserLastName(): String?

    suspend fun isUserAuthenticated(): Boolean

    /** The login check under the name that the screens call. */
    suspend fun isUserLoggedIn(): Boolean = isUserAuthenticated()
}
