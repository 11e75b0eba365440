package unnamed;

import at.syrodor.adapter_base.adapters.items.WhListItem;

/**
 * Receives clicks on list items together with the id of the view that was clicked.
 */
public interface WhListItemClickListener {
   void onItemClicked(WhListItem item, int viewId);
}
