/*
 * A view holder shared by both area row types; it exposes the view ids marked as clickable.
 */
package at.syrodor.filter.screens.subnavigators.filterarea

import android.view.View
import unnamed.ItemViewHolder

class FilterAreaNavigatorItemViewHolder(val view: View) :
	ItemViewHolder(view) {
	override val clickableViewIds: Array<Int> = arrayOf(2131363495, 2131363497, 2131362943)
}
