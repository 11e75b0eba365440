package at.syrodor.feed.items

import android.view.View
import android.widget.TextView
import app.shared.adapter.base.viewholders.BaseViewHolder
import at.syrodor.feed.R

/**
 * Holds the button label view; its single clickable id is the same view that shows the text.
 */
class FeedButtonViewHolder(view: View) : BaseViewHolder(view) {

    private val ids: Array<Int> = arrayOf(R.id.click)
    val textView: TextView

    init {
        textView = view.findViewById(R.id.click) as TextView
    }

    override fun getClickableIds(): Array<Int> = ids
}
