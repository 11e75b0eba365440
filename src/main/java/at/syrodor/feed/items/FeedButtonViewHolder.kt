/*
 * Holds the text view of a feed button row and reports that same R.id.click view as the only
 * clickable id.
 */
package at.syrodor.feed.items

import android.view.View
import android.widget.TextView
import unnamed.ItemViewHolder
import at.syrodor.feed.R

class FeedButtonViewHolder(view: View) : ItemViewHolder(view) {

    private val ids: Array<Int> = arrayOf(R.id.click)
    val textView: TextView

    init {
        textView = view.findViewById(R.id.click) as TextView
    }

    override val clickableViewIds: Array<Int> get() = ids
}
