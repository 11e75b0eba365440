/*
 * Private-seller variant of SellerDetail; title goes to the base class and the other fields stay
 * here.
 */
package at.syrodor.models.addetail.viewmodel

import at.syrodor.models.addetail.dto.RatingInfoModalDto

class SellerDetailPrivate(
    title: String,
    val items: List<List<IconKeyValueDescription>>,
    val privateWebsite1: UriAndDescription? = null,
    val privateWebsite2: UriAndDescription? = null,
    val furtherAdsLink: TextViewLink?,
    val profilePictureUrl: String?,
    val profileUrl: String?,
    val newSellerProfileUrl: String?,
    val furtherAdCount: Int?,
    val userSince: String?,
    val ratingInfoModalDTO: RatingInfoModalDto?
) : SellerDetail(title)
