/*
 * Hands each text value emitted by a snapshot flow over the input state to onTextChange, and
 * suspends for as long as that collection runs.
 */
package at.syrodor.chat.features.conversation.compose.components

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import unnamed.ComposeHelpers3
import unnamed.InputTextState
import unnamed.SwitchLambda

suspend fun collectTextChanges(
    onTextChange: (String) -> Unit,
    textFieldState: InputTextState,
) {
    // Skips the initial value so only actual edits are forwarded.
    ComposeHelpers3.wrapFlow(snapshotFlow(SwitchLambda(textFieldState, 1)).drop(1))
        .collectLatest(onTextChange)
}
