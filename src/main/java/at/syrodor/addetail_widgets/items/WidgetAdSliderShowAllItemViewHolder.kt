/*
 * Holds the "show all" content view for height changes and marks one view clickable, given by its
 * raw resource id.
 */
package at.syrodor.addetail_widgets.items

import android.view.View
import at.syrodor.addetail_widgets.R

import unnamed.ItemViewHolder

class WidgetAdSliderShowAllItemViewHolder(view: View) : ItemViewHolder(view) {
    val contentView: View = view.findViewById(R.id.addetail_show_all_holder_layout)

    override val clickableViewIds: Array<Int> = arrayOf(2131362484)
}
