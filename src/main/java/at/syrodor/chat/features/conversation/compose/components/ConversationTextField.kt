package at.syrodor.chat.features.conversation.compose.components

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.drop
import unnamed.ConversationInputState

private suspend fun collectTextChanges(
  state: ConversationInputState,
  onTextChange: (String) -> Unit
) {
  // The initial value is skipped so only user edits are reported
  snapshotFlow { state.text }
    .drop(1)
    .conflate()
    .collectLatest(onTextChange)
}
