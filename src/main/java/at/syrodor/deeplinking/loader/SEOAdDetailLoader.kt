package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.SeoAdDetailEntry
import at.syrodor.deeplinking.stackmodifier.AdDetailModifier
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.deeplinking.loader.DeepLinkLoaderBase
import unnamed.DeepLinkStackResult
import unnamed.ErrorFormatter
import unnamed.ExtendedMarkerSource
import unnamed.KeyboardUtils

/**
 * Turns an SEO ad detail link into an ad detail screen using the full URL built from the base URL.
 */
class SEOAdDetailLoader : DeepLinkLoaderBase() {

    private val baseUrlProvider by lazy {
        ServiceLocator.use().providesBaseURLProvider()
    }

    override suspend fun loadData(entryPoint: DeepLinkingEntryPoint, emitter: ExtendedMarkerSource) {
        val entryData = entryPoint.entryData
        // Early return keeps the smart cast to SeoAdDetailEntry valid below.
        if(entryData !is SeoAdDetailEntry){
            ErrorFormatter.throwError("wrong entry data type ",entryPoint.entryData," for ",this.javaClass.simpleName)
            return
        }
        // The base URL is fetched on the IO path, so URL building waits for it.
        val baseUrl = NetworkRequestSyncer.doIORequest(this) { baseUrlProvider.getBaseUrl() }
        // Path and query come from the entry; the ad detail modifier only receives the resulting
        // url.
        val parsedLink = KeyboardUtils.buildUrl(baseUrl, entryData.path, entryData.query)

        emitter.emit(
            DeepLinkStackResult(AdDetailModifier(adUrl = parsedLink.url),entryPoint))

    }

}
