/*
 * Combines the inbox item list and the processing, connection and auto-reply values with the view
 * model's current selection, presentation and opened-screen state into one InboxState snapshot.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.fenlelia.messaging.core.inbox.data.AutoReplyBarData

@Suppress("ClassName")
internal class InboxViewModelState1(private val model: InboxViewModel) {
  /**
   * Returns the state from a [list] of inboxItem and other flows.
   */
  suspend operator fun invoke(
    list: List<InboxItem>,
    isProcessing: Boolean,
    isConnected: Boolean,
    autoReplyBarData: AutoReplyBarData?,
  ): InboxState = list.run {
    // True when at least one item has unread messages, selected or not; unread counts [0, 3] give
    // true.
    val areAllAppRead = any { it.unreadCount > 0 }
    // True when some selected item has no unread messages; negated below, so areAllToUnread is
    // true only when every selected item has unread messages or nothing is selected.
    val areAllUnread = this.any { it.unreadCount == 0 && it.isSelected }
    // Read from the view model at call time rather than passed in.
    val selectedCount = model.selectedState.value.size
    // Inverted: isViewPresented is true when viewPresentedState holds false.
    val presented = !model.viewPresentedState.value

    InboxState(
      inboxItems = list,
      selectedCount = selectedCount,
      isProcessingState = isProcessing,
      areAllToRead = areAllAppRead,
      areAllToUnread = !areAllUnread,
      isWebsocketConnectedState = isConnected,
      isViewPresented = presented,
      isSelectedItemOpened = model.selectedScreenState.value != null,
      autoReplyBarData = autoReplyBarData,
    )
  }
}
