/*
 * Holds the optional title, range value and reset group views for range rows, and reports taps on
 * the description and the auto-complete area icon as clicks.
 */
package at.syrodor.filter.items

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import unnamed.ItemViewHolder

class NavigatorRangeViewHolder(view: View) : ItemViewHolder(view) {
    @JvmField
    val labelView: TextView? = view.findViewById<TextView>(R.id.navigator_inline_group_title)
    @JvmField
    val valueView: TextView? = view.findViewById<TextView>(R.id.navigator_range_value)
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides every reset view it
     * references at once.
     */
    @JvmField
    val groupView: Group? = view.findViewById<Group>(R.id.navigator_range_inline_reset_group)

    override val clickableViewIds: Array<Int> = arrayOf(
        R.id.navigator_inline_group_description,
        R.id.navigator_auto_complete_area_icon,
    )
}
