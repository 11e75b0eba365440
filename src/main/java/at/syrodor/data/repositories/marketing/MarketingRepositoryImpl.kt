/*
 * Sends Braze placement data to a placement service and turns the returned widgets into models
 * keyed by feature id. Callers fetch the map with getPlacementDataMap, then pass it with a
 * category id to getVerticalHomePlacements. That method builds the URL from a remote-config base
 * URL.
 */
package at.syrodor.data.repositories.marketing

import at.syrodor.network_new.services.PlacementService
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.AdDebugPrefsProvider
import unnamed.AdDetailConfig
import unnamed.BrazeRepository
import unnamed.MarketingPlacementRequestDto
import unnamed.ModuleMapper
import unnamed.NetworkCallExecutor
import unnamed.WidgetModel

class MarketingRepositoryImpl(
    val brazeRepository: BrazeRepository,
    val placementMapper: ModuleMapper,
    val adDebugPrefsProvider: AdDebugPrefsProvider,
    val networkCallExecutor: NetworkCallExecutor,
    val placementService: PlacementService,
    val remoteConfig: AdDetailConfig
) {
    /**
     * The fetched Braze model is cast unchecked to the nested map shape; getOrNull gives null when
     * the fetch holds no value.
     */
    suspend fun getPlacementDataMap(): Map<String, List<Map<String, String>>>? =
        brazeRepository.fetchBrazeModel(brazeRepository::placementData).getOrNull() as Map<String, List<Map<String, String>>>?

    suspend fun getVerticalHomePlacements(
        categoryId: Int,
        placementDataMap: Map<String, List<Map<String, String>>>
    ): Map<String, WidgetModel>? {
        // A missing config key returns null before any request is made.
        val baseUrl = remoteConfig.properties["VerticalHomeMarketingPlacement"] ?: return null
        // Parses the configured base URL and appends the category id as a path segment; a base
        // URL that does not parse gives null.
        val url = baseUrl.toHttpUrlOrNull()
            ?.newBuilder()
            ?.addPathSegment(categoryId.toString())
            ?.build()
            ?.toString() ?: return null

        // One prefs instance is created before the call and shared by every widget mapping.
        val adDebugPrefs = adDebugPrefsProvider.createPrefs()
        return networkCallExecutor.makeApiCall {
            val placementResponseDto = placementService.getVerticalHomePlacements(
                url,
                MarketingPlacementRequestDto(placementDataMap)
            )
            // An empty map becomes null, so no widgets and all widgets lacking a feature id look
            // the same to callers.
            with(placementResponseDto.widgets) {
                // Widgets with a null featureId are dropped; for ids A, null, A, toMap keeps one
                // entry, the last A.
                mapNotNull { featureWidget ->
                    featureWidget.featureId?.let { key ->
                        key to placementMapper.mapWidget(featureWidget, adDebugPrefs, null)
                    }
                }.toMap()
            }.takeIf { it.isNotEmpty() }
        }.getOrNull() as Map<String, WidgetModel>?
    }
}
