package unnamed

import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore
import at.syrodor.tenant_profile.screens.LessorOverviewScreen

class KoinServiceProvider4(
    val screen: LessorOverviewScreen,
    val kind: Int,
) : () -> Any? {
    // The kind selects which dependency is resolved from the screen's Koin scope.
    override fun invoke(): Any? {
        // Any kind other than 0 or 1 falls through to LessorOverviewService, so an unknown kind
        // still resolves a dependency instead of failing.
        return when (kind) {
            0 -> screen.getKoin().c.d.f(null, null, PianoTracker::class)
            1 -> screen.getKoin().c.d.f(null, null, PicRecFurnitureTooltipsStore::class)
            else -> screen.getKoin().c.d.f(null, null, LessorOverviewService::class)
        }
    }
}
