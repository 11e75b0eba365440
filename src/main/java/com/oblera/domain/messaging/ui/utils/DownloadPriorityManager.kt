package com.oblera.domain.messaging.ui.utils

/**
 * Orders the downloads of the conversation's files. The object locator only builds it (as a
 * CacheDownloadPriorityManager) and no file calls a member of it, so it holds none.
 */
interface DownloadPriorityManager
