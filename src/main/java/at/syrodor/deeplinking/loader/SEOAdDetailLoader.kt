/*
 * Resolves an SEO ad-detail deep link. It reads the API base URL from the configuration store,
 * combines it with the entry's path and query through DeepEntryUrlBuilder, and emits an
 * AdDetailModifier that points at the resulting link.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.SeoAdDetailEntry
import at.syrodor.deeplinking.stackmodifier.AdDetailModifier
import at.syrodor.network_syncers.NetworkRequestSyncer
import unnamed.DeepLinkStackResult
import at.syrodor.network_usecases.deepEntry.DeepEntryUrlBuilder
import unnamed.AdDetailConfigData
import kotlinx.coroutines.channels.SendChannel
import unnamed.DeepLinkResult

class SEOAdDetailLoader : ApplicationDataLoader() {

    override suspend fun loadData(entryPoint: DeepLinkingEntryPoint, emitter: SendChannel<DeepLinkResult>) {
        val entryData = entryPoint.entryData
        // Any entry data other than SeoAdDetailEntry aborts with IllegalArgumentException before
        // the store is read.
        if(entryData !is SeoAdDetailEntry){
            throw IllegalArgumentException("wrong entry data type ${entryPoint.entryData} for ${this.javaClass.simpleName}")
            return
        }
        // Only the store lookup runs in the doIORequest block. A store that is not
        // AdDetailConfigData, a null urls map or a missing IAD_API_BASE_URL entry makes this line
        // throw.
        val baseUrl = NetworkRequestSyncer.doIORequest(this) { (store as AdDetailConfigData).urls?.get("IAD_API_BASE_URL")!! }
        val parsedLink = DeepEntryUrlBuilder.build(baseUrl, entryData.path, entryData.query)

        emitter.send(
            DeepLinkStackResult(AdDetailModifier(advertDetailLink = parsedLink),entryPoint))

    }

}
