package unnamed

import at.syrodor.models.debug.LoggerItem

/** What the ad revolver sends to its debug logger screen while ads logging is on. */
sealed class RevolverDebugEvent

/** The ads that the revolver holds now, in hand-out order. */
class RevolverStateEvent(val loggerItems: List<LoggerItem>) : RevolverDebugEvent()

/** One ad of the revolver loaded, failed, was handed out or expired. */
class RevolverLogEvent(val loggerItem: LoggerItem) : RevolverDebugEvent()
