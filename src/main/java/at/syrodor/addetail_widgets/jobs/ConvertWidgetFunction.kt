/*
 * Turns one ad-detail widget DTO into a WidgetBinder for the jobs detail screen, choosing the
 * branch by the widget's runtime type. Most branches map DTO fields into a view model, wrap it in
 * an adapter item together with the widget's listIndex, and then apply the widget's padding and
 * separator. A missing listIndex, an advert-info widget without texts, or an unknown type gives
 * null, and an unknown type is also logged. Several branches cast the converter's source to
 * JobsAdvertDetailScreen, so they need that screen as the source.
 */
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

import unnamed.WidgetItem
import at.syrodor.whlog.WhLogger
import unnamed.BuiltinSerializers
import unnamed.JobsAdvertWebViewItem
import unnamed.JobsCompanyInfoDelegate
import unnamed.JobsSimilarAdvertsAdapterDelegate
import unnamed.WidgetAdapterItem
import unnamed.WidgetBinder

/**
 * It implements the Kotlin function type, so it can be passed wherever an (AdDetailWidget) ->
 * WidgetBinder? is expected. It reads the converter's state on each call.
 */
internal class ConvertWidgetFunction(private val receiver: JobsDtoWidgetConverter) : (AdDetailWidget) -> WidgetBinder? {
    override fun invoke(widget: AdDetailWidget): WidgetBinder? {
        // These `as` casts throw ClassCastException if the source is not a JobsAdvertDetailScreen;
        // the report-ad branch passes it uncast.
        val dependencies = this.receiver.source
        when (widget) {
            is JobsCompanyInformationWidgetDto -> {
                // With a null listIndex, let is skipped and control falls through to the final
                // null. A missing title becomes "" and a missing companyFollow becomes false,
                // while the four links are looked up by their context-link names.
                widget.listIndex?.let { listIndex ->
                    return JobsCompanyInfoDelegate(
                        JobsCompanyInformationViewModel(
                            widget.title ?: "",
                            widget.companyFollow ?: false,
                            widget.logoUrl,
                            widget.industry,
                            widget.contextLinkList.getUri("companyProfile"),
                            widget.contextLinkList.getUri("companyFollow"),
                            widget.contextLinkList.getUri("companyFollowOptions"),
                            widget.contextLinkList.getUri("companyUnfollow")
                        ),
                        listIndex,
                        dependencies as JobsAdvertDetailScreen
                    ).apply { setPaddingAndSeparator(widget) }
                }
            }

            is JobsJobOfferDetailsWidgetDto -> {
                // Each job attribute keeps only its label and SVG icon URL, and each description
                // keeps its key/value pair; the order of the DTO lists is kept.
                widget.listIndex?.let { listIndex ->
                    return WidgetAdapterItem(
                        JobsJobOfferDetailsViewModel(
                            title = widget.title ?: "",
                            jobAttributes = widget.jobOfferInformation.jobAttributes.map {
                                JobOfferAttribute(
                                    attributeLabel = it.attributeLabel,
                                    iconUrlSvg = it.icons.iconUrlSvg
                                )
                            },
                            jobDescriptions = widget.jobOfferInformation.jobDescriptions.map {
                                JobOfferDescription(
                                    descriptionKey = it.descriptionKey,
                                    descriptionValue = it.descriptionValue
                                )
                            }
                        ),
                        listIndex,
                        5
                    ).apply { setPaddingAndSeparator(widget) }
                }
            }

            is JobsSimilarAdvertsWidgetDto -> {
                // A similar job's adDetailUrl is the uri of its "adDetailLink" context link, or
                // null when no such link exists.
                widget.listIndex?.let { listIndex ->
                    return JobsSimilarAdvertsAdapterDelegate(
                        JobsSimilarAdvertsViewModel(
                            title = widget.title ?: "",
                            similarJobs = widget.similarJobs.map { job ->
                                JobsSimilarAdvert(
                                    id = job.id,
                                    title = job.title,
                                    location = job.location,
                                    employmentType = job.employmentType,
                                    imageUrl = job.imageUrl,
                                    adDetailUrl = findContextLink("adDetailLink", job.contextLinks)?.uri
                                )
                            },
                            searchAllUrl = widget.contextLinkList.getUri("searchAll")
                        ),
                        listIndex,
                        dependencies as JobsAdvertDetailScreen
                    ).apply { setPaddingAndSeparator(widget) }
                }
            }

            is AdDetailWebWidgetDto -> {
                // The label is read before the listIndex check, then passed to the web item along
                // with the "iadAdvertLink" URI.
                val rowLabel = this.receiver.label
                widget.listIndex?.let { listIndex ->
                    return JobsAdvertWebViewItem(
                        listIndex,
                        JobsAdvertInfoWebViewViewModel(
                            advertUrl = widget.contextLinkList.getUri("iadAdvertLink")
                        ),
                        rowLabel,
                        dependencies as JobsAdvertDetailScreen
                    ).apply { setPaddingAndSeparator(widget) }
                }
            }

            is AdDetailReportAdDto -> {
                // This branch needs no listIndex and no padding call; whatever createReportAdItem
                // returns is the result.
                return BuiltinSerializers.createReportAdItem(widget, holder = dependencies)
            }

            is AdvertInfoWidgetDto -> {
                val listIndex = widget.listIndex
                // Null items become an empty list, and an item is produced only when the view
                // model has texts and the widget has a listIndex.
                val viewModel = AdvertInfo(widget.items ?: emptyList())
                if (viewModel.texts.isNotEmpty() && listIndex != null) {
                    return WidgetItem(viewModel, listIndex, 0).apply { setPaddingAndSeparator(widget) }
                }
            }

            else -> {
                // Unknown widget types are logged under the APP category with the converter as the
                // source, then return null.
                WhLogger.log(
                    LogCategory.APP,
                    this.receiver,
                    "Widget $widget is of unknown type"
                )
            }
        }
        // Every branch that did not return earlier ends here.
        return null
    }
}
