package unnamed

import at.syrodor.search_entry.category.SearchEntryCategoryScreen

// Resolves one of the screen's dependencies from the Koin root scope, picked by [selector].
class KoinServiceProvider16(
    val screen: SearchEntryCategoryScreen,
    val selector: Int,
) : () -> Any? {

    /**
     * Selector 0 yields the tracking holder; any other value, including negatives, yields the
     * navigator holder.
     */
    override fun invoke(): Any? {
        when (selector) {
            0 -> return screen.getKoin().scopeRegistry.rootScope.get(TrackingHolder2::class, null, null)
            else -> return screen.getKoin().scopeRegistry.rootScope.get(NavigatorHolder::class, null, null)
        }
    }
}
