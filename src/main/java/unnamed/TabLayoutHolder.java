/*
 * Pairs a TabLayout with a mutable dirty flag that starts out false.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutHolder {
    public boolean dirty;
    public final TabLayout tabLayout;

    public TabLayoutHolder(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
