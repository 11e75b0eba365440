/*
 * Holds a company's title, logo, industry and profile, follow and unfollow links for a WidgetVM;
 * only followCompany is mutable.
 */
package at.syrodor.models.addetail.viewmodel

data class JobsCompanyInformationViewModel(
    val title: String,
    var followCompany: Boolean,
    val logoUrl: String?,
    val industry: String?,
    val companyProfileUrl: String?,
    val followCompanyUrl: String?,
    val followCompanyOptions: String?,
    val unfollowCompanyUrl: String?
) : WidgetVM()
