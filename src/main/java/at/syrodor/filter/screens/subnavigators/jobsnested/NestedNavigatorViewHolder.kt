/*
 * Holds the label, hit count and checkbox views of a nested navigator row, and reports clicks on
 * the R.id.checked and R.id.checkbox views as the row's clickable ids.
 */
package at.syrodor.filter.screens.subnavigators.jobsnested

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import at.syrodor.R

import unnamed.ItemViewHolder

class NestedNavigatorViewHolder(view: View) : ItemViewHolder(view) {

    val checkableIds: Array<Int> = arrayOf(R.id.checked, R.id.checkbox)
    val labelView: TextView = view.findViewById(R.id.label)
    val hitsView: TextView = view.findViewById(R.id.hits)
    val checkBox: CheckBox = view.findViewById(R.id.checkbox)
    override val clickableViewIds: Array<Int>
        get() = checkableIds


}
