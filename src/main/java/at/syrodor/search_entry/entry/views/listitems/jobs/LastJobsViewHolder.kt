/*
 * Looks up the title, job carousel and container views as nullable fields. A layout that lacks any
 * of these views yields null instead of failing when the item is bound.
 */
package at.syrodor.search_entry.entry.views.listitems.jobs

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.customviews.jobs.carousel.JobAdvertsCarouselView
import unnamed.ItemViewHolder

class LastJobsViewHolder(val containerView: View) : ItemViewHolder(containerView) {
    val titleView: TextView? = containerView.findViewById(R.id.title_view)
    val carousel: JobAdvertsCarouselView? = containerView.findViewById(R.id.carousel)
    val container: ConstraintLayout? = containerView.findViewById(R.id.container)
}
