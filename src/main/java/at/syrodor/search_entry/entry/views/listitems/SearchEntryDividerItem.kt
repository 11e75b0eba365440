package at.syrodor.search_entry.entry.views.listitems

import at.syrodor.adapter_base.adapters.items.NoActionItem

/**
 * Only renders the divider
 */
class SearchEntryDividerItem : NoActionItem(R.layout.divider_search_entry)
