package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.SellerProfilePrivateUserAlertEntry
import at.syrodor.deeplinking.stackmodifier.SellerProfileModifier
import at.syrodor.convenience.navigationtoggles.SellerProfileToggle
import unnamed.ChannelInterface
import unnamed.DeepLinkResult
import unnamed.ErrorCategory
import unnamed.ErrorFormatter
import unnamed.ErrorLogger
import unnamed.ErrorResult
import unnamed.KoinServiceLookup
import unnamed.SellerProfileScreenModel
import unnamed.SharedUtils
import unnamed.buildAppaUrl
import unnamed.buildSellerProfileUrl
import unnamed.isNotNullOrEmpty

class SellerProfilePrivateUserAlertLoader : DeepLinkLoaderBase() {
    /**
     * Substitutes the alert query into the "UserAlertSearchResultResource" template; null when
     * that resource is not configured.
     */
    private fun getSellerProfileSearchListId(sellerProfileSearchListId: String?) =
        getSettings().resourceUrls?.get("UserAlertSearchResultResource")?.let {
            SharedUtils.reMatchToString(it, "", sellerProfileSearchListId).toString()
        }

    private val navigationToggles by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinServiceLookup.get(SellerProfileToggle::class)
    }

    /**
     * Like the private seller loader, but the seller and vertical ids come from the path and the
     * search list from the alert query.
     */
    override suspend fun loadData(point: DeepLinkingEntryPoint, o: ChannelInterface) {
        super.loadData(point, o)
        if (point.entryData !is SellerProfilePrivateUserAlertEntry) {
            ErrorFormatter.fail(
                "wrong entry data type ",
                point.entryData,
                " for ",
                SellerProfilePrivateUserAlertLoader::class.java.simpleName
            )
            return
        }

        val data: SellerProfilePrivateUserAlertEntry = point.entryData as SellerProfilePrivateUserAlertEntry

        // the seller id is the first path segment, the vertical id the last one
        val listOfProfilePaths = data.sellerProfilePath.split("/")
        // split always returns at least one element, so a path without "/" gives the same value
        // for seller id and vertical id; for "123/5" the seller id is "123" and the vertical id
        // "5".
        val verticalId = listOfProfilePaths.lastOrNull() ?: ""
        val sellerProfileUrl: String = getSettings().buildSellerProfileUrl(
            sellerProfileId = listOfProfilePaths.firstOrNull() ?: "",
            verticalId = verticalId
        )

        val searchListUrl = getSellerProfileSearchListId(data.query)

        // -1 marks a vertical id that is missing or not numeric, for example a trailing "/"
        // leaving an empty last segment.
        val apiVerticalId = verticalId.toIntOrNull() ?: -1

        if (apiVerticalId == -1) {
            // The error is only logged; loading goes on and -1 is passed on as the selected
            // vertical.
            ErrorLogger.logError("verticalId should be present for entry point $point", ErrorCategory.DEEP_LINKING)
        }
        val apiUrl = getSettings().buildAppaUrl(listOfProfilePaths.firstOrNull() ?: "", apiVerticalId)

        val shouldUseNewSellerProfile = navigationToggles.shouldUseNewSellerProfile(withDefaultValue = true)

        // Null and empty search list URLs both lead to an ErrorResult instead of a profile screen.
        if (searchListUrl.isNotNullOrEmpty()) {
            val sellerProfileModel = SellerProfileScreenModel(
                sellerProfileUrl = sellerProfileUrl,
                searchListUrl = searchListUrl,
                updateUserData = true,
                selectedVertical = apiVerticalId,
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
