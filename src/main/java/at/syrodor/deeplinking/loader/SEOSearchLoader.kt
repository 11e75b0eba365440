/*
 * Turns an SEO search deep link into a navigation stack result. It checks that the entry point
 * carries SeoSearchEntry data, sends an SEO search request through NetworkRequestSyncer, and reads
 * the vertical id and base link from the response. A toggle keyed by that vertical id decides
 * whether the base link is rewritten into a new search list URL. The SEOSearchModifier is then
 * wrapped together with the original entry point and sent on the channel; any other entry data
 * type throws IllegalArgumentException.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.SeoSearchEntry
import at.syrodor.deeplinking.stackmodifier.SEOSearchModifier
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecases.deepEntry.DeepEntrySeoSearch
import at.syrodor.convenience.navigationtoggles.SearchListToggle
import kotlinx.coroutines.channels.SendChannel
import at.syrodor.network_usecases.deepEntry.DeepEntryUseCase as VerticalLookupService
import org.koin.core.component.inject
import unnamed.NavigationRepository as CompatRouteInterface
import unnamed.BaseNetworkSyncer
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult

/**
 * withSeoFlag is passed to the request as isLLP.
 */
class SEOSearchLoader(private val withSeoFlag: Boolean) : BaseNetworkSyncer() {

    private val verticalLookup: VerticalLookupService by inject()

    private val navigationToggles: SearchListToggle by inject()
    private val linkRewriter: CompatRouteInterface by inject()

    override suspend fun loadData(point: DeepLinkingEntryPoint, o: SendChannel<DeepLinkResult>) {
        if (point.entryData is SeoSearchEntry) {
            val data: SeoSearchEntry = point.entryData
            val networkRequest = DeepEntrySeoSearch(path = data.path, query = data.query, isLLP = withSeoFlag)

            val deepEntrySeoSearchRequestResult = NetworkRequestSyncer.doIORequest(this) {
                verticalLookup.requestSeoSearch(networkRequest)
            }
            // The non-null assertion throws if the response has no search result or no vertical
            // id, before anything is sent on the channel.
            val selectedVerticalId = deepEntrySeoSearchRequestResult.searchResult?.verticalId!!
            val shouldUseNewSearchList = navigationToggles.shouldUseNewSearchList(selectedVerticalId)

            // When the response has no base link, nothing is sent and the method returns normally.
            deepEntrySeoSearchRequestResult.searchResult?.baseLink?.let { baseLink ->
                val searchUrl = if (shouldUseNewSearchList) linkRewriter.buildSearchUrl(selectedVerticalId, baseLink) ?: baseLink else baseLink
                val stackModifier = SEOSearchModifier(
                    searchUrl = searchUrl,
                    isLLP = deepEntrySeoSearchRequestResult.isLLP,
                    headerImageUrl = deepEntrySeoSearchRequestResult.headerImageUrl,
                    title = deepEntrySeoSearchRequestResult.vertical?.description,
                    verticalId = selectedVerticalId,
                    shouldUseNewSearchList = shouldUseNewSearchList
                )

                // The original entry point is kept on the result.
                val resultValue = DeepLinkStackResult(
                    deepLinkModifier = stackModifier,
                    deepLinkingEntryPoint = point
                )

                o.send(resultValue)
            }
        } else {
            throw IllegalArgumentException(
                "wrong entry data type " +
                point.entryData +
                " for " +
                SEOSearchLoader::class.java.simpleName
            )
        }
    }
}
