/*
 * Lazily resolves, from Koin's root scope, the SearchListNavigationProvider for index 0 or the
 * TrackingHolder for any other index, on behalf of the jobs search suggestion screen.
 */
package unnamed

import at.syrodor.search_suggestions.jobs.JobsSearchSuggestionScreen

class SearchSuggestionDependencyProvider(
    val screen: JobsSearchSuggestionScreen,
    val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (index) {
            0 -> screen.getKoin().scopeRegistry.rootScope.resolve(null, null, SearchListNavigationProvider::class)
            else -> screen.getKoin().scopeRegistry.rootScope.resolve(null, null, TrackingHolder::class)
        }
}
