package messagingui

import com.fenlelia.messaging.core.inbox.ui.InboxNavigator
import com.fenlelia.messaging.core.inbox.ui.InboxPresenter

/**
 * The app's inbox presenter, bound in messagingModule over the inbox navigator.
 */
class InboxPresenterImpl(private val navigator: InboxNavigator) : InboxPresenter
