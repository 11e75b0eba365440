/*
 * Turns a trend search deep link into a stack modifier sent to the caller. It fetches the trend
 * categories first, because the SEO search request needs the image URL that the categories give
 * for the entry's topic id. Both requests run through withIORequest, one after the other. The
 * search result is then sent on the channel with the entry point.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.TrendSearchEntry
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult
import at.syrodor.deeplinking.stackmodifier.TrendsSearchModifier
import at.syrodor.network_usecases.deepEntry.DeepEntrySeoSearch
import at.syrodor.network_usecases.deepEntry.DeepEntryUseCase as DeepEntrySeoSearchUseCase
import unnamed.BaseNetworkSyncer
import kotlinx.coroutines.channels.SendChannel
import org.koin.core.component.inject
import unnamed.TrendCategoriesSource

class TrendsLoader : BaseNetworkSyncer() {

    private val deepEntryUseCase: DeepEntrySeoSearchUseCase by inject()
    private val trendCategoriesSource: TrendCategoriesSource by inject()

    override suspend fun loadData(
        entryPoint: DeepLinkingEntryPoint,
        modifiedSearchStatesChannel: SendChannel<DeepLinkResult>,
    ) {
        // Any other entry data type throws IllegalArgumentException. Passing this check lets the
        // next line use the TrendSearchEntry fields.
        require(entryPoint.entryData is TrendSearchEntry) {
            "wrong entry data type ${entryPoint.entryData} for ${TrendsLoader::class.java.simpleName}"
        }
        val trendSearchData = entryPoint.entryData

        val trendCategories = withIORequest {
            trendCategoriesSource.fetchTrendCategories()
        }
        // A null topic id passes null as the id. A non-numeric one throws NumberFormatException
        // from toInt.
        val stackInfo = withIORequest {
            deepEntryUseCase.requestSeoSearch(
                DeepEntrySeoSearch(
                    trendSearchData.path,
                    trendSearchData.query,
                    trendCategories.getImageUrlFromTopicId(trendSearchData.topicID?.toInt())
                )
            )
        }
        // A null search result gives a null base link.
        modifiedSearchStatesChannel.send(DeepLinkStackResult(
            TrendsSearchModifier(
                stackInfo.headerImageUrl,
                stackInfo.isLLP,
                stackInfo.searchResult?.baseLink,
                stackInfo.vertical
            ), entryPoint
        ))
    }
}
