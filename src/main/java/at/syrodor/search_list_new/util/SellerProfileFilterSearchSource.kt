/*
 * Passes a URL and optional location to the seller profile repository and adapts the outcome for
 * search. A success is rewrapped around a SellerProfileSearchResult, and any other result is
 * returned unchanged.
 */
package at.syrodor.search_list_new.util

import android.location.Location
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.LocationSubmitter
import unnamed.SellerProfileModel
import unnamed.SellerProfileRepository
import unnamed.SellerProfileSearchResult

class SellerProfileFilterSearchSource(val repository: SellerProfileRepository) :
    LocationSubmitter {
    override suspend fun submitLocation(url: String, location: Location?): ConnectResult2 {
        val result = repository.fetchSellerProfile(url, location)
        // The cast throws if a success carries anything other than a SellerProfileModel.
        return when (result) {
            is ConnectSuccess<*> -> ConnectSuccess(SellerProfileSearchResult(result.value as SellerProfileModel))
            else -> result
        }
    }
}
