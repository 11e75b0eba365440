/*
 * Bundles a title with lists of job offer attributes and descriptions as a WidgetVM.
 */
package at.syrodor.models.addetail.viewmodel

data class JobsJobOfferDetailsViewModel(
    val title: String,
    val jobAttributes: List<JobOfferAttribute>,
    val jobDescriptions: List<JobOfferDescription>
) : WidgetVM()
