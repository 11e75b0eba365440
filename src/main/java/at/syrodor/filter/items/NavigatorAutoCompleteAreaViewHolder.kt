/*
 * Holds the title, icon and container views of an auto-complete area row, looked up once when the
 * holder is built.
 */
package at.syrodor.filter.items

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.ItemViewHolder

class NavigatorAutoCompleteAreaViewHolder(view: View) : ItemViewHolder(view) {
    /**
     * The !! makes construction throw if the layout lacks any of these three views.
     */
    @JvmField
    val titleView = view.findViewById<TextView>(R.id.navigator_inline_group_title)!!
    @JvmField
    val iconView = view.findViewById<ImageView>(R.id.navigator_auto_complete_area_icon)!!
    @JvmField
    val containerLayout = view.findViewById<LinearLayout>(R.id.navigator_inline_group_container)!!
    /**
     * Taps on the icon and the description view are the ones reported as clicks.
     */
    override val clickableViewIds: Array<Int> = arrayOf(R.id.navigator_auto_complete_area_icon, R.id.navigator_inline_group_description)
}
