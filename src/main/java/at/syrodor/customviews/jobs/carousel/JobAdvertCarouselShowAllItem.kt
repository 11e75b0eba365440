package at.syrodor.customviews.jobs.carousel

import android.view.View
import android.widget.TextView
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import unnamed.ItemViewHolder

/**
 * The jobs carousel's trailing "show all" entry (JobAdvertsCarouselView hands a tap on it to the
 * listener's onShowAllClick with [showAllUrl]), labelled [showAllText].
 */
class JobAdvertCarouselShowAllItem(val showAllText: String?, val showAllUrl: String?) :
    WhListItem<JobAdvertCarouselShowAllItemViewHolder>(R.layout.job_advert_carousel_show_all_item) {

    override fun getId(): Any? = showAllUrl

    override fun bind(vh: JobAdvertCarouselShowAllItemViewHolder) {
        vh.text.text = showAllText
    }
}

class JobAdvertCarouselShowAllItemViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val text: TextView = itemView.findViewById(R.id.job_carousel_show_all_text)
}
