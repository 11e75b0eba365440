/*
 * Seller detail variant that hands its title to the SellerDetail constructor; all other properties
 * are nullable.
 */
package at.syrodor.models.addetail.viewmodel

class CompactSellerDetailPrivateModel(
    title: String,
    val subtitle: String?,
    val profilePictureUrl: String?,
    val profileUrl: TextViewLink?,
    val furtherAds: TextViewLink?,
    val payliveryRating: String?,
    val newSellerProfileUrl: String?
) : SellerDetail(title)
