/*
 * Describes a toggle row whose bind only sets the switch's checked state from isSelected, which
 * defaults to off. searchUrl and resetLink are carried with the item but not read here.
 */
package at.syrodor.filter.items

import at.syrodor.adapter_base.adapters.items.WhListItem

class NavigatorSwitchItem(
    val searchUrl: String?,
    val resetLink: String?,
    val isSelected: Boolean = false
) :
    WhListItem<NavigatorSwitchViewHolder>(R.layout.filter_item_navigator_switch) {

    override fun bind(vh: NavigatorSwitchViewHolder) {
        vh.switchView.isChecked = isSelected
    }

    companion object {
        private const val serialVersionUID = 1268189066044878541L
    }
}
