/*
 * Callback pair for menu events: a selected item, which returns a boolean, and the menu closing,
 * each given a ConsentConfig.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemActionListener {
    void onMenuClosed(ConsentConfig consentConfig);

    boolean onMenuItemSelected(ConsentConfig consentConfig, MenuItem menuItem);
}
