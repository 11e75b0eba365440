/*
 * Looks up the first attachment matching predicate and passes its index to state.f. Nothing
 * happens when none matches.
 */
package at.syrodor.chat.features.conversation.compose.components

import androidx.compose.foundation.lazy.b

private suspend fun scrollToFirstError(
  attachments: List<AttachmentListUiItem>,
  predicate: (AttachmentListUiItem) -> Boolean,
  state: b
) {
  val firstErrorIndex = attachments.indexOfFirst(predicate)
  if (firstErrorIndex >= 0) {
    state.f(firstErrorIndex)
  }
}
