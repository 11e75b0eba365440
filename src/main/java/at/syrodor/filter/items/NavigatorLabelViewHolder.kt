/*
 * Finds the optional title view for header rows and reports taps on the description view as
 * clicks.
 */
package at.syrodor.filter.items

import android.view.View
import android.widget.TextView
import unnamed.ItemViewHolder

class NavigatorLabelViewHolder(view: View) : ItemViewHolder(view) {
    @JvmField
    val labelView: TextView? = view.findViewById<TextView?>(R.id.navigator_inline_group_title)
    override val clickableViewIds: Array<Int> = arrayOf(R.id.navigator_inline_group_description)
}
