/*
 * Binds a top-jobs module. The title gets the custom typeface and its text. The carousel gets the
 * click listener, the click tag and one carousel model per TopJobAdvert, and a null topJobs list
 * gives an empty carousel.
 */
package at.syrodor.search_entry.entry.views.listitems.jobs

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.jobs.searchentry.TopJobAdvert
import at.syrodor.search_entry.R
import unnamed.JobAdvertCarouselItemModel
import unnamed.JobAdvertClickListener
import unnamed.ViewHelper

class TopJobsItem(
    val topJobs: List<TopJobAdvert>?,
    val title: String?,
    val itemClickTag: String?,
) : WhListItem<TopJobsViewHolder>(R.layout.r2_search_entry_top_jobs_module_layout) {

    /**
     * It is JVM-transient, so Java serialization of the item skips it. Assign it before bind,
     * because bind copies its current value into the carousel.
     */
    @Transient
    var listener: JobAdvertClickListener? = null

    override fun bind(viewHolder: TopJobsViewHolder) {
        val titleView = viewHolder.titleView
        val carouselView = viewHolder.carouselView

        titleView?.apply {
            ViewHelper.applyCustomTypeface(this)
            text = title ?: ""
        }

        carouselView?.apply {
            listener = this@TopJobsItem.listener
            this.itemClickTag = this@TopJobsItem.itemClickTag
            // Nulls are mapped as follows: id and title become empty text, and so does
            // employmentType. location and imageUrl pass through as they are, and adDetailUrl is
            // null when contextLinks is null.
            setItems(
                null,
                null,
                false,
                topJobs?.map { advert ->
                    JobAdvertCarouselItemModel(
                        id = advert.id?.toString().orEmpty(),
                        title = advert.title ?: "",
                        subtitle1 = advert.employmentType ?: "",
                        subtitle2 = advert.location,
                        imageUrl = advert.imageUrl,
                        adDetailUrl = advert.contextLinks?.getUri("adDetailLink")
                    )
                }.orEmpty()
            )
        }
    }
}
