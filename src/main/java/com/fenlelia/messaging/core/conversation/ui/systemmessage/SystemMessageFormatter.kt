package com.fenlelia.messaging.core.conversation.ui.systemmessage

/**
 * Formats a conversation's system messages; messagingModule binds it and no caller formats through it yet.
 */
interface SystemMessageFormatter
