/*
 * Clears the session held by the repository's auth service when invoked.
 */
package at.syrodor.chat.data

import kotlinx.coroutines.CoroutineScope

internal class LogoutAction(
    private val repository: ChatLogoutRepositoryImpl
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.authService.session.clear()
    }
}
