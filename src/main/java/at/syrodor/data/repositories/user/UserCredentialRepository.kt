package at.syrodor.data.repositories.user

import kotlinx.coroutines.flow.SharedFlow

/**
 * Read-only access to the signed-in user's stored credentials; UserCredentialRepositoryImpl reads
 * them from the credential store.
 */
interface UserCredentialRepository {
    /** Emits when the user logs out. */
    val dataContext: SharedFlow<Boolean>

    suspend fun getCurrentUserId(): String?

    suspend fun getUserEmail(): String?

    suspend fun getUserFirstName(): String?

    suspend fun getUserLastName(): String?

    suspend fun isUserAuthenticated(): Boolean
}
