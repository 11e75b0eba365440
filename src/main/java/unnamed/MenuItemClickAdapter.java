/*
 * Handles menu clicks in one of two ways, chosen by kind. Kind 0 reflectively invokes the Method
 * held in methodOrRealListener on target. Kind 1 passes the item, wrapped by
 * MenuItemWrapper.wrapMenuItem, to another listener held in target.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {
    public static final Class[] menuItemParamTypes = {MenuItem.class};
    public Object methodOrRealListener;
    public final int kind;
    public Object target;

    /**
     * Kind 0 leaves methodOrRealListener and target null; both must be set before a click arrives.
     */
    public MenuItemClickAdapter() {
        kind = 0;
    }

    public MenuItemClickAdapter(MenuItemWrapper wrapper,
                                MenuItem.OnMenuItemClickListener origListener) {
        kind = 1;
        this.methodOrRealListener = wrapper;
        this.target = origListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 0:
                Method method =
                        (Method) methodOrRealListener;
                try {
                    // A boolean result is passed through; a method with any other return type
                    // counts as handled and yields true.
                    if (method.getReturnType() == Boolean.TYPE) {
                        return ((Boolean) method.invoke(target, item)).booleanValue();
                    }
                    method.invoke(target, item);
                    return true;
                } catch (Exception e) {
                    // Any exception, including one thrown inside the invoked method, goes to
                    // ThrowingHelper.throwRuntime; the false below is reached only if that call
                    // returns.
                    ThrowingHelper.throwRuntime(e);
                    return false;
                }
            default:
                return ((MenuItem.OnMenuItemClickListener) target)
                        .onMenuItemClick(((MenuItemWrapper) methodOrRealListener).wrapMenuItem(item));
        }
    }
}
