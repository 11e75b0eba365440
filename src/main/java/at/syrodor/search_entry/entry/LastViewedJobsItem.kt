/*
 * List item that shows a carousel of recently viewed job offers under an optional title. Each bind
 * first gives the carousel the transient listener and the click tag. It then passes the title
 * container, title, carousel and container to w0_2.Z with View.GONE and a non-empty flag, and sets
 * the bottom padding. Last, it maps every LastViewedJobOffer to a JobRecommendationItem. All
 * holder views are nullable, so each step is skipped when its view is absent.
 */
package at.syrodor.search_entry.entry

import android.view.View
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.jobs.lastviewedjobs.LastViewedJobOffer
import com.google.android.play.core.assetpacks.w0_2
import ad.DimensionUtils
import jobcarousel.JobAdvertListener
import jobcarousel.JobRecommendationItem

class LastViewedJobsItem(
    var lastViewedJobOffers: List<LastViewedJobOffer>,
    val title: String?,
    val itemClickTag: String?
) : WhListItem<LastViewedJobsViewHolder>(R.layout.search_entry_lastviewedjobs) {

    @Transient var listener: JobAdvertListener? = null

    override fun bind(vh: LastViewedJobsViewHolder) {
        vh.titleView?.let { topJobsTitleView ->
            val result = title ?: ""
            topJobsTitleView.text = result
        }
        vh.carousel?.apply {
            setListener(this@LastViewedJobsItem.listener)
            setItemClickTag(this@LastViewedJobsItem.itemClickTag)
        }

        // lastViewedJobOffers is a var, so this flag is recomputed from the current list on every
        // bind.
        val shouldDisplay = lastViewedJobOffers.isNotEmpty()

        vh.titleContainer?.let { titleContainer -> w0_2.Z(titleContainer, View.GONE, shouldDisplay) }
        vh.titleView?.let { titleView -> w0_2.Z(titleView, View.GONE, shouldDisplay) }
        vh.carousel?.let { carousel -> w0_2.Z(carousel, View.GONE, shouldDisplay) }
        vh.container?.let { container ->
            w0_2.Z(container, View.GONE, shouldDisplay)
        }

        // The 20 dp bottom gap is converted to pixels for the holder's context. In the empty case
        // the padding is reset to zero, so a recycled container does not keep the gap.
        if (shouldDisplay) {
            vh.container?.setPadding(0, 0, 0, DimensionUtils.dpToPx(20, vh.getContext()))
        } else {
            vh.container?.setPadding(0, 0, 0, 0)
        }

        // The carousel always gets the mapped list, which is empty when there are no offers. A
        // null title, employment type or location becomes an empty string. The link is the
        // adDetailLink context URI, or null when contextLinks is null.
        vh.carousel?.run {
            val jobRecommendationItems = lastViewedJobOffers.map { jobOffer ->
                val title = jobOffer.title ?: ""
                val employmentType = jobOffer.employmentType ?: ""
                val location = jobOffer.location ?: ""
                val link = jobOffer.contextLinks?.getUri("adDetailLink")
                JobRecommendationItem(
                    id = DimensionUtils.parseId(jobOffer.id),
                    title = title,
                    employmentType = employmentType,
                    location = location,
                    imageUrl = jobOffer.imageUrl,
                    link = link
                )
            }

            setRecommendedJobOffers(items = jobRecommendationItems)
        }
    }
}
