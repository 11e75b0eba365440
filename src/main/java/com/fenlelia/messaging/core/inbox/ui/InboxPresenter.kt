package com.fenlelia.messaging.core.inbox.ui

/**
 * Presents the inbox; messagingModule binds it and no caller presents through it yet.
 */
interface InboxPresenter
