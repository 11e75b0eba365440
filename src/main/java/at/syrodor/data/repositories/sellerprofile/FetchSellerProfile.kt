package at.syrodor.data.repositories.sellerprofile

import android.location.Location
import unnamed.SellerProfileModel
import unnamed.buildDistanceSortUrl

/**
 * Fetches the seller profile at the given URL, around the device location when one is known (as
 * the search list does), and maps it with the ad debug options; failures reach the caller.
 */
internal suspend fun fetchSellerProfile(
    repository: SellerProfileRepositoryImpl,
    url: String,
    location: Location?
): SellerProfileModel {
    val urlWithLocation = location?.let { buildDistanceSortUrl(url, it.latitude, it.longitude) } ?: url
    val sellerProfileDto = repository.sellerProfileService.getSellerProfile(urlWithLocation)
    return repository.sellerProfileMapper.map(sellerProfileDto, repository.sellerProfileCache.createPrefs())
}
