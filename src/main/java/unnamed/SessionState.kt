package unnamed

import at.syrodor.messaging.um.UnReadMessagesCounterState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state of the user's session that the main screen's view model is built with: the unread
 * messages counter that the bottom navigation shows ([UnReadMessagesCounterState.Gone] until a
 * count is set).
 */
class SessionState {
    val counterState = MutableStateFlow<UnReadMessagesCounterState>(UnReadMessagesCounterState.Gone)
}
