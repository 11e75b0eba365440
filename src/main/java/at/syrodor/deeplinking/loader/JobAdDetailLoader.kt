/*
 * Handles JobDetailEntry entry points the same way as the ad detail loader: loadData sends a
 * JobAdDetailRequest with the entry's adID through runRequest, wraps the resulting
 * AdDetailWidgetsWrapper in the same AdDetailModifier, and emits it as one stack entry together
 * with the original entry point.
 */
package at.syrodor.deeplinking.loader

import app.common.deeplinking.DeepLinkingStack
import app.common.deeplinking.loader.DeepLinkingLoader
import app.common.network.requests.addetail.JobAdDetailRequest
import at.syrodor.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.deeplinking.stackmodifier.AdDetailModifier
import at.syrodor.model.deeplinking.DeepLinkingEntryPoint
import at.syrodor.model.deeplinking.JobDetailEntry
import kotlinx.coroutines.flow.FlowCollector

class JobAdDetailLoader : DeepLinkingLoader() {

    override suspend fun loadData(deepLinkingEntryPoint: DeepLinkingEntryPoint, collector: FlowCollector<DeepLinkingStack>) {
        if (deepLinkingEntryPoint.entryData !is JobDetailEntry) {
            throw IllegalArgumentException("wrong entry data type " + deepLinkingEntryPoint.entryData
                    + " for " + JobAdDetailLoader::class.java.simpleName)
        }
        
        val result: AdDetailWidgetsWrapper = runRequest {
            // The explicit cast cannot fail here because the type check above already threw for
            // any other entry data type.
            JobAdDetailRequest((deepLinkingEntryPoint.entryData as JobDetailEntry).adID).apiRequest()
        }
        collector.emit(DeepLinkingStack.StackEntry(
                AdDetailModifier(result),
                deepLinkingEntryPoint))
    }
}
