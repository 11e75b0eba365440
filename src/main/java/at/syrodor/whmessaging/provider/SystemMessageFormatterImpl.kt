package at.syrodor.whmessaging.provider

import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageFormatter

/**
 * The app's system message formatter, bound in messagingModule.
 */
class SystemMessageFormatterImpl : SystemMessageFormatter
