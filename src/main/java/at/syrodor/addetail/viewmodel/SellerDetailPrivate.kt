/*
 * Private seller variant that adds grouped icon rows, up to two websites, a further-ads link, a
 * profile picture and an ad count, and passes title and replyTime to SellerDetail.
 */
package at.syrodor.addetail.viewmodel

class SellerDetailPrivate(
    title: String,
    val items: List<List<IconKeyValueDescription>>,
    val privateWebsite1: UriAndDescription? = null,
    val privateWebsite2: UriAndDescription? = null,
    val furtherAdsLink: TextViewLink?,
    val profilePictureUrl: String?,
    val furtherAdCount: Int?,
    replyTime: String? = null
) : SellerDetail(title, replyTime)
