/*
 * Turns a deep-link entry point carrying a DetailEntry into one stack entry for the ad detail
 * screen: loadData fetches the ad through runRequest and emits an AdDetailModifier built from the
 * response, paired with the original entry point.
 */
package at.syrodor.deeplinking.loader

import app.common.deeplinking.DeepLinkingStack
import app.common.deeplinking.loader.DeepLinkingLoader
import app.common.network.requests.addetail.AdDetailRequest
import at.syrodor.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.deeplinking.stackmodifier.AdDetailModifier
import at.syrodor.model.deeplinking.DeepLinkingEntryPoint
import at.syrodor.model.deeplinking.DetailEntry
import kotlinx.coroutines.flow.FlowCollector

class AdDetailLoader : DeepLinkingLoader() {

    override suspend fun loadData(deepLinkingEntryPoint: DeepLinkingEntryPoint, collector: FlowCollector<DeepLinkingStack>) {
        // Any other entry data type throws out of loadData before a request is made, so nothing is
        // emitted.
        if (deepLinkingEntryPoint.entryData !is DetailEntry) {
            throw IllegalArgumentException("wrong entry data type " + deepLinkingEntryPoint.entryData
                    + " for " + AdDetailLoader::class.java.simpleName)
        }
        val result: AdDetailWidgetsWrapper = runRequest {
            AdDetailRequest((deepLinkingEntryPoint.entryData as DetailEntry).advertDetailId).apiRequest()
        }
        collector.emit(DeepLinkingStack.StackEntry(
                AdDetailModifier(result),
                deepLinkingEntryPoint))
    }
}
