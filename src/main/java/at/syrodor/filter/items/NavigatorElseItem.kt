/*
 * A no-action list item that just shows the navigator else layout.
 */
package at.syrodor.filter.items

import at.syrodor.adapter_base.adapters.items.NoActionItem

class NavigatorElseItem : NoActionItem(R.layout.item_navigator_else)
