package at.syrodor.customviews.jobs.carousel

import android.view.View
import android.widget.TextView
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import unnamed.ItemViewHolder
import unnamed.JobAdvertCarouselItemModel

/**
 * A job advert in the jobs carousel (JobAdvertsCarouselView hands a tap on it to the listener's
 * onJobClick with [jobItem]): the company logo, the title, the two subtitle lines and the inactive
 * badge when the advert has one.
 */
class JobAdvertRectangleCarouselItem(val jobItem: JobAdvertCarouselItemModel) :
    WhListItem<JobAdvertRectangleCarouselItemViewHolder>(R.layout.job_advert_rectangle_carousel_item) {

    override fun getId(): Any = jobItem.id

    override fun bind(vh: JobAdvertRectangleCarouselItemViewHolder) {
        ImageViewWithSkeleton.loadImage(vh.logo, jobItem.imageUrl, null, 0, null, 10)
        vh.title.text = jobItem.title
        vh.subtitle1.text = jobItem.subtitle1
        vh.subtitle2.text = jobItem.subtitle2
        vh.badge.text = jobItem.inactiveBadgeText
        vh.badge.visibility = if (jobItem.inactiveBadgeText != null) View.VISIBLE else View.GONE
    }
}

class JobAdvertRectangleCarouselItemViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val logo: ImageViewWithSkeleton = itemView.findViewById(R.id.job_carousel_item_logo)
    val title: TextView = itemView.findViewById(R.id.job_carousel_item_title)
    val subtitle1: TextView = itemView.findViewById(R.id.job_carousel_item_subtitle1)
    val subtitle2: TextView = itemView.findViewById(R.id.job_carousel_item_subtitle2)
    val badge: TextView = itemView.findViewById(R.id.job_carousel_item_badge)
}
