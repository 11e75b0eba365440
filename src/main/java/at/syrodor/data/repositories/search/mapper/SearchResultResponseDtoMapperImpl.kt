/*
 * Turns a search result response DTO into a SearchResultModel by passing each section to its own
 * injected mapper. Advertising targeting is mapped first because its advertising parameters are
 * both pushed into the tracking helper and handed to the widget mapping, so the modules depend on
 * it. Meta, header and widgets are mapped on every call, while tagging, filters and the reset
 * action stay null when the input lacks them.
 */
package at.syrodor.data.repositories.search.mapper

import at.syrodor.models.advertising.AdDebugPrefs
import at.syrodor.tracking.helper.DaParametersInjectorImpl
import unnamed.DataSourceMarker
import unnamed.FilterMapper
import unnamed.ImageResolverImpl
import unnamed.ModuleMapper
import unnamed.SearchResultModel
import unnamed.SearchResultResponseDto
import unnamed.SearchResultResponseDtoMapper
import unnamed.SerializableMarker2
import unnamed.StatusMapper
import unnamed.SubscriptionContract

class SearchResultResponseDtoMapperImpl(
    private val regionMapper: DataSourceMarker,
    private val statusMapper: StatusMapper,
    private val sellerMapper: SerializableMarker2,
    private val priceMapper: ImageResolverImpl,
    private val resultsBuilder: ModuleMapper,
    private val advertisingMapper: FilterMapper,
    private val hierarchyProvider: SubscriptionContract, // advertisingTargetingMapper
    private val trackingHelper: DaParametersInjectorImpl
) : SearchResultResponseDtoMapper {

    override suspend fun map(
        input: SearchResultResponseDto,
        context: AdDebugPrefs,
        query: String?
    ): SearchResultModel {
        // With no targeting data in the input, tracking is not touched and resultsBuilder receives
        // null advertising parameters.
        val advertisingTargetingData = input.advertisingTargetingData?.let { dto ->
            hierarchyProvider.transform(dto).also { targeting ->
                trackingHelper.setAdvertisingAndDmpParameters(targeting.advertisingParameters, null)
            }
        }

        val meta = statusMapper.transform(input.meta)
        val header = regionMapper.transform(input.header)
        // toMutableList makes a new list, so resultsBuilder gets a mutable copy rather than the
        // DTO's own widget list.
        val widgets = input.searchResultWidgets.toMutableList()
        val modules = resultsBuilder.transform(
            widgets,
            context,
            advertisingTargetingData?.advertisingParameters
        )

        val taggingData = input.taggingData?.let { priceMapper.transform(it) }
        // The search query reaches only the filter mapping; no other mapper sees it.
        val filterData = input.filterContainer?.let { advertisingMapper.transform(it, query) }
        val resetAction = input.resetAllAction?.let { sellerMapper.transform(it) }

        // Arguments are positional, so their order must match the SearchResultModel constructor.
        return SearchResultModel(
            meta,
            header,
            modules,
            taggingData,
            filterData,
            advertisingTargetingData,
            resetAction
        )
    }
}
