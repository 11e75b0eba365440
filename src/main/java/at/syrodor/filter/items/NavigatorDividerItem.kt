package at.syrodor.filter.items

import at.syrodor.adapter_base.adapters.items.NoActionItem

class NavigatorDividerItem : NoActionItem(R.layout.item_navigator_divider) {
    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances readable while the class shape stays
         * compatible.
         */
        private const val serialVersionUID = 8790809618351263995L
    }
}
