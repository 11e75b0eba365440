/*
 * Contract for code that applies its properties to a WhListItem.
 */
package unnamed;

import at.syrodor.adapter_base.adapters.items.WhListItem;

public interface ListItemBinder {
    public abstract void setItemProperties(final WhListItem whListItem);
}
