/*
 * Each call resolves one dependency from the model's Koin container by kind: 0 repository, 1
 * tracker, 2 vertical config provider, anything else the navigator.
 */
package unnamed

import at.syrodor.search_entry.entry.state.SearchEntryBapUseCaseModel

class SearchEntryServiceProvider(private val model: SearchEntryBapUseCaseModel, private val kind: Int) : () -> Any {
    override operator fun invoke(): Any = when (kind) {
        0 -> model.getKoin().get<SearchEntryRepository>()
        1 -> model.getKoin().get<SearchEntryTracker>()
        2 -> model.getKoin().get<VerticalConfigProvider>()
        else -> model.getKoin().get<SearchEntryNavigator>()
    }
}
