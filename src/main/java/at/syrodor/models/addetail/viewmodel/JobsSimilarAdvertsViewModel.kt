/*
 * Groups a titled list of JobsSimilarAdvert entries with a nullable search-all URL as a WidgetVM.
 */
package at.syrodor.models.addetail.viewmodel

data class JobsSimilarAdvertsViewModel(
    val title: String,
    val similarJobs: List<JobsSimilarAdvert>,
    val searchAllUrl: String?
) : WidgetVM()
