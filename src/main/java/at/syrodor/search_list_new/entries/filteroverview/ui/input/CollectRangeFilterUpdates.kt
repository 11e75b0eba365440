package at.syrodor.search_list_new.entries.filteroverview.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop
import androidx.compose.foundation.text.input.TextFieldState

/**
 * Collects updates from the text field and forwards them to the latest range filter update handler.
 */
@Composable
internal fun CollectRangeFilterUpdates(
    textFieldState: TextFieldState,
    latestOnRangeFilterUpdate: State<((String) -> Unit)?>,
) {
    // Keyed on the state object, so collection restarts only for a new field; the handler is read
    // through State so callback changes need no restart.
    LaunchedEffect(textFieldState) {
        // drop(1) skips the value emitted at collection start, so only later edits reach the
        // handler.
        snapshotFlow { textFieldState.text.toString() }
            .drop(1)
            .collect { updatedText ->
                latestOnRangeFilterUpdate.value?.invoke(updatedText)
            }
    }
}
