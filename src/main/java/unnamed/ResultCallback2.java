/*
 * Single-method callback that receives a TabLayout tab as its result.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public interface ResultCallback2 {
    void onResult(TabLayout.Tab tab);
}
