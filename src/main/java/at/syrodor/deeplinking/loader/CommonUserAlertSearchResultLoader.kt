/*
 * This loader turns a user-alert deep link into a stack result. It builds a search URL from the
 * store's "UserAlertSearchResultResource" entry and the link's query. It then picks the vertical
 * and decides, through a toggle, whether to route through the newer search-list URL. The choice
 * goes into a modifier that is sent on the channel. It sends at most one result per call, and none
 * when the store has no such resource.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.UserAlertListEntry
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult
import at.syrodor.deeplinking.stackmodifier.CommonUserAlertSearchResultModifier
import at.syrodor.network_usecases.deepEntry.DeepEntryUrlBuilder
import at.syrodor.convenience.navigationtoggles.SearchListToggle
import at.syrodor.models.vertical.Vertical
import unnamed.AdDetailConfig as SessionStore
import unnamed.AdDetailConfigData
import unnamed.BaseNetworkSyncer
import unnamed.NavigationRepository
import kotlinx.coroutines.channels.SendChannel
import org.koin.core.component.inject

class CommonUserAlertSearchResultLoader(private val sourceId: String) : BaseNetworkSyncer() {
    private val store: SessionStore by inject()
    private val navigationToggles: SearchListToggle by inject()
    private val urlFormatter: NavigationRepository by inject()
    override suspend fun loadData(point: DeepLinkingEntryPoint, channel: SendChannel<DeepLinkResult>) {
        // Only UserAlertListEntry is supported; any other entry data fails fast below instead of
        // being ignored.
        when (point.entryData) {
            is UserAlertListEntry -> {
                val data = point.entryData
                // If urls is null or lacks the resource key, the block ends without sending
                // anything.
                withIORequest {
                    (store as AdDetailConfigData).urls
                        ?.get("UserAlertSearchResultResource")
                        ?.also { resource ->
                            val url = DeepEntryUrlBuilder.build(resource, "", data.query)
                            // Only the first "verticalId" value counts. For example, ["3","5"]
                            // gives 3, while a missing key or "abc" falls back to
                            // Vertical.MARKTPLATZ.
                            val verticalId = data.query["verticalId"]?.firstOrNull()?.toIntOrNull() ?: Vertical.MARKTPLATZ
                            val useNewSearchList = navigationToggles.shouldUseNewSearchList(verticalId)
                            // The plain URL is used when the toggle is off or buildSearchUrl
                            // returns null.
                            val searchListUrl = if (useNewSearchList) urlFormatter.buildSearchUrl(verticalId, url) ?: url else url
                            val stackEntryModifier = CommonUserAlertSearchResultModifier(searchListUrl, verticalId, sourceId, useNewSearchList)
                            channel.send(DeepLinkStackResult(deepLinkModifier = stackEntryModifier, deepLinkingEntryPoint = point))
                        }
                }
            }
            else -> {
                // Throwing here ends loadData with an exception, so no result reaches the channel
                // for that entry.
                throw IllegalArgumentException(
                    "wrong entry data type ${point.entryData} for ${CommonUserAlertSearchResultLoader::class.java.simpleName}"
                )
            }
        }
    }
}
