/*
 * Commercial seller model; title is passed up to SellerDetail, and the other fields stay here as
 * plain vals with reference equality.
 */
package at.syrodor.models.addetail.viewmodel

class SellerDetailCommercial(title: String,
                             val subtitle: String?,
                             val items: List<List<KeyValueDescription>>,
                             val companyWebsites: List<UriAndDescription>?,
                             val companyLogoUrl: String?,
                             val furtherAdsLink: TextViewLink?,
                             val profileUrl: String?,
                             val companyYears: String? = null,
                             val newSellerProfileUrl: String?) : SellerDetail(title)
