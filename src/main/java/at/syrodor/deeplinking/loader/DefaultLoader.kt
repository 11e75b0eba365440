/*
 * Sends a back-stack modifier fixed at construction, after first running the parent loader's work
 * for the same entry point.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import unnamed.BackStackModifier
import kotlinx.coroutines.channels.SendChannel
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult

internal class DefaultLoader(
    private val modifier: BackStackModifier,
) : ApplicationDataLoader() {
    override suspend fun loadData(
        entryPoint: DeepLinkingEntryPoint,
        channel: SendChannel<DeepLinkResult>,
    ) {
        // This suspend call completes first, so anything the parent sends on the channel comes
        // before the stack result.
        super.loadData(entryPoint, channel)
        channel.send(DeepLinkStackResult(modifier, entryPoint))
    }
}
