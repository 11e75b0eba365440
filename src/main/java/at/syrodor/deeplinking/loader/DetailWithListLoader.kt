/*
 * Builds a detail screen stacked on a search list from an entry that carries a query string and an
 * ad detail id. It takes the configured "UserAlertSearchResultResource" URL and replaces its query
 * with the entry's decoded query. It then fetches search results to learn the vertical. A
 * per-vertical toggle decides whether the list URL is reformatted through the navigation
 * repository. Exactly one DetailWithListModifier is sent, unless the entry type is wrong or a step
 * throws.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.convenience.navigationtoggles.SearchListToggle
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.DetailWithListEntry
import at.syrodor.deeplinking.stackmodifier.DetailWithListModifier
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.network_syncers.NetworkRequestSyncer
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.core.component.inject
import at.syrodor.models.search.model.SearchResultRequestData
import unnamed.AdDetailConfig as AppConfig
import unnamed.AdDetailConfigData
import unnamed.BaseNetworkSyncer
import kotlinx.coroutines.channels.SendChannel
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult
import unnamed.NavigationRepository
import at.syrodor.network_usecases.search.SearchResultUseCase as SearchService

internal class DetailWithListLoader(
    private val origin: String,
) : BaseNetworkSyncer() {
    private val appConfig: AppConfig by inject()
    private val navigationToggles: SearchListToggle by inject()
    private val urlFormatter: NavigationRepository by inject()
    private val searchService: SearchService by inject()

    override suspend fun loadData(
        entryPoint: DeepLinkingEntryPoint,
        channel: SendChannel<DeepLinkResult>,
    ) {
        val entryData = entryPoint.entryData
        // Any entry data other than DetailWithListEntry makes loadData throw
        // IllegalArgumentException instead of sending a result.
        if (entryData !is DetailWithListEntry) {
            throw IllegalArgumentException("wrong entry data type ${entryPoint.entryData} for ${DetailWithListLoader::class.java.simpleName}")
        } else {
            // Assumes the injected config is AdDetailConfigData; another implementation makes this
            // cast throw ClassCastException.
            val url = (appConfig as AdDetailConfigData).urls?.get("UserAlertSearchResultResource")
            val userAlertSearchListUrl =
                url
                    ?.toHttpUrlOrNull()
                    ?.newBuilder()
                    ?.query(entryData.queryStringDecoded)
                    ?.build()
            val searchUrl = userAlertSearchListUrl.toString()
            // The fetched result is used only for its verticalId, which feeds both the toggle
            // check and the modifier.
            val searchResult: SearchResultEntity =
                NetworkRequestSyncer.doIORequest(this) {
                    searchService.fetchSearchResults(SearchResultRequestData(searchUrl)).searchResult
                }

            val useNewSearchList = navigationToggles.shouldUseNewSearchList(searchResult.verticalId)
            val searchListUrl =
                if (useNewSearchList) {
                    urlFormatter.buildSearchUrl(
                        verticalId = searchResult.verticalId,
                        url = searchUrl,
                    ) ?: searchUrl
                } else {
                    searchUrl
                }

            channel.send(
                DeepLinkStackResult(
                    DetailWithListModifier(
                        searchResultUrl = searchListUrl,
                        adDetailId = entryData.advertDetailId,
                        verticalId = searchResult.verticalId,
                        searchUserAlertDefaultTitle = origin,
                        shouldUseNewSearchList = useNewSearchList,
                    ),
                    entryPoint,
                ),
            )
        }
    }
}
