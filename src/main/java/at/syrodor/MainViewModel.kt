package at.syrodor

import androidx.lifecycle.ViewModel
import unnamed.SessionState

/**
 * Holds the session state for the main screen (the unread messages counter); it adds no behaviour
 * of its own.
 */
class MainViewModel(
    val unreadMessagesCounter: SessionState
) : ViewModel()
