/*
 * Holds a navigator row view and reports three view ids, the checkable text container, sub-item
 * and region icon, as clickable.
 */
package at.syrodor.filter

import android.view.View

import core.adapter.base.view.holder.BaseViewHolder

class FilterAreaNavigatorItemViewHolder(val view: View) : BaseViewHolder(view) {
    
    override fun clickableViewIds(): Array<Int> {
        return containerIds
    }

    @JvmField
    val containerIds: Array<Int> = arrayOf(R.id.navigatiorCheckTextViewContainer, R.id.navigatiorSubItem, R.id.filterNavigatorRegionIcon)

}
