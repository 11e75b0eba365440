/*
 * Exposes the credential store's login data to callers: each suspend getter switches to the
 * context from mainCoroutineContext() and reads one value from the store, while the two flow
 * properties pass the store's streams through unchanged.
 */
package at.syrodor.data.repositories.user

import kotlinx.coroutines.withContext
import unnamed.CredentialStore
import unnamed.ScopeContexts

class UserCredentialRepositoryImpl(
    private val dispatcher: ScopeContexts,
    private val userIdSource: CredentialStore,
) : UserCredentialRepository {

    /**
     * Both properties are read once at construction and keep the store's flow objects; dataContext
     * carries the store's logoutEvents stream.
     */
    override val dataContext = userIdSource.logoutEvents

    override val loginStateFlow = userIdSource.loginStateFlow

    /**
     * Null means the store has no current user id, and the value is passed back exactly as the
     * store returns it.
     */
    override suspend fun getCurrentUserId(): String? =
        withContext(dispatcher.mainCoroutineContext()) {
            userIdSource.getCurrentUserId()
        }

    override suspend fun getUserEmail(): String? =
        withContext(dispatcher.mainCoroutineContext()) {
            userIdSource.getUserEmail()
        }

    override suspend fun getUserFirstName(): String? =
        withContext(dispatcher.mainCoroutineContext()) {
            userIdSource.getUserFirstName()
        }

    override suspend fun getUserLastName(): String? =
        withContext(dispatcher.mainCoroutineContext()) {
            userIdSource.getUserLastName()
        }

    override suspend fun isUserAuthenticated(): Boolean =
        withContext(dispatcher.mainCoroutineContext()) {
            userIdSource.isUserAuthenticated()
        }
}
