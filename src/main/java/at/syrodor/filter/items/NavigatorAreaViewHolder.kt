/*
 * Looks up the title text, reset icon and selected-value container once per view and casts each
 * one; clickableViewIds marks the reset icon and resetViewId as click targets.
 */
package at.syrodor.filter.items

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.ItemViewHolder

class NavigatorAreaViewHolder(view: View) : ItemViewHolder(view) {
    val titleView = view.findViewById<View>(R.id.textNavigatorArea) as TextView
    val resetView = view.findViewById<View>(R.id.imageNavigatorAreaReset) as ImageView
    val selectedContainer = view.findViewById<View>(R.id.selectedValueContainer) as LinearLayout

    override val clickableViewIds: Array<Int> = arrayOf(
        R.id.imageNavigatorAreaReset, R.id.resetViewId
    )
}
