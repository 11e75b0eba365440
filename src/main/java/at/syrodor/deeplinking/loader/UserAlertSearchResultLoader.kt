/*
 * Builds a user alert search URL and sends it as a stack result. The entry must be a
 * UserAlertListEntry. Inside withIORequest, the "UserAlertSearchResultResource" template from
 * remote config is filled with the entry's query. The URL goes, with defaultTitle, to a
 * UserAlertSearchResultModifier, which is sent together with the originating point.
 */
package at.syrodor.deeplinking.loader

import androidx.annotation.Keep
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.UserAlertListEntry
import at.syrodor.deeplinking.stackmodifier.UserAlertSearchResultModifier
import org.koin.core.component.inject
import kotlinx.coroutines.channels.SendChannel
import shared.core.config.RemoteConfig
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult
import shared.core.network.useralert.UrlTemplate

/**
 * [UserAlertSearchResultLoader] builds the search URL of the user alert from the remote resource template and
 * hands it to [UserAlertSearchResultModifier].
 */
@Keep
class UserAlertSearchResultLoader(private val defaultTitle: String) : BaseNetworkSyncer() {

    private val service: RemoteConfig by inject()

    override suspend fun loadData(point: DeepLinkingEntryPoint, channel: SendChannel<DeepLinkResult>) {
        // A wrong entry type throws before any config lookup.
        if (point.entryData !is UserAlertListEntry) {
            throw IllegalArgumentException("wrong entry data type ${point.entryData} for ${UserAlertSearchResultLoader::class.java.simpleName}")
        }
        val entryData = point.entryData as UserAlertListEntry

        withIORequest {
            // When resourceUrls or this key is null, nothing is sent to the channel and the call
            // just returns.
            service.resourceUrls?.get("UserAlertSearchResultResource")?.also { resource ->
                val uri = UrlTemplate.fill(resource, "", entryData.query).toString()
                channel.send(DeepLinkStackResult(UserAlertSearchResultModifier(uri, defaultTitle), point))
            }
        }
    }
}
