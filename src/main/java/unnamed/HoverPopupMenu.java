/*
 * Dropdown delegate that builds its list as a MenuDropDownList with itself as hover listener and
 * relays cancelPending and scheduleNext calls to an optional CoroutineJobHolder listener, doing
 * nothing while that listener is null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class HoverPopupMenu extends DropdownDelegate implements MenuHoverListener {
    /**
     * Null on SDK levels above 28 or when PopupWindow has no setTouchModal(boolean), so users must
     * check it before invoking.
     */
    public static final Method setTouchModalMethod;
    public CoroutineJobHolder listener;

    @Override
    public final void cancelPending(MenuModel menu, MenuItem menuItem) {
        CoroutineJobHolder coroutineJobHolder = this.listener;
        if (coroutineJobHolder != null) {
            coroutineJobHolder.cancelPending(menu, menuItem);
        }
    }

    @Override
    public final void scheduleNext(MenuModel menu, ConsentListener2 item) {
        CoroutineJobHolder coroutineJobHolder = this.listener;
        if (coroutineJobHolder != null) {
            coroutineJobHolder.scheduleNext(menu, item);
        }
    }

    public HoverPopupMenu(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    @Override // unnamed.DropdownDelegate
    public final PopupListView createDropDownList(Context context, boolean z) {
        MenuDropDownList dropDownList = new MenuDropDownList(context, z);
        // A fresh list is created on each call and wired to this delegate as its hover listener; z
        // is passed to the list unchanged.
        dropDownList.setHoverListener(this);
        return dropDownList;
    }

    static {
        // looked up reflectively; only used up to API 28
        Method method = null;
        try {
            if (Build.VERSION.SDK_INT <= 28) {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
            }
        } catch (NoSuchMethodException ignored) {
        }
        setTouchModalMethod = method;
    }
}
