package com.fenlelia.messaging.core.conversation.ui

/**
 * Presents a conversation; messagingModule binds it and no caller presents through it yet.
 */
interface ConversationPresenter
