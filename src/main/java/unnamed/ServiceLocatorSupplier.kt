/*
 * Resolves a dependency from the filter screen's Koin container when invoked: index 0 gives
 * PulseTracker, any other gives ServiceLocatorTarget.
 */
package unnamed

import at.syrodor.filter.screens.FilterScreen
import at.syrodor.tracking.pulse.PulseTracker

class ServiceLocatorSupplier(val screen: FilterScreen, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> screen.getKoin().get<PulseTracker>()
        else -> screen.getKoin().get<ServiceLocatorTarget>()
    }
}
