package com.oblera.domain.messaging.ui.utils

/**
 * The download priority manager that the object locator builds; no file calls a member of it.
 */
class CacheDownloadPriorityManager : DownloadPriorityManager
