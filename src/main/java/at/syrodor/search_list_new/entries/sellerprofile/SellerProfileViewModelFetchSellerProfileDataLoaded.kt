package at.syrodor.search_list_new.entries.sellerprofile

import unnamed.SellerProfileModel

// Default callback once a seller profile is loaded; does nothing.
private suspend fun SellerProfileViewModel.onSellerProfileLoaded(
    sellerProfileModel: SellerProfileModel
) {
}
