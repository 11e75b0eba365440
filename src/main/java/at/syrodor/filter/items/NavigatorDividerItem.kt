/*
 * A list item with no action that only inflates the navigator divider layout.
 */
package at.syrodor.filter.items

import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.NoActionItem

class NavigatorDividerItem : NoActionItem(R.layout.include_navigator_divider_item) {
    companion object {
        /**
         * Fixed serialization version for this item.
         */
        private const val serialVersionUID = 8790809618351263995L
    }
}
