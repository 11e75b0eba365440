/*
 * A suspend extension on the profile model whose body does nothing.
 */
package at.syrodor.search_list_new.entries.sellerprofile

import unnamed.SellerProfileModel

@Suppress("UnusedReceiverParameter")
private suspend fun SellerProfileModel.reloadSellerProfileInBackgroundOne() {
}
