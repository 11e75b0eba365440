package at.syrodor.network_usecases.deepEntry

import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.network_usecases.search.SearchResultUseCase
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData

/**
 * The deep entry's search (a use case that useCaseModule defines as a factory): the search that an SEO
 * search link names, under the application data's root link [linkId] (SeoSearch, or the jobs search's
 * JobsSearchJobSeo) with the link's path and query, as the SEO search and jobs search loaders open it.
 */
class DeepEntryUseCase(private val config: AdDetailConfig, private val search: SearchResultUseCase) {

    fun requestSeoSearch(request: DeepEntrySeoSearch, linkId: String = "SeoSearch"): DeepEntrySeoSearchRequestResult {
        val url = DeepEntryUrlBuilder.build((config as AdDetailConfigData).urls?.get(linkId)!!, request.path, request.query)
        return DeepEntrySeoSearchRequestResult(searchResult = search.fetchSearchResults(SearchResultRequestData(url, 0)).searchResult,
            headerImageUrl = request.headerImageUrl, addBackStepInfo = request.addBackStepInfo, isLLP = request.isLLP)
    }
}
