/*
 * Keeps menu providers in a copy-on-write list, offers each selected item to them in list order,
 * and tracks one lifecycle container per provider for removal. Removal detaches that container's
 * observer and then runs the invalidate callback.
 */
package unnamed;

import android.view.MenuItem;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuProviderRegistry {

    public final Runnable invalidateMenu;
    public final CopyOnWriteArrayList providers = new CopyOnWriteArrayList();
    public final HashMap lifecycleObservers = new HashMap();

    public MenuProviderRegistry(Runnable runnable) {
        this.invalidateMenu = runnable;
    }

    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // Stops at the first provider that handles the item; each provider must be a
        // DelegatingMenuProvider, and the copy-on-write iterator tolerates removal during the
        // loop.
        for (MenuItemProvider provider : (CopyOnWriteArrayList<MenuItemProvider>) this.providers) {
            if (((DelegatingMenuProvider) provider).delegate.q(menuItem)) {
                return true;
            }
        }
        return false;
    }

    public final void removeMenuProvider(MenuItemProvider provider) {
        this.providers.remove(provider);
        LifecycleContainer container = (LifecycleContainer) this.lifecycleObservers.remove(provider);
        // Providers without a map entry skip the detach, but the menu is still invalidated.
        if (container != null) {
            container.lifecycle.c(container.observer);
            container.observer = null;
        }
        this.invalidateMenu.run();
    }
}
