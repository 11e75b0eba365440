/*
 * Holds the icon, title text, show-all label and close button of a header row. Clicks are reported
 * for the header view and the close button. show_all is looked up, but it is not listed as
 * clickable itself.
 */
package at.syrodor.feed.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.shared.adapter.base.viewholders.BaseViewHolder
import at.syrodor.feed.R
import at.syrodor.whsvg.SvgImageView

class FeedHeaderViewHolder(view: View) : BaseViewHolder(view) {

    private val ids: Array<Int> = arrayOf(R.id.header, R.id.close_widget)
    val icon: SvgImageView = view.findViewById(R.id.icon)
    val text: TextView = view.findViewById(R.id.text)
    val showAll: TextView = view.findViewById(R.id.show_all)
    val closeButton: ImageView = view.findViewById(R.id.close_widget)

    override fun getClickableIds(): Array<Int> = ids
}
