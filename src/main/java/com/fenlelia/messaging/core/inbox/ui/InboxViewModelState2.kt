/*
 * Starts the inbox's background work in a scope built from the caller's coroutine context plus the
 * view model's exception handler. It registers for real-time events, then launches collectors for
 * stats tracking, connectivity, the initial conversation list, the merged real-time and UI event
 * stream, and unread-count changes. It starts the conversation use case last, after every
 * collector has been launched.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.fenlelia.messaging.core.common.utils.tryCatch
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

internal class InboxViewModelState2(private val model: InboxViewModel) {
  suspend operator fun invoke() {
    // The scope keeps the caller's Job, so cancelling the calling coroutine also cancels every job
    // launched here.
    val coroutineScope = CoroutineScope(coroutineContext + model.exceptionHandler)
    model.registerToRtmEvents.register()
    coroutineScope.launch {
      model.rtmStatsTracker.events().collect(model.rtmStatsTrackerFlowCollector)
    }
    // Reset before any collector runs; the unread-count collector below may set it back to true
    // while the state is still Loading.
    model.isProcessingState.value = false
    model.connectivityTracker.observe()
      .onEach { isAvailable ->
        if (isAvailable) {
          model
            .reconnectCometAndSubmitHistory()
            .fold(onSuccess = {}, onFailure = { error ->
              model.logger.logError("reconnectCometAndSubmitHistory execution failure", error)
            })
        }
      }
      .launchIn(coroutineScope)
    coroutineScope.launch {
      // Fetched once. On success, the selected conversations' messages are restored from the list;
      // on failure, only a log entry is written.
      model.conversationUseCase.conversationList().fold(onSuccess = {
        model.restoreSelectedConversationsMessages(it)
      }, onFailure = { error ->
        model.logger.logError("getConversationListUseCase::execute failure", error)
      })
    }
    // Real-time events and UI events are handled by one collector
    merge(model.rtmMessageBus.events().register(), model.uiActions.events())
      .tryCatch()
      .onEach { event ->
        model.handleEvent(event)
      }
      .launchIn(coroutineScope)

    // Null counts are dropped. While the inbox is Loading, a count only marks processing; after
    // that, each count emits a ConversationRefreshEvent. The empty catch ends this collection
    // silently on an upstream failure.
    model.countUnreadMessagesUseCase.unreadCountFlow
      .flowOn(model.coroutineContext)
      .filter { it != null }
      .onEach {
        if (model.inboxState.value is InboxState.Loading) {
          model.isProcessingState.value = true
        } else {
          model.uiActions.emit(ConversationRefreshEvent)
        }
      }
      .catch { }
      .launchIn(coroutineScope)
    model.conversationUseCase.start()
  }
}
