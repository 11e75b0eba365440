/*
 * Holds the tooltip row's container, bound by id through a property delegate, and registers the
 * close button id as clickable.
 */
package at.syrodor.searchhistory.model

import android.view.View
import android.widget.RelativeLayout

import at.syrodor.R

import app.base.util.ResourceHelper
import unnamed.ItemViewHolder

class SearchHistoryToolTipViewHolder(override val view: View) : ItemViewHolder(view) {
    override val clickableViews: Array<Int> = arrayOf(R.id.savedsearch_tooltipclose)

    val container: RelativeLayout by ResourceHelper.bindView(this, R.id.savedsearch_tooltipcontainer)
}
