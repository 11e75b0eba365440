/*
 * A list adapter that shows a menu's items as rows. It draws them from the non-action items,
 * refreshed by flagActionItems, or from the visible items. The expanded item is hidden by storing
 * its index in excludedPosition, and getItem and getCount then shift every later position by one.
 * syncSelection recomputes that index in the constructor and before each data-set change
 * notification. getView binds each row and turns on a group divider where the group id changes
 * from the previous row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {
    /**
     * When set, each row bound in getView is told to force its icon to show.
     */
    public boolean forceShowIcon;
    public final LayoutInflater inflater;
    public final int itemLayout;
    public final ConsentConfig menu;
    public final boolean useMainList;
    /**
     * -1 means no item is hidden. Otherwise this is the expanded item's index within
     * nonActionItems.
     */
    public int excludedPosition = -1;

    public MenuAdapter(ConsentConfig menu, LayoutInflater inflater, boolean useMainList, int itemLayout) {
        this.useMainList = useMainList;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayout = itemLayout;
        syncSelection();
    }

    public final void syncSelection() {
        ConsentConfig menu = this.menu;
        // If no item is expanded, or the expanded item is not among the non-action items, the
        // method falls through to -1.
        MenuItemImpl expandedItem = menu.expandedItem;
        if (expandedItem != null) {
            menu.flagActionItems();
            ArrayList items = menu.nonActionItems;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (((MenuItemImpl) items.get(i)) == expandedItem) {
                    this.excludedPosition = i;
                    return;
                }
            }
        }
        this.excludedPosition = -1;
    }

    @Override // android.widget.Adapter
    public final MenuItemImpl getItem(int i) {
        ArrayList items;
        boolean useMainList = this.useMainList;
        ConsentConfig menu = this.menu;
        if (useMainList) {
            menu.flagActionItems();
            items = menu.nonActionItems;
        } else {
            items = menu.getVisibleItems();
        }
        int excluded = this.excludedPosition;
        // This skips the hidden slot. With excludedPosition 2, positions 0 and 1 map to themselves
        // and position 2 maps to list index 3.
        return (MenuItemImpl) items.get((excluded < 0 || i < excluded) ? i : i + 1);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        ArrayList items;
        boolean useMainList = this.useMainList;
        ConsentConfig menu = this.menu;
        if (useMainList) {
            menu.flagActionItems();
            items = menu.nonActionItems;
        } else {
            items = menu.getVisibleItems();
        }
        // There is one fewer row whenever an item is hidden.
        return this.excludedPosition < 0 ? items.size() : items.size() - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A recycled view is reused as is. Only a missing view is inflated, and it is not
            // attached to the parent.
            view = this.inflater.inflate(this.itemLayout, viewGroup, false);
        }
        int groupId = getItem(i).b;
        int previous = i - 1;
        // The first row compares against its own group, so it never gets a divider.
        int previousGroupId = previous >= 0 ? getItem(previous).b : groupId;
        ListMenuItemView itemView = (ListMenuItemView) view;
        boolean dividerEnabled = this.menu.isGroupDividerEnabled();
        boolean showDivider = true;
        if (!dividerEnabled || groupId == previousGroupId) {
            showDivider = false;
        }
        itemView.setGroupDividerEnabled(showDivider);
        // The same view must also implement ItemViewContent, which receives the item to display.
        ItemViewContent itemViewContent = (ItemViewContent) view;
        if (this.forceShowIcon) {
            itemView.setForceShowIcon(true);
        }
        itemViewContent.bind(getItem(i));
        return view;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // The hidden index is recomputed before observers query counts and items again.
        syncSelection();
        super.notifyDataSetChanged();
    }
}
