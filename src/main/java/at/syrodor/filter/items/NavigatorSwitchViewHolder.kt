/*
 * Finds the switch of a toggle row and registers both it and the upsell container as clickable.
 * The switch view must exist in the layout.
 */
package at.syrodor.filter.items

import android.view.View

import com.google.android.material.switchmaterial.SwitchMaterial

import unnamed.ItemViewHolder

class NavigatorSwitchViewHolder(view: View): ItemViewHolder(view) {
    override val clickableViewIds = arrayOf(R.id.boolNavigatorSwitch, R.id.advertUpsellContainer)

    val switchView: SwitchMaterial = view.findViewById(R.id.boolNavigatorSwitch)
}
