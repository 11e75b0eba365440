package unnamed

import at.syrodor.models.debug.LoggerItem

/**
 * Asks the host to open the advertisement logger for the clicked ad.
 */
data class OpenAdLoggerEvent(val data: LoggerItem?) : HostEvent
