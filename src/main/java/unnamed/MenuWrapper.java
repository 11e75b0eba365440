/*
 * A platform Menu that delegates to a wrapped menu object and hands out wrapped menu items. The
 * wrapped object holds the real items. The inherited data field, when present, is a cache of item
 * wrappers that wrapMenuItem supplies. Operations that remove items update that cache before
 * changing the wrapped menu, so stale wrappers are not returned for items that no longer exist.
 * Sub-menus are returned as the wrapped object gives them, not passed through wrapMenuItem.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

public class MenuWrapper extends AbstractSpanLayout implements Menu {
    public final ConsentConfig wrapped;

    public MenuWrapper(Context context, ConsentConfig wrapped) {
        super(context);
        // A null wrapped object is rejected during construction, so every later call can use it
        // without a null check.
        if (wrapped == null) {
            Assertions.argumentError("Wrapped Object can not be null.");
            throw null;
        }
        this.wrapped = wrapped;
    }

    @Override // android.view.Menu
    public final MenuItem add(CharSequence title) {
        // The title-only overload uses 0 for group, id and order.
        return wrapMenuItem(wrapped.addInternal(0, 0, 0, title));
    }

    @Override // android.view.Menu
    public final SubMenu addSubMenu(CharSequence charSequence) {
        return wrapped.addSubMenu(0, 0, 0, charSequence);
    }

    @Override // android.view.Menu
    public final void clear() {
        // The cache may be null when no item has been wrapped yet, so it is checked before it is
        // cleared.
        MenuItemCache menuItemCache = (MenuItemCache) this.data;
        if (menuItemCache != null) {
            menuItemCache.clear();
        }
        this.wrapped.clear();
    }

    @Override // android.view.Menu
    public final void close() {
        this.wrapped.close();
    }

    @Override // android.view.Menu
    public final MenuItem findItem(int i) {
        return wrapMenuItem(this.wrapped.findItem(i));
    }

    @Override // android.view.Menu
    public final MenuItem getItem(int i) {
        return wrapMenuItem(this.wrapped.getItem(i));
    }

    @Override // android.view.Menu
    public final boolean hasVisibleItems() {
        return this.wrapped.hasVisibleItems();
    }

    @Override // android.view.Menu
    public final boolean isShortcutKey(int i, KeyEvent keyEvent) {
        return this.wrapped.isShortcutKey(i, keyEvent);
    }

    @Override // android.view.Menu
    public final boolean performIdentifierAction(int i, int item) {
        return this.wrapped.performIdentifierAction(i, item);
    }

    @Override // android.view.Menu
    public final boolean performShortcut(int i, KeyEvent keyEvent, int i4) {
        return this.wrapped.performShortcut(i, keyEvent, i4);
    }

    @Override // android.view.Menu
    public final void removeGroup(int i) {
        MenuItemCache menuItemCache = (MenuItemCache) this.data;
        if (menuItemCache != null) {
            int i4 = 0;
            while (true) {
                MenuItemCache menuItemCache2 = (MenuItemCache) this.data;
                if (i4 >= menuItemCache2.size) {
                    break;
                }
                // Every entry whose group matches is removed. The index steps back after each
                // removal so the entry that shifts into its place is checked too. For example,
                // with groups [5, 5, 7] and group 5, index 0 is removed twice, then 7 is kept and
                // the loop ends.
                if (((MenuItemSource) menuItemCache2.valueAt(i4)).getGroupId() == i) {
                    ((MenuItemCache) this.data).removeAt(i4);
                    i4--;
                }
                i4++;
            }
        }
        this.wrapped.removeGroup(i);
    }

    @Override // android.view.Menu
    public final void removeItem(int i) {
        if (((MenuItemCache) this.data) != null) {
            int i4 = 0;
            while (true) {
                MenuItemCache menuItemCache = (MenuItemCache) this.data;
                if (i4 >= menuItemCache.size) {
                    break;
                }
                // Unlike removeGroup, only the first cached entry with this item id is removed,
                // and the loop then stops.
                if (((MenuItemSource) menuItemCache.valueAt(i4)).getItemId() == i) {
                    ((MenuItemCache) this.data).removeAt(i4);
                    break;
                }
                i4++;
            }
        }
        this.wrapped.removeItem(i);
    }

    @Override // android.view.Menu
    public final void setGroupCheckable(int i, boolean checkable, boolean exclusive) {
        this.wrapped.setGroupCheckable(i, checkable, exclusive);
    }

    @Override // android.view.Menu
    public final void setGroupEnabled(int i, boolean enabled) {
        this.wrapped.setGroupEnabled(i, enabled);
    }

    @Override // android.view.Menu
    public final void setGroupVisible(int i, boolean visible) {
        this.wrapped.setGroupVisible(i, visible);
    }

    @Override // android.view.Menu
    public final void setQwertyMode(boolean isQwerty) {
        this.wrapped.setQwertyMode(isQwerty);
    }

    @Override // android.view.Menu
    public final int size() {
        // The count comes straight from the wrapped object's item list, not from the cache.
        return this.wrapped.items.size();
    }

    @Override // android.view.Menu
    public final SubMenu addSubMenu(int i) {
        return this.wrapped.addSubMenu(i);
    }

    @Override // android.view.Menu
    public final SubMenu addSubMenu(int group, int i3, int i4, CharSequence charSequence) {
        return this.wrapped.addSubMenu(group, i3, i4, charSequence);
    }

    @Override // android.view.Menu
    public final SubMenu addSubMenu(int group, int item, int order, int titleId) {
        return this.wrapped.addSubMenu(group, item, order, titleId);
    }

    @Override // android.view.Menu
    public final MenuItem add(int i) {
        return wrapMenuItem(this.wrapped.add(i));
    }

    @Override // android.view.Menu
    public final MenuItem add(int i, int i3, int i4, CharSequence charSequence) {
        return wrapMenuItem(this.wrapped.addInternal(i, i3, i4, charSequence));
    }

    @Override // android.view.Menu
    public final MenuItem add(int group, int item, int order, int titleId) {
        return wrapMenuItem(this.wrapped.add(group, item, order, titleId));
    }

    @Override // android.view.Menu
    public final int addIntentOptions(int i, int i4, int i5, ComponentName componentName, Intent[] intentArr, Intent intent, int i8, MenuItem[] menuItemArr) {
        // The wrapped menu fills a new array of the caller's length with its own items. Each entry
        // is then wrapped into the caller's array. A null array is passed through as null.
        MenuItem[] menuItemArrM = menuItemArr != null ? new MenuItem[menuItemArr.length] : null;
        int iAddIntentOptions = this.wrapped.addIntentOptions(i, i4, i5, componentName, intentArr, intent, i8, menuItemArrM);
        if (menuItemArrM != null) {
            int length = menuItemArrM.length;
            for (int i9 = 0; i9 < length; i9++) {
                menuItemArr[i9] = wrapMenuItem(menuItemArrM[i9]);
            }
        }
        return iAddIntentOptions;
    }
}
