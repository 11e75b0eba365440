/*
 * Binds a section of recently viewed job offers to a title and a job advert carousel. Each bind
 * sets the title and passes the click listener and click tag to the carousel. It then shows or
 * hides the views depending on whether any offers exist, sets the bottom padding, and maps each
 * offer to a carousel model. Any holder view may be missing, so every step checks for null.
 */
package at.syrodor.search_entry.entry.views.listitems.jobs

import android.view.View
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.jobs.lastviewedjobs.LastViewedJobOffer
import unnamed.JobAdvertCarouselItemModel
import unnamed.JobAdvertClickListener
import unnamed.ViewHelper
import unnamed.ViewUtils5
import unnamed.setVisibilityOr

class LastViewedJobsItem(
    var lastViewedJobOffers: List<LastViewedJobOffer>,
    val title: String?,
    val itemClickTag: String?
) : WhListItem<LastJobsViewHolder>(R.layout.item_last_viewed_jobs) {
    @Transient
    var listener: JobAdvertClickListener? = null

    override fun bind(holder: LastJobsViewHolder) {
        val container = holder.container
        val carousel = holder.carousel
        val titleView = holder.titleView

        if (titleView != null) {
            ViewHelper.applyCustomTypeface(titleView)
            titleView.text = title ?: ""
        }

        carousel?.listener = listener
        carousel?.setItemClickTag(itemClickTag)

        val hasItemsToShow = lastViewedJobOffers.isNotEmpty()
        val showViews = hasItemsToShow
        if (titleView != null) {
            setVisibilityOr(titleView, View.GONE, showViews)
        }
        if (carousel != null) {
            setVisibilityOr(carousel, View.GONE, showViews)
        }
        if (container != null) {
            setVisibilityOr(container, View.GONE, showViews)
        }

        // With no offers the padding is set to zero, so the hidden section leaves no 20 dp gap at
        // the bottom.
        if (hasItemsToShow) {
            container?.setPadding(
                0, 0, 0,
                ViewUtils5.dpToPxInt(holder.context, 20)
            )
        } else {
            container?.setPadding(0, 0, 0, 0)
        }

        carousel?.setItems(
            null,
            null,
            false,
            lastViewedJobOffers.map {
                // A null id, title, employment type or location becomes an empty string. The image
                // URL and the detail URI may stay null.
                JobAdvertCarouselItemModel(
                    id = it.id?.toString().orEmpty(),
                    title = it.title ?: "",
                    subtitle1 = it.employmentType ?: "",
                    subtitle2 = it.location ?: "",
                    imageUrl = it.imageUrl,
                    adDetailUrl = it.contextLinks?.getUri("adDetailLink")
                )
            })
    }
}
