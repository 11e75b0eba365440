package com.fenlelia.messaging.core.inbox.ui

/**
 * Where the inbox leads to; messagingModule binds it and no caller navigates through it yet.
 */
interface InboxNavigator
