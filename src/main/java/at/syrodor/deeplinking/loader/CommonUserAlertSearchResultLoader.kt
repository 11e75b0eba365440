package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.UserAlertListEntry
import at.syrodor.deeplinking.DeepLinkEvent
import at.syrodor.deeplinking.DeepLinkEvent.DeepLinkStackEntry
import at.syrodor.deeplinking.stackmodifier.CommonUserAlertSearchResultModifier
import at.syrodor.network_usecases.deepEntry.DeepEntryUrlBuilder
import at.syrodor.stores.SessionStore
import kotlinx.coroutines.channels.BufferedChannel
import org.koin.core.component.inject

class CommonUserAlertSearchResultLoader(private val sourceId: String) : BaseLoader() {
    private val store: SessionStore by inject()
    override suspend fun loadData(point: DeepLinkingEntryPoint, channel: BufferedChannel<DeepLinkEvent>) {
        // Accepts only UserAlertListEntry. Any other entry data type throws instead of silently
        // producing no stack entry.
        when (point.entryData) {
            is UserAlertListEntry -> {
                val data = point.entryData as UserAlertListEntry
                executeNetworkCall {
                    // If resources are missing or have no "UserAlertSearchResultResource" entry,
                    // nothing is sent and the channel gets no event.
                    store.resources
                        ?.get("UserAlertSearchResultResource")
                        ?.also { resource ->
                            val url = DeepEntryUrlBuilder.build(resource, "", data.query)
                            val stackEntryModifier = CommonUserAlertSearchResultModifier(url.toString(), sourceId)
                            channel.send(DeepLinkStackEntry(stackModifier = stackEntryModifier, source = point))
                        }
                }
            }
            else -> {
                throw IllegalArgumentException(
                    "wrong entry data type ${point.entryData} for ${CommonUserAlertSearchResultLoader::class.java.simpleName}"
                )
            }
        }
    }
}
