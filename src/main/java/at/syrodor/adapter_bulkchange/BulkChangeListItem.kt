/*
 * Base list item that adds a mutable, overridable flag marking whether the row is chosen for a
 * bulk change; it starts unselected.
 */
package at.syrodor.adapter_bulkchange

import androidx.annotation.LayoutRes
import at.syrodor.adapter_base.adapters.items.WhListItem

import unnamed.ItemViewHolder

abstract class BulkChangeListItem<HOLDER : ItemViewHolder>(@LayoutRes layoutId: Int, open var isSelectedForBulkChange: Boolean = false) :
    WhListItem<HOLDER>(layoutId)
