/*
 * Commercial seller variant that adds grouped key-value rows, a website, a logo, a further-ads
 * link and company years, and passes title and replyTime to SellerDetail.
 */
package at.syrodor.addetail.viewmodel

class SellerDetailCommercial(
    title: String,
    val items: List<List<KeyValueDescription>>,
    val companyWebsite: UriAndDescription?,
    val companyLogoUrl: String?,
    val furtherAdsLink: TextViewLink?,
    replyTime: String? = null,
    val companyYears: String? = null
) : SellerDetail(title, replyTime)
