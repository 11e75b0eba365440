package at.syrodor.multistackscreenflow.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] with [block] while the lifecycle owner is at least in [minActiveState]. The
 * collection restarts when the flow, the owner, the block or one of [keys] changes; without keys
 * a single constant key stands in.
 */
@Composable
fun <T> FlowEffect(
    flow: Flow<T>,
    keys: Array<out Any?>?,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (T) -> Unit,
) {
    val owner = LocalLifecycleOwner.current
    LaunchedEffect(flow, owner.lifecycle, block, *(keys ?: arrayOf(Unit))) {
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect { block(it) }
        }
    }
}
