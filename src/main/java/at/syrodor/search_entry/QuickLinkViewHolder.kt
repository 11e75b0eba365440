/*
 * Holds one quick link row's views, found once when the holder is built.
 */
package at.syrodor.search_entry

import android.view.View
import android.widget.TextView

import at.syrodor.whsvg.SvgImageView

import unnamed.ItemViewHolder

class QuickLinkViewHolder(val rootView: View) : ItemViewHolder(rootView) {
    override val clickableViewIds: Array<Int>
        get() = containerIds

    private val containerIds = arrayOf(R.id.quicklink_item_container)
    /**
     * The container comes from the first clickable id, so the clickable view and the one given a
     * background are the same view.
     */
    val container: View = rootView.findViewById(containerIds.get(0))

    val title: TextView = rootView.findViewById(R.id.textview_quicklink)
    val icon: SvgImageView = rootView.findViewById(R.id.svg_imageview_quicklink_icon)
    val progress: View = rootView.findViewById(R.id.quicklink_progress)
}
