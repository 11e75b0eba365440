package at.syrodor.search_list_new.entries.searchlist

import at.syrodor.search_list_new.SearchHostViewModel
import unnamed.AdvertisementController
import unnamed.AdvertisementControllerImpl
import unnamed.SerializationUtils
import unnamed.SharedHostData

/**
 * Applies the advertising parameters of the current search result
 * to the AdvertisementController.
 */
fun loadAdvertisingParameters(
    hostViewModel: SearchHostViewModel,
    advertisementController: AdvertisementController
) {
    // Retrieve the most recent shared host data of the SearchHostViewModel.
    val data = hostViewModel.sharedHostData.value as SharedHostData? ?: return

    // Each early return leaves the controller untouched: no stored data, no raw result, no parsed
    // result or no targeting data means nothing is applied.
    val resultRaw = data.result ?: return

    // Extract the search result. If there is none, there's nothing to apply.
    val autoAdResponse = SerializationUtils.toSearchResult(resultRaw) ?: return

    // Only results that carry targeting data reach the controller; the items are passed along with
    // its parameters.
    val advertisingTargetingData = autoAdResponse.advertisingTargetingData ?: return

    // Apply advertising parameters and the result items to the AdvertisementController.
    (advertisementController as AdvertisementControllerImpl)
        .applyAdvertisingParameters(advertisingTargetingData.advertisingParameters, autoAdResponse.items)
}
