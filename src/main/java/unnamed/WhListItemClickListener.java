package unnamed;

import at.syrodor.adapter_base.adapters.items.WhListItem;

/**
 * Receives clicks on list items together with their adapter position.
 */
public interface WhListItemClickListener {
   void onItemClicked(WhListItem item, int position);
}
