package at.syrodor.search_list_new.util

import android.location.Location
import at.syrodor.data.repositories.sellerprofile.SellerProfileRepositoryImpl
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.FailureResult2
import unnamed.LocationSubmitter
import unnamed.SellerProfileModel
import unnamed.SellerProfileRepository
import unnamed.SellerProfileSearchResult

class SellerProfileFilterSearchSource(val repository: SellerProfileRepository) :
    LocationSubmitter {
    override suspend fun fetch(id: String, location: Location): ConnectResult2 {
        // This cast means the source only works with a SellerProfileRepositoryImpl; any other
        // SellerProfileRepository throws ClassCastException here.
        val result = (repository as SellerProfileRepositoryImpl).fetchSellerProfile(id, location)
        // A success is rewrapped so callers get a SellerProfileSearchResult, while a failure is
        // passed through unchanged.
        return when (result) {
            is ConnectSuccess -> ConnectSuccess(SellerProfileSearchResult(result.value as SellerProfileModel))
            is FailureResult2 -> result
        }
    }
}
