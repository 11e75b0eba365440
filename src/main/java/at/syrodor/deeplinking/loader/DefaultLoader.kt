package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import unnamed.BackStackModifier
import unnamed.ExtendedMarkerSource
import unnamed.ModifierEntry

internal class DefaultLoader(
    private val modifier: BackStackModifier,
) : DeepLinkLoaderBase() {
    override suspend fun loadData(
        entryPoint: DeepLinkingEntryPoint,
        channel: ExtendedMarkerSource,
    ) {
        // The base loadData runs first, so anything it sends reaches the channel before this
        // modifier.
        super.loadData(entryPoint, channel)
        // The entry point goes along with the modifier so it stays available downstream.
        channel.send(ModifierEntry(modifier, entryPoint))
    }
}
