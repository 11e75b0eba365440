/*
 * Calls the fragment's onLeaveHost callback when launched while the leave flag is true; with the
 * flag false or no callback set, it does nothing.
 */
package at.syrodor.aza_new

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class LeaveHostEffect(
    private val isLeavingHost: State<Boolean>,
    private val fragment: AdInsertionHostFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        if (isLeavingHost.value) {
            fragment.onLeaveHost?.invoke()
        }
    }
}
