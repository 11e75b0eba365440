package unnamed

import at.syrodor.debug_advertisement_logger.SyrodorRevolverLoggerActivity

// This is just a SAM adapter to pass the right dependency.
class DependencyProvider3(val activity: SyrodorRevolverLoggerActivity, val type: Int) : Function0<Any?> {
    /**
     * Type 0 resolves RevolverStateHolder; any other value falls through to DebugLog.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> activity.koin.c.d.f(null, null, RevolverStateHolder::class)
            else -> activity.koin.c.d.f(null, null, DebugLog::class)
        }
    }
}
