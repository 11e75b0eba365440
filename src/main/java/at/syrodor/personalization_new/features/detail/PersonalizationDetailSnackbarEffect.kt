/*
 * Coroutine body that shows the event's type string as the snackbar message. It stays suspended
 * until the snackbar is dismissed, so it runs in its own launched coroutine.
 */
package at.syrodor.personalization_new.features.detail

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import unnamed.SnackbarEvent3

internal class PersonalizationDetailSnackbarEffect(
    private val snackbarHostState: SnackbarHostState,
    private val effect: SnackbarEvent3
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar(effect.type)
    }
}
