package at.syrodor.filter.items

import android.view.View
import android.widget.CheckedTextView

import at.syrodor.filter.R

import core.adapter.base.view.holder.BaseViewHolder

class SearchConfigViewHolder(view: View) : BaseViewHolder(view) {
    
    /**
     * The label view is both the checked display and the only clickable target.
     */
    override fun clickableViewIds(): Array<Int> {
        return containerIds
    }

    @JvmField
    val containerIds: Array<Int> = arrayOf(R.id.filter_searchconfig_label)

    val labelView: CheckedTextView? = view.findViewById(R.id.filter_searchconfig_label)
}
