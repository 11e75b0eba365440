package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.SeoSearchEntry
import at.syrodor.deeplinking.stackmodifier.SEOSearchModifier
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecases.deepEntry.DeepEntrySeoSearch
import at.syrodor.convenience.navigationtoggles.SearchListToggle
import unnamed.ChannelInterface
import unnamed.CompatRouteInterface
import unnamed.DeepLinkLoader
import unnamed.DeepLinkResult
import unnamed.ErrorFormatter
import unnamed.KoinServiceLookup

class SEOSearchLoader(private val withSeoFlag: Boolean) : DeepLinkLoader() {

    private val verticalLookup by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinServiceLookup.get(VerticalLookupService::class)
    }

    private val navigationToggles by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinServiceLookup.get(SearchListToggle::class)
    }
    private val linkRewriter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinServiceLookup.get(CompatRouteInterface::class)
    }

    /**
     * Sends at most one DeepLinkResult on the channel; nothing is sent when the entry data has the
     * wrong type or the search result has no base link.
     */
    override suspend fun loadData(point: DeepLinkingEntryPoint, o: ChannelInterface) {
        if (point.entryData is SeoSearchEntry) {
            val data: SeoSearchEntry = point.entryData as SeoSearchEntry
            val networkRequest = DeepEntrySeoSearch(path = data.path, query = data.query, seoSearch = withSeoFlag)

            // Runs the SEO search lookup as an IO request; the vertical id and base link used
            // below both come from its result.
            val deepEntrySeoSearchRequestResult = NetworkRequestSyncer.doIORequest(this) {
                verticalLookup.requestSeoSearch(networkRequest)
            }
            // Requires a search result with a vertical id; if either is null, the non-null
            // assertion throws and nothing is sent.
            val selectedVerticalId = deepEntrySeoSearchRequestResult.searchResult?.verticalId!!
            val shouldUseNewSearchList = navigationToggles.shouldUseNewSearchList(selectedVerticalId)

            // Without a base link there is nothing to open, so the loader returns without sending
            // a result.
            deepEntrySeoSearchRequestResult.searchResult?.baseLink?.let { baseLink ->
                val searchUrl = if (shouldUseNewSearchList) linkRewriter.rewrite(selectedVerticalId, baseLink) else baseLink
                val stackModifier = SEOSearchModifier(
                    searchListUrl = searchUrl,
                    isInLoveLoveProclaimationNeeded = deepEntrySeoSearchRequestResult.isLLP,
                    headerImageUrl = deepEntrySeoSearchRequestResult.headerImageUrl,
                    additionalData = deepEntrySeoSearchRequestResult.vertical?.description,
                    selectedVerticalId = selectedVerticalId,
                    newSearchListUi = shouldUseNewSearchList
                )

                val resultValue = DeepLinkResult(
                    deepLinkModifier = stackModifier,
                    deepLinkingEntryPoint = point
                )

                o.sendSuspending(resultValue)
            }
        } else {
            ErrorFormatter.fail(
                "wrong entry data type ",
                point.entryData,
                " for ",
                SEOSearchLoader::class.java.simpleName
            )
        }
    }
}
