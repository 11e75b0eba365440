/*
 * Builds a private seller profile screen from a deep link. After the base loader has run, it reads
 * `store` to build three URLs: a header URL, an API URL and a search list URL. The search list URL
 * comes from the configured "SeoSearch" URL with path segments appended. If the search list URL is
 * null or empty, an ErrorResult is sent instead of a stack result. A toggle chooses whether the
 * new seller profile is used.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.SellerProfilePrivateEntry
import at.syrodor.deeplinking.stackmodifier.SellerProfileModifier
import at.syrodor.convenience.navigationtoggles.SellerProfileToggle
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import kotlinx.coroutines.channels.SendChannel
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import org.koin.core.component.inject
import unnamed.AdDetailConfigData
import unnamed.ErrorResult
import unnamed.SellerProfileScreenModel
import unnamed.buildAppaUrl
import unnamed.buildSellerProfileUrl
import unnamed.isNotNullOrEmpty

class SellerProfilePrivateLoader : ApplicationDataLoader() {
    // appends the seller profile path and the seller id to the configured SEO search url
    private fun getSellerProfileSearchListId(sellerProfilePath: String, sellerProfileId: String?) =
        (store as AdDetailConfigData).urls?.get("SeoSearch")?.let {
            it.toHttpUrlOrNull()?.newBuilder()
                ?.addPathSegments(sellerProfilePath)
                ?.addPathSegment(sellerProfileId ?: "")
                ?.build()
                ?.toString()
        }

    private val navigationToggles: SellerProfileToggle by inject()

    override suspend fun loadData(point: DeepLinkingEntryPoint, o: SendChannel<DeepLinkResult>) {
        super.loadData(point, o)
        if (point.entryData !is SellerProfilePrivateEntry) {
            throw IllegalArgumentException(
                "wrong entry data type " +
                point.entryData +
                " for " +
                SellerProfilePrivateLoader::class.java.simpleName
            )
            return
        }

        val data: SellerProfilePrivateEntry = point.entryData
        // The header URL gets the vertical id as a string, while the API URL further down gets it
        // unchanged.
        val sellerProfileUrl: String = store.buildSellerProfileUrl(data.id, data.verticalId.toString())

        val searchListUrl = getSellerProfileSearchListId(data.sellerProfilePath, data.id)

        // A null seller id becomes an empty string here.
        val apiUrl = store.buildAppaUrl(data.id ?: "", data.verticalId)

        val shouldUseNewSellerProfile = navigationToggles.shouldUseNewSellerProfile(isPrivate = true)

        // A missing search list URL is reported to the receiver as an ErrorResult rather than
        // thrown.
        if (searchListUrl.isNotNullOrEmpty()) {
            val sellerProfileModel = SellerProfileScreenModel(
                headerUrl = sellerProfileUrl,
                searchListUrl = searchListUrl,
                isPrivate = true,
                verticalId = data.verticalId,
                newSellerProfileUrl = apiUrl
            )

            val resultValue = DeepLinkStackResult(
                deepLinkModifier = SellerProfileModifier(result = sellerProfileModel, shouldUseNewSellerProfile = shouldUseNewSellerProfile),
                deepLinkingEntryPoint = null
            )

            o.send(resultValue)
        } else {
            val error = ErrorResult(IllegalArgumentException("searchListUrl is null"))
            o.send(error)
        }
    }
}
