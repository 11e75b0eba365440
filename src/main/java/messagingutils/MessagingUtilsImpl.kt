package messagingutils

import com.fenlelia.messaging.core.common.data.utils.MessagingUtils

/**
 * The app's messaging helpers, bound in messagingModule.
 */
class MessagingUtilsImpl : MessagingUtils
