/*
 * Returns a new, empty SellerProfile on each call, for use as a default.
 */
package at.syrodor.sellerprofile

import at.syrodor.sellerprofile.model.SellerProfile

object DefaultSellerProfileProvider : () -> SellerProfile {
    override fun invoke(): SellerProfile = SellerProfile()
}
