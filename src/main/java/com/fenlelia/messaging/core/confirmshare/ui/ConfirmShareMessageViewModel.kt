/*
 * Turns the three ways a share confirmation can close into a tracked event plus a closed state.
 * Each handler launches in the view model scope, tracks its action for the same conversation
 * request, then writes the injected closedState, which is shared with whatever code supplied it.
 */
package com.fenlelia.messaging.core.confirmshare.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.messaging.core.common.data.tracking.events.ConfirmShareMessageClosedEvent
import com.fenlelia.messaging.core.confirmshare.data.ConfirmShareEventTracker
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class ConfirmShareMessageViewModel(
    private val confirmShareEventTracker: ConfirmShareEventTracker,
    private val conversationRequest: ConversationRequest,
    private val closedState: MutableStateFlow<ConfirmShareMessageClosedTracker?>,
) : ViewModel() {

    fun onShareClicked() {
        viewModelScope.launch {
            confirmShareEventTracker.track(conversationRequest, ConfirmShareMessageClosedEvent.Action.Accepted)
            // Written only after track returns, so anyone observing closedState sees the closure
            // after the event was handed to the tracker.
            closedState.value = ConfirmShareMessageClosedTracker(accepted = true)
        }
    }

    fun onDoNotShareClicked() {
        viewModelScope.launch {
            confirmShareEventTracker.track(conversationRequest, ConfirmShareMessageClosedEvent.Action.Cancelled)
            // Declining and dismissing both publish accepted = false; only the tracked action
            // tells them apart.
            closedState.value = ConfirmShareMessageClosedTracker(accepted = false)
        }
    }

    fun onDismissed() {
        viewModelScope.launch {
            confirmShareEventTracker.track(conversationRequest, ConfirmShareMessageClosedEvent.Action.Dismissed)
            closedState.value = ConfirmShareMessageClosedTracker(accepted = false)
        }
    }
}
