/*
 * Caches the views of the category_item layout, which CategoryItemBap, GiveAwayItem and NearMeItem
 * all share. Each bind then only sets text, icons and visibility on these fields instead of
 * searching the hierarchy again.
 */
package at.syrodor.search_entry.entry

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import at.syrodor.whsvg.SvgImageView

import unnamed.ItemViewHolder

class CategoryItemViewHolder(view: View) : ItemViewHolder(view) {
    private val rootView: View = view
    override val clickableViewIds: Array<Int> = arrayOf(R.id.icon)
    val labelView: TextView = rootView.findViewById(R.id.label)
    val svgIcon: SvgImageView = rootView.findViewById(R.id.svg_icon)
    val multiColorIconView: ImageView = rootView.findViewById(R.id.multiColorIcon)
    val leftDivider: View = rootView.findViewById(R.id.dividerLeft)
    val rightDivider: View = rootView.findViewById(R.id.dividerRight)
    val loadingView: View = rootView.findViewById(R.id.loadingView)
}
