/*
 * List adapter that shows the host config's vendor list minus the currently selected vendor.
 * syncSelection finds the selected vendor's index. getCount then drops one row for it, and getItem
 * shifts positions at or past that index by one so the hidden vendor is skipped.
 * notifyDataSetChanged reruns syncSelection before the base refresh, so the index stays in step
 * with the current list and selection.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class FilteredListAdapter extends BaseAdapter {
    public final ListHost host;
    public int selectedIndex;

    public FilteredListAdapter(ListHost listHost) {
        super();
        this.selectedIndex = -1;
        this.host = listHost;
        this.syncSelection();
    }

    /**
     * Matching is by reference (==), not equals. If nothing is selected or the selected vendor is
     * not in the list, selectedIndex becomes -1 and no row is hidden.
     */
    public final void syncSelection() {
        VendorInfo selected = this.host.config.selected;
        if (selected != null) {
            this.host.config.ensureLoaded();
            ArrayList vendors = this.host.config.vendors;
            for (int i = 0, size = vendors.size(); i < size; ++i) {
                VendorInfo vendor = (VendorInfo) vendors.get(i);
                if (vendor == selected) {
                    this.selectedIndex = i;
                    return;
                }
            }
        }
        this.selectedIndex = -1;
    }

    @Override
    public final int getCount() {
        this.host.config.ensureLoaded();
        int count = this.host.config.vendors.size();
        if (this.selectedIndex >= 0) {
            --count; // one hidden row
        }
        return count;
    }

    @Override
    public final VendorInfo getItem(int position) {
        ConsentConfig config = this.host.config;
        config.ensureLoaded();
        ArrayList vendors = config.vendors;
        int selected = this.selectedIndex;
        // Example: with five vendors and selectedIndex 2, getCount is 4, and positions 0, 1, 2, 3
        // map to vendors 0, 1, 3, 4.
        int vendorPosition = selected >= 0 && position >= selected ? position + 1 : position;
        return (VendorInfo) vendors.get(vendorPosition);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // A view is inflated only when no convertView is supplied; a recycled view is reused
            // and just gets new item data. Either view must implement ItemDataHost.
            view = this.host.inflater.inflate(2131558416, parent, false);
        }
        ((ItemDataHost) view).setItemData(this.getItem(position));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        this.syncSelection();
        super.notifyDataSetChanged();
    }
}
