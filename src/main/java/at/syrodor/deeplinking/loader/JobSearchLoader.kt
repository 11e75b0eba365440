/*
 * Turns a job search deep link into a back-stack result. The entry's path and query go out as an
 * SEO search request, and a search-list toggle decides whether the returned base link becomes a
 * filter URL. The response, the toggle state and that URL are bundled into a
 * JobsSEOSearchModifier, which is sent on the emitter with the entry point.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.JobSearchEntry
import at.syrodor.deeplinking.stackmodifier.JobsSEOSearchModifier
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecases.deepEntry.DeepEntrySeoSearch
import unnamed.DeepLinkStackResult
import at.syrodor.convenience.navigationtoggles.SearchListToggle
import at.syrodor.network_usecases.deepEntry.DeepEntryUseCase
import org.koin.core.component.inject
import unnamed.NavigationRepository
import kotlinx.coroutines.channels.SendChannel
import unnamed.DeepLinkResult

class JobSearchLoader : ApplicationDataLoader() {

    private val deepEntryUseCase: DeepEntryUseCase by inject()

    private val navigationToggle: SearchListToggle by inject()

    private val urlBuilder: NavigationRepository by inject()

    override suspend fun loadData(
        entryPoint: DeepLinkingEntryPoint,
        emitter: SendChannel<DeepLinkResult>
    ) {
        val entryData = entryPoint.entryData
        // Only JobSearchEntry data is accepted; any other entry type aborts with
        // IllegalArgumentException before any request is made.
        if(entryData !is JobSearchEntry){
            throw IllegalArgumentException("wrong entry data type ${entryPoint.entryData} for ${this.javaClass.simpleName}")
            return
        }
        val useCaseInput = DeepEntrySeoSearch(path = entryData.path, query = entryData.query)
        val response = NetworkRequestSyncer.doIORequest(this) { deepEntryUseCase.requestSeoSearch(useCaseInput, "JobsSearchJobSeo") }
        val useFilter = navigationToggle.shouldUseNewSearchList(1)
        // filterQuery is null when the response has no search result or no base link, or when the
        // toggle is off; a URL is built only when a base link exists and the toggle is on.
        val filterQuery = response.searchResult?.baseLink?.let {
            if (useFilter) {
                urlBuilder.buildSearchUrl(1, it)
            } else {
                null
            }
        }

        // The modifier gets useFilter as well as filterQuery, so it can tell a disabled toggle
        // from a missing base link.
        val modifier = JobsSEOSearchModifier(response, useFilter, filterQuery)

        emitter.send(DeepLinkStackResult(modifier, entryPoint))
    }

}
