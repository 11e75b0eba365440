/*
 * Holds the title, hit count and radio views of a navigator tag row for MyAdsNavigatorItem.bind to
 * fill.
 */
package at.syrodor.myads.listitems

import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import at.syrodor.myads.R

import unnamed.ItemViewHolder

class MyAdsNavigatorViewHolder(view: View) : ItemViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.myads_navigator_tag_value)
    val hitsView: TextView = view.findViewById(R.id.myads_navigator_tag_hits)
    val selectedRadio: RadioButton = view.findViewById(R.id.myads_navigator_tag_selected)

    /**
     * Both the row root and the radio are listed, so either one counts as a clickable view.
     */
    val clickableIds: Array<Int> = arrayOf(R.id.myads_navigator_tag_root, R.id.myads_navigator_tag_selected)

    override val clickableViewIds: Array<Int> get() = clickableIds
}
