/*
 * List item that feeds a carousel of top job adverts. Each bind sets the title, or an empty string
 * when it is null, and passes the transient listener and click tag to the carousel. It then maps
 * each TopJobAdvert to a JobRecommendationItem.
 */
package at.syrodor.search_entry.entry

import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.jobs.searchentry.TopJobAdvert
import ad.DimensionUtils
import jobcarousel.JobAdvertListener
import jobcarousel.JobRecommendationItem

class TopJobsItem(
    val topJobs: List<TopJobAdvert>?,
    val title: String?,
    val itemClickTag: String?
) : WhListItem<TopJobsViewHolder>(R.layout.search_list_topjobs) {

    @Transient var listener: JobAdvertListener? = null

    override fun bind(vh: TopJobsViewHolder) {
        vh.titleView?.let { topJobsTitleView ->
            val result = title ?: ""
            topJobsTitleView.text = result
        }
        vh.carousel?.setListener(listener)
        vh.carousel?.setItemClickTag(itemClickTag)

        vh.carousel?.run {
            // A null topJobs becomes an empty list, so the carousel still receives a list. Unlike
            // LastViewedJobsItem, location is passed through as it is, possibly null, and no view
            // is hidden when there are no jobs.
            val items = topJobs?.map {
                val title = it.title ?: ""
                val employmentType = it.employmentType ?: ""
                val link = it.contextLinks?.getUri("adDetailLink")
                JobRecommendationItem(
                    id = DimensionUtils.parseId(it.id),
                    title = title,
                    employmentType = employmentType,
                    location = it.location,
                    imageUrl = it.imageUrl,
                    link = link
                )
            } ?: emptyList()

            setRecommendedJobOffers(items = items)
        }
    }
}
