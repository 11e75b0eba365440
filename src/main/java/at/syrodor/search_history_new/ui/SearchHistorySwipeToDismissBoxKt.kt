package at.syrodor.search_history_new.ui

import androidx.compose.material3.SwipeToDismissBoxValue
import unnamed.SettleAnimation
import unnamed.SwipeToDismissHolder
import unnamed.ValueProvider

// Snaps the swipe back to its resting position while bulk delete mode is active.
private suspend fun resetDismissStateIfBulkDeleteMode(isBulkDeleteMode: Boolean, dismissState: SwipeToDismissHolder) {
    if (isBulkDeleteMode) {
        androidx.compose.foundation.gestures.e.e(dismissState.state, SwipeToDismissBoxValue.Settled, SettleAnimation.spec)
    }
}

// Animates the swipe back to rest and then notifies the caller that the reset is done.
private suspend fun resetDismissStateAndNotify(
    shouldReset: Boolean,
    dismissState: SwipeToDismissHolder,
    currentOnReset: ValueProvider<() -> Unit>
) {
    if (shouldReset) {
        // The animation suspends until settled, so the reset callback below runs only after the
        // swipe is back at rest, not while it is still moving.
        androidx.compose.foundation.gestures.e.e(dismissState.state, SwipeToDismissBoxValue.Settled, SettleAnimation.spec)
        // The callback is read here, at call time, so the latest one is used rather than one
        // captured when this started.
        currentOnReset.getValue().invoke()
    }
}
