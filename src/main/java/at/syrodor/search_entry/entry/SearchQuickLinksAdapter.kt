package at.syrodor.search_entry.entry

import at.syrodor.adapter_base.adapters.ListItemAdapter
import at.syrodor.adapter_base.adapters.StateSavingListItemAdapter
import java.io.Serializable

/**
 * Adapter for Search quick links. Removes state saving code, so no state is gathered for it.
 */
class SearchQuickLinksAdapter(clickListener: ListItemAdapter.ItemClickListener) :
        StateSavingListItemAdapter(clickListener),
        Serializable {
    /**
     * Marks super as called without gathering anything, so this adapter saves no state.
     */
    override fun gatherState() {
        setSuperCalled(true)
    }
}
