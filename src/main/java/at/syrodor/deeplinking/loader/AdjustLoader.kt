/*
 * Turns an Adjust deep link into a navigation result on the channel, depending on the tracker's
 * consent state. Unknown consent stores the link on the tracker and opens the feed root. Denied
 * consent sends a deny result. Accepted consent resolves the link and parses it into an entry
 * point. Each consent path sends exactly one result; any other entry data throws instead.
 */
package at.syrodor.deeplinking.loader

import android.content.Context
import at.syrodor.deeplink_entrypoints.AdjustEntry
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.deeplinking.stackmodifier.RootScreenModifier
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.tracking.adjust.WhAdjustImpl as AdjustTracker
import at.syrodor.tracking.adjust.ConsentState
import org.koin.core.component.inject
import unnamed.BaseNetworkSyncer
import unnamed.DeepLinkEntryPointHolder
import unnamed.DeepLinkParser
import unnamed.DenyEntry
import kotlinx.coroutines.channels.SendChannel
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult

class AdjustLoader : BaseNetworkSyncer() {

    private val adjustTracker: Lazy<AdjustTracker> = inject()
    private val context: Lazy<Context> = inject()

    override suspend fun loadData(entryPoint: DeepLinkingEntryPoint, liveData: SendChannel<DeepLinkResult>) {
        val data = entryPoint.entryData
        var deeplink: String? = null
        if (data is AdjustEntry) {
            adjustTracker.value.run {
                // Any earlier pending link is cleared first, so only the UNKNOWN branch leaves one
                // stored.
                pendingDeeplink = null
                when (consentState) {
                    ConsentState.UNKNOWN -> {
                        pendingDeeplink = data.url
                        liveData.send(
                            DeepLinkStackResult(
                                deepLinkModifier = RootScreenModifier(FurbyBottomNavBar.Nav.FEED),
                                deepLinkingEntryPoint = entryPoint
                            )
                        )
                        // Because run is inline, these returns leave loadData itself, so the
                        // parsing below happens only after ACCEPTED.
                        return
                    }

                    ConsentState.DENIED -> {
                        liveData.send(DenyEntry)
                        return
                    }

                    ConsentState.ACCEPTED -> {
                        deeplink = resolveAdjustLink(data.url)
                    }
                }
            }
            // A null or empty resolved link skips parsing and falls through to the feed root
            // below.
            val resolvedEntry = deeplink?.takeIf { it.isNotEmpty() }
                ?.let { DeepLinkParser.parseDeepLink(context.value, it, false) }
            // A parsed link that again names the ADJUST entry point is not forwarded; it gets the
            // feed root, just like a failed parse.
            if (resolvedEntry == null || resolvedEntry.entryPoint == EntryPoint.ADJUST) {
                liveData.send(
                    DeepLinkStackResult(
                        deepLinkModifier = RootScreenModifier(FurbyBottomNavBar.Nav.FEED),
                        deepLinkingEntryPoint = entryPoint
                    )
                )
            } else {
                liveData.send(DeepLinkEntryPointHolder(resolvedEntry))
            }
        } else {
            // error throws IllegalStateException, so nothing is sent for any other entry data
            // type.
            error("wrong entry data type $data for ${AdjustLoader::class.java.simpleName}")
        }
    }
}
