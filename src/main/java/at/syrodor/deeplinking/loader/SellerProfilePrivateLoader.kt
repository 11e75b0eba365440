package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.SellerProfilePrivateEntry
import at.syrodor.deeplinking.stackmodifier.SellerProfileModifier
import at.syrodor.convenience.navigationtoggles.SellerProfileToggle
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.ChannelInterface
import unnamed.DeepLinkResult
import unnamed.ErrorFormatter
import unnamed.ErrorResult
import unnamed.KoinServiceLookup
import unnamed.SellerProfileScreenModel
import unnamed.buildAppaUrl
import unnamed.buildSellerProfileUrl
import unnamed.isNotNullOrEmpty

class SellerProfilePrivateLoader : DeepLinkLoaderBase() {
    // appends the seller profile path and the seller id to the configured SEO search url
    private fun getSellerProfileSearchListId(sellerProfilePath: String, sellerProfileId: String?) =
        getSettings().resourceUrls?.get("SeoSearch")?.let {
            // Yields null when the configured URL does not parse, and also when no "SeoSearch"
            // resource exists; the caller treats both as an error. A null seller id is passed as
            // an empty string.
            it.toHttpUrlOrNull()?.newBuilder()
                ?.c(sellerProfilePath)
                ?.b(sellerProfileId ?: "")
                ?.build()
                ?.toString()
        }

    private val navigationToggles by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinServiceLookup.get(SellerProfileToggle::class)
    }

    /**
     * Sends a seller profile result only when a search list URL can be built; otherwise it sends
     * an ErrorResult so the caller is still answered.
     */
    override suspend fun loadData(point: DeepLinkingEntryPoint, o: ChannelInterface) {
        super.loadData(point, o)
        if (point.entryData !is SellerProfilePrivateEntry) {
            ErrorFormatter.fail(
                "wrong entry data type ",
                point.entryData,
                " for ",
                SellerProfilePrivateLoader::class.java.simpleName
            )
            // Stops after reporting the failure, so the cast below only runs for the expected
            // type.
            return
        }

        val data: SellerProfilePrivateEntry = point.entryData as SellerProfilePrivateEntry
        // The vertical id is turned into text for the profile URL but passed as a number to the
        // API URL and the screen model.
        val sellerProfileUrl: String = getSettings().buildSellerProfileUrl(data.id, data.verticalId.toString())

        val searchListUrl = getSellerProfileSearchListId(data.sellerProfilePath, data.id)

        // A missing seller id becomes an empty string, so the API URL is still built.
        val apiUrl = getSettings().buildAppaUrl(data.id ?: "", data.verticalId)

        // The new seller profile UI is on unless the toggle turns it off.
        val shouldUseNewSellerProfile = navigationToggles.shouldUseNewSellerProfile(withDefaultValue = true)

        // Null and empty both count as missing and lead to the error branch.
        if (searchListUrl.isNotNullOrEmpty()) {
            val sellerProfileModel = SellerProfileScreenModel(
                sellerProfileUrl = sellerProfileUrl,
                searchListUrl = searchListUrl,
                updateUserData = true,
                selectedVertical = data.verticalId,
                apiUrl = apiUrl
            )

            val resultValue = DeepLinkResult(
                deepLinkModifier = SellerProfileModifier(sellerProfileScreenModel = sellerProfileModel, newSellerProfileUI = shouldUseNewSellerProfile),
                deepLinkingEntryPoint = null
            )

            o.sendSuspending(resultValue)
        } else {
            val error = ErrorResult(IllegalArgumentException("searchListUrl is null"))
            o.sendSuspending(error)
        }
    }
}
