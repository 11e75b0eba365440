/*
 * Wraps a MenuItem.OnActionExpandListener so that expand and collapse events reach it with the
 * item first passed through wrapper.wrapMenuItem. The listener's boolean result is returned
 * unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuItem.OnActionExpandListener listener;
    public final MenuItemWrapper wrapper;

    public MenuItemExpandListenerWrapper(final MenuItemWrapper wrapper, final MenuItem.OnActionExpandListener listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(final MenuItem item) {
        // The listener is dereferenced on every event, so it must be non-null.
        return this.listener.onMenuItemActionCollapse(this.wrapper.wrapMenuItem(item));
    }

    @Override
    public final boolean onMenuItemActionExpand(final MenuItem item) {
        return this.listener.onMenuItemActionExpand(this.wrapper.wrapMenuItem(item));
    }
}
