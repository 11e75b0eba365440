/*
 * Collects a flow from Compose in a lifecycle-aware way, running the collection only while the
 * owner is at least in the given state.
 */
package at.syrodor.multistackscreenflow.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Collects [flow] with [onEvent] whenever the lifecycle of [lifecycleOwner]
 * is at least in the [repeatOnLifecycle] state.
 */
@Composable
fun <T> FlowEffect(
    flow: Flow<T>,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    repeatOnLifecycle: Lifecycle.State = Lifecycle.State.STARTED,
    onEvent: suspend (T) -> Unit,
) {
    // Changing flow, owner or state restarts the collection. onEvent is not a key, so passing only
    // a new lambda keeps the first one running.
    LaunchedEffect(flow, lifecycleOwner, repeatOnLifecycle) {
        // With STARTED, collection is cancelled at onStop and a fresh collect starts at onStart.
        // launchIn(this) binds the job to that block's scope.
        lifecycleOwner.repeatOnLifecycle(repeatOnLifecycle) {
            flow.onEach(onEvent).launchIn(this)
        }
    }
}
