/*
 * Holds the top-jobs module views. titleView and carouselView are platform-typed lookups, and
 * TopJobsItem reaches them through ?. so a missing view is skipped.
 */
package at.syrodor.search_entry.entry.views.listitems.jobs

import android.view.View
import android.widget.TextView
import at.syrodor.customviews.jobs.carousel.JobAdvertsCarouselView
import at.syrodor.search_entry.R
import unnamed.ItemViewHolder

class TopJobsViewHolder(
    view: View
) : ItemViewHolder(view) {

    val rootView: View = view
    val titleView = view.findViewById<TextView>(R.id.topJobsTitle)
    val carouselView = view.findViewById<JobAdvertsCarouselView>(R.id.topJobsCarousel)
}
