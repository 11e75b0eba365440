package at.syrodor.addetail_widgets.jobs

import at.syrodor.ad_detail_jobs.JobsAdvertDetailScreen
import at.syrodor.models.addetail.dto.AdDetailReportAdDto
import at.syrodor.models.addetail.dto.AdDetailWebWidgetDto
import at.syrodor.models.addetail.dto.AdDetailWidget
import at.syrodor.models.addetail.dto.AdvertInfoWidgetDto
import at.syrodor.models.addetail.dto.jobs.JobsCompanyInformationWidgetDto
import at.syrodor.models.addetail.dto.jobs.JobsJobOfferDetailsWidgetDto
import at.syrodor.models.addetail.dto.jobs.JobsSimilarAdvertsWidgetDto
import at.syrodor.models.addetail.viewmodel.AdvertInfo
import at.syrodor.models.addetail.viewmodel.JobOfferAttribute
import at.syrodor.models.addetail.viewmodel.JobOfferDescription
import at.syrodor.models.addetail.viewmodel.JobsAdvertInfoWebViewViewModel
import at.syrodor.models.addetail.viewmodel.JobsCompanyInformationViewModel
import at.syrodor.models.addetail.viewmodel.JobsJobOfferDetailsViewModel
import at.syrodor.models.addetail.viewmodel.JobsSimilarAdvert
import at.syrodor.models.addetail.viewmodel.JobsSimilarAdvertsViewModel
import at.syrodor.models.common.findContextLink
import at.syrodor.whlog.LogCategory

import unnamed.AdvertWidgetItem
import unnamed.AppLogger
import unnamed.BuiltinSerializers
import unnamed.JobsAdvertWebViewItem
import unnamed.JobsCompanyInfoDelegate
import unnamed.JobsSimilarAdvertsAdapterDelegate
import unnamed.WidgetAdapterItem
import unnamed.WidgetBinder

/**
 * Maps one ad-detail widget DTO to a binder for the jobs ad detail list; returns null when a
 * widget cannot be shown.
 */
private class ConvertWidgetFunction(private val receiver: JobsDtoWidgetConverter) : (AdDetailWidget) -> WidgetBinder? {
    override fun invoke(widget: AdDetailWidget): WidgetBinder? {
        // The casts on primary, secondary and tertiary throw if those dependencies are not a
        // JobsAdvertDetailScreen.
        val dependencies = this.receiver.source
        when (widget) {
            is JobsCompanyInformationWidgetDto -> {
                // A widget without a list index is dropped, since the index becomes the item's
                // view type; the same rule holds in every branch but the report widget.
                widget.listIndex?.let { listIndex ->
                    return JobsCompanyInfoDelegate(
                        model = JobsCompanyInformationViewModel(
                            companyName = widget.title ?: "",
                            companyFollow = widget.companyFollow ?: false,
                            companyLogoUrl = widget.logoUrl,
                            industry = widget.industry,
                            companyProfileUri = widget.contextLinkList.getUri("companyProfile"),
                            companyFollowUri = widget.contextLinkList.getUri("companyFollow"),
                            companyFollowOptionsUri = widget.contextLinkList.getUri("companyFollowOptions"),
                            companyUnfollowUri = widget.contextLinkList.getUri("companyUnfollow")
                        ),
                        listIndex = listIndex,
                        uriCallback = dependencies.primary as JobsAdvertDetailScreen
                    ).apply { setPaddingAndSeparator(widget) }
                }
            }

            is JobsJobOfferDetailsWidgetDto -> {
                // Missing title becomes an empty string rather than null, as in the other titled
                // widgets.
                widget.listIndex?.let { listIndex ->
                    return WidgetAdapterItem(
                        viewModel = JobsJobOfferDetailsViewModel(
                            title = widget.title ?: "",
                            jobAttributes = widget.jobOfferInformation.jobAttributes.map {
                                JobOfferAttribute(
                                    attributeLabel = it.attributeLabel,
                                    attributeIcon = it.icons.iconUrlSvg
                                )
                            },
                            jobDescriptions = widget.jobOfferInformation.jobDescriptions.map {
                                JobOfferDescription(
                                    descriptionKey = it.descriptionKey,
                                    descriptionValue = it.descriptionValue
                                )
                            }
                        ),
                        viewType = listIndex,
                        adapterUniqueId = 5
                    ).apply { setPaddingAndSeparator(widget) }
                }
            }

            is JobsSimilarAdvertsWidgetDto -> {
                // A similar job without an "adDetailLink" context link gets a null detail URI.
                widget.listIndex?.let { listIndex ->
                    return JobsSimilarAdvertsAdapterDelegate(
                        model = JobsSimilarAdvertsViewModel(
                            title = widget.title ?: "",
                            similarJobs = widget.similarJobs.map { job ->
                                JobsSimilarAdvert(
                                    id = job.id,
                                    jobTitle = job.title,
                                    jobLocation = job.location,
                                    employmentType = job.employmentType,
                                    jobImageUrl = job.imageUrl,
                                    adDetailLinkUri = findContextLink("adDetailLink", job.contextLinks)?.uri
                                )
                            },
                            searchAllUri = widget.contextLinkList.getUri("searchAll")
                        ),
                        viewType = listIndex,
                        simJobsOpener = dependencies.secondary as JobsAdvertDetailScreen
                    ).apply { setPaddingAndSeparator(widget) }
                }
            }

            is AdDetailWebWidgetDto -> {
                // Read before the null check, though only used when a list index exists.
                val rowLabel = this.receiver.label
                widget.listIndex?.let { listIndex ->
                    return JobsAdvertWebViewItem(
                        viewType = listIndex,
                        viewModel = JobsAdvertInfoWebViewViewModel(
                            advertUri = widget.contextLinkList.getUri("iadAdvertLink")
                        ),
                        rowLabel = rowLabel,
                        uriCallback = dependencies.tertiary as JobsAdvertDetailScreen
                    ).apply { setPaddingAndSeparator(widget) }
                }
            }

            is AdDetailReportAdDto -> {
                // Delegates to the shared report-ad widget, with no list index check here.
                return BuiltinSerializers.createReportAdWidget(widget, source = dependencies)
            }

            is AdvertInfoWidgetDto -> {
                val listIndex = widget.listIndex
                val viewModel = AdvertInfo(widget.items ?: emptyList())
                // An info widget with no texts or no list index produces nothing; a null items
                // list counts as empty.
                if (viewModel.texts.isNotEmpty() && listIndex != null) {
                    return AdvertWidgetItem(
                        dialogModel = viewModel,
                        viewType = listIndex
                    ).apply { setPaddingAndSeparator(widget) }
                }
            }

            else -> {
                // Unknown widget types are logged and then skipped by returning null.
                AppLogger.log(
                    LogCategory.APP,
                    this.receiver,
                    "Widget $widget is of unknown type"
                )
            }
        }
        return null
    }
}
