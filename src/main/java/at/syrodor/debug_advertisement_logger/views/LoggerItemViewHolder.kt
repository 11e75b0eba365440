/*
 * Holds the text views of one advertisement logger row so that binding code can fill them
 * directly. It also hands a single fixed id to the base holder as its whole set of clickable
 * views.
 */
package at.syrodor.debug_advertisement_logger.views

import android.view.View
import android.widget.TextView
import at.syrodor.debug_advertisement_logger.R
import unnamed.ItemViewHolder

class LoggerItemViewHolder(view: View) : ItemViewHolder(view) {

    /**
     * Returned by clickableViewIds; this holder exposes only this one id, not the six fields below.
     */
    val viewIds = arrayOf(
        2131363306
    )

    /**
     * All six lookups run once, when the holder is created, so rebinding a recycled row reuses the
     * same views.
     */
    val headlineText: TextView = view.findViewById(R.id.logger_item_headline)
    val detailsText: TextView = view.findViewById(R.id.logger_item_details)
    val statusText: TextView = view.findViewById(R.id.logger_item_status)
    val statusDetailText: TextView = view.findViewById(R.id.logger_item_status_detail)
    val sourceText: TextView = view.findViewById(R.id.logger_item_source)
    val debugIdText: TextView = view.findViewById(R.id.logger_item_debugId)

    override val clickableViewIds: Array<Int>
        get() = viewIds
}
