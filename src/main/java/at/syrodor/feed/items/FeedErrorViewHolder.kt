/*
 * Holds the title, info text and button of an error row and reports the button as its only
 * clickable id. Each lookup uses !!, so a layout that lacks any of these ids throws during
 * construction.
 */
package at.syrodor.feed.items

import android.view.View
import android.widget.TextView
import unnamed.ItemViewHolder
import at.syrodor.feed.R

class FeedErrorViewHolder(view: View) : ItemViewHolder(view) {

    private val ids: Array<Int> = arrayOf(R.id.feed_error_button)
    val button: View = view.findViewById(R.id.feed_error_button)!!
    val title: TextView = view.findViewById(R.id.feed_error_title)!!
    val info: TextView = view.findViewById(R.id.feed_error_info)!!

    override val clickableViewIds: Array<Int> get() = ids
}
