/*
 * Builds a private seller profile screen for a user alert deep link. The seller id and vertical id
 * are parsed from the entry's sellerProfilePath. The search list URL is made by passing the
 * configured "UserAlertSearchResultResource" URL and the entry's query map to DeepEntryUrlBuilder.
 * A vertical id that is not numeric is logged and carried on as -1. When the search list URL is
 * null or empty, an ErrorResult is sent. Otherwise the result is a SellerProfileModifier stack
 * result without an entry point.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.SellerProfilePrivateUserAlertEntry
import at.syrodor.deeplinking.stackmodifier.SellerProfileModifier
import at.syrodor.convenience.navigationtoggles.SellerProfileToggle
import kotlinx.coroutines.channels.SendChannel
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import org.koin.core.component.inject
import unnamed.AdDetailConfigData
import unnamed.ErrorResult
import unnamed.SellerProfileScreenModel
import at.syrodor.network_usecases.deepEntry.DeepEntryUrlBuilder
import unnamed.buildAppaUrl
import unnamed.buildSellerProfileUrl
import unnamed.isNotNullOrEmpty

class SellerProfilePrivateUserAlertLoader : ApplicationDataLoader() {
    /**
     * The cast throws ClassCastException if `store` is not AdDetailConfigData; a missing config
     * key yields null.
     */
    private fun getSellerProfileSearchListId(sellerProfileSearchListId: Map<String, List<String>>) =
        (store as AdDetailConfigData).urls?.get("UserAlertSearchResultResource")?.let {
            DeepEntryUrlBuilder.build(it, "", sellerProfileSearchListId)
        }

    private val navigationToggles: SellerProfileToggle by inject()

    override suspend fun loadData(point: DeepLinkingEntryPoint, o: SendChannel<DeepLinkResult>) {
        super.loadData(point, o)
        if (point.entryData !is SellerProfilePrivateUserAlertEntry) {
            throw IllegalArgumentException(
                "wrong entry data type " +
                point.entryData +
                " for " +
                SellerProfilePrivateUserAlertLoader::class.java.simpleName
            )
            return
        }

        val data: SellerProfilePrivateUserAlertEntry = point.entryData

        // the seller id is the first path segment, the vertical id the last one
        val listOfProfilePaths = data.sellerProfilePath.split("/")
        // split always returns at least one element. "12345/3" gives seller "12345" and vertical
        // "3". "12345" alone makes both values "12345", and an empty path makes both "".
        val verticalId = listOfProfilePaths.lastOrNull() ?: ""
        val sellerProfileUrl: String = store.buildSellerProfileUrl(
            sellerProfileId = listOfProfilePaths.firstOrNull() ?: "",
            verticalId = verticalId
        )

        val searchListUrl = getSellerProfileSearchListId(data.query)

        // A non-numeric vertical, such as "abc", becomes -1.
        val apiVerticalId = verticalId.toIntOrNull() ?: -1

        // The missing vertical id is only logged; building continues with -1.
        if (apiVerticalId == -1) {
            WhLogger.logError(LogCategory.NAVIGATION, null, "verticalId should be present for entry point $point")
        }
        // The API URL is built even when the vertical id is -1.
        val apiUrl = store.buildAppaUrl(listOfProfilePaths.firstOrNull() ?: "", apiVerticalId)

        val shouldUseNewSellerProfile = navigationToggles.shouldUseNewSellerProfile(isPrivate = true)

        if (searchListUrl.isNotNullOrEmpty()) {
            val sellerProfileModel = SellerProfileScreenModel(
                headerUrl = sellerProfileUrl,
                searchListUrl = searchListUrl,
                isPrivate = true,
                verticalId = apiVerticalId,
                newSellerProfileUrl = apiUrl
            )

            val resultValue = DeepLinkStackResult(
                deepLinkModifier = SellerProfileModifier(result = sellerProfileModel, shouldUseNewSellerProfile = shouldUseNewSellerProfile),
                deepLinkingEntryPoint = null
            )

            o.send(resultValue)
        } else {
            // As in the private loader, the receiver gets an ErrorResult rather than an exception.
            val error = ErrorResult(IllegalArgumentException("searchListUrl is null"))
            o.send(error)
        }
    }
}
