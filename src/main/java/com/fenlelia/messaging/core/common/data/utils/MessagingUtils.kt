package com.fenlelia.messaging.core.common.data.utils

/**
 * The messaging helpers that messagingModule binds; no caller asks them for anything yet.
 */
interface MessagingUtils
