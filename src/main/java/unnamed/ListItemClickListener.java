/*
 * Callback that receives a clicked WhListItem together with an int.
 */
package unnamed;

import at.syrodor.adapter_base.adapters.items.WhListItem;

public interface ListItemClickListener {
    void onItemClick(WhListItem whListItem, int i);
}
