/*
 * Single callback for menu item clicks; the implementation returns a boolean result to whoever
 * dispatched the click.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemClickListener {
    boolean onMenuItemClick(MenuItem menuItem);
}
