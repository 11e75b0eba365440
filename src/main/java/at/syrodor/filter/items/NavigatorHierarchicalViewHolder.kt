/*
 * Looks up the label, value and arrow views used by the hierarchical items; each is nullable and
 * is null when the layout lacks it.
 */
package at.syrodor.filter.items

import android.view.View
import android.widget.TextView
import at.syrodor.whsvg.SvgImageView
import unnamed.ItemViewHolder

class NavigatorHierarchicalViewHolder(view: View) : ItemViewHolder(view) {
    @JvmField
    val labelView: TextView? = view.findViewById<TextView>(R.id.navigator_inline_group_title)
    @JvmField
    val valueView: TextView? = view.findViewById<TextView>(R.id.navigator_hierarchical_value)
    @JvmField
    val arrowView: SvgImageView? = view.findViewById<SvgImageView>(R.id.navigator_auto_complete_area_icon)
    /**
     * Only the description view is reported as clickable, not the arrow.
     */
    override val clickableViewIds: Array<Int> = arrayOf(R.id.navigator_inline_group_description)
}
