package messagingui

import com.fenlelia.messaging.core.common.data.utils.MessagingUtils
import com.fenlelia.messaging.core.conversation.ui.ConversationPresenter
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageFormatter

/**
 * The app's conversation presenter, bound in messagingModule over the messaging utils and the
 * system message formatter.
 */
class ConversationPresenterImpl(
    private val messagingUtils: MessagingUtils,
    private val systemMessageFormatter: SystemMessageFormatter
) : ConversationPresenter
