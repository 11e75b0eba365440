package at.syrodor.search_history_new

import at.syrodor.data.repositories.searchhistory.SearchHistoryRepositoryImpl
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.SearchHistoryAnalytics
import unnamed.SearchHistoryBulkDeleteMapper
import unnamed.SearchHistoryFilter
import unnamed.SearchHistoryItemMapper
import unnamed.SearchHistoryTrackerImpl
import unnamed.SearchResultMapper

/**
 * The search history screen's definitions: its view model (which SearchHistoryFragment gets from
 * Koin), the repository under the SearchHistoryFilter type the view model takes, the store with the
 * item mapper, and the tracker under SearchHistoryAnalytics.
 */
val searchHistoryModule: Module = module {
    factory<SearchHistoryFilter> {
        SearchHistoryRepositoryImpl(
            get(), get(), SearchResultMapper(), SearchHistoryBulkDeleteMapper(), get(), get(), get()
        )
    }
    factory { SearchHistoryStore(get(), SearchHistoryItemMapper(get())) }
    factory<SearchHistoryAnalytics> { SearchHistoryTrackerImpl(get(), get()) }
    factory { SearchHistoryViewModel(get(), get(), get(), get(), get(), get()) }
}
