package messagingui

import com.fenlelia.messaging.core.inbox.ui.InboxNavigator

/**
 * The app's inbox navigator, bound in messagingModule.
 */
class InboxNavigatorImpl : InboxNavigator
