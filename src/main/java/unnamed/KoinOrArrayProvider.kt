/*
 * Picks its result by kind: 0 gets a DebugLog from the activity's Koin container; any other kind
 * casts source to an ItemEntry array and returns a null-filled ItemChange array of the same size.
 */
package unnamed

import at.syrodor.debug_advertisement_logger.SyrodorDetailLoggerAdActivity

class KoinOrArrayProvider(private val source: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (source as SyrodorDetailLoggerAdActivity).getKoin().get<DebugLog>()
            else -> arrayOfNulls<ItemChange>((source as Array<ItemEntry>).size)
        }
    }
}
