/*
 * Holds a config row's checked label view and exposes that same label id as the clickable id, so
 * the label itself takes taps.
 */
package at.syrodor.filter.items

import android.view.View
import android.widget.CheckedTextView

import at.syrodor.filter.R

import unnamed.ItemViewHolder

class SearchConfigViewHolder(view: View) : ItemViewHolder(view) {
    
    override val clickableViewIds: Array<Int> get() {
        return containerIds
    }

    @JvmField
    val containerIds: Array<Int> = arrayOf(R.id.filter_searchconfig_label)

    val labelView: CheckedTextView? = view.findViewById(R.id.filter_searchconfig_label)
}
