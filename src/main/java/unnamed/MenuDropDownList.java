/*
 * Gives a dropdown list menu behaviour: it reports hover enter and exit per item to an optional
 * listener, and arrow keys open a submenu or close the menu. Both handlers cast the adapter to
 * MenuAdapter, either directly or unwrapped from a HeaderViewListAdapter.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class MenuDropDownList extends DropDownListView {
    public final int closeSubmenuKeyCode;
    public MenuHoverListener hoverListener;
    public VendorInfo hoveredItem;
    public final int openSubmenuKeyCode;

    public MenuDropDownList(Context context, boolean hijackFocus) {
        super(context, hijackFocus);
        // Layout direction 1 is right-to-left: the left arrow (21) opens a submenu and the right
        // arrow (22) closes it. Left-to-right swaps the two.
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            this.openSubmenuKeyCode = 21;
            this.closeSubmenuKeyCode = 22;
            return;
        }
        this.openSubmenuKeyCode = 22;
        this.closeSubmenuKeyCode = 21;
    }

    @Override
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        if (this.hoverListener != null) {
            ListAdapter adapter = getAdapter();
            MenuAdapter menuAdapter = null;
            int headersCount = 0;
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                menuAdapter = (MenuAdapter) headerViewListAdapter.getWrappedAdapter();
                headersCount = headerViewListAdapter.getHeadersCount();
            } else {
                menuAdapter = (MenuAdapter) adapter;
            }
            VendorInfo vendorInfo = null;
            int position;
            // Action 10 is hover exit, which leaves no item hovered. Otherwise header rows are
            // subtracted, so with one header, list row 3 maps to menu item 2; rows outside the
            // item range give null.
            if (motionEvent.getAction() != 10 && (position = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY())) != -1 && (position -= headersCount) >= 0 && position < menuAdapter.getCount()) {
                vendorInfo = menuAdapter.getItem(position);
            }
            VendorInfo vendorInfo2 = this.hoveredItem;
            // Exit for the old item is sent before enter for the new one; nothing is sent if the
            // item is unchanged.
            if (vendorInfo2 != vendorInfo) {
                MenuBuilder menuBuilder = menuAdapter.a;
                if (vendorInfo2 != null) {
                    this.hoverListener.onItemHoverExit(menuBuilder, vendorInfo2);
                }
                this.hoveredItem = vendorInfo;
                if (vendorInfo != null) {
                    this.hoverListener.onItemHoverEnter(menuBuilder, vendorInfo);
                }
            }
        }
        return super.onHoverEvent(motionEvent);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
        boolean handled = true;
        // The open key counts as handled even when the item is disabled or has no submenu; only
        // enabled items with a submenu are clicked.
        if (listMenuItemView != null && keyCode == this.openSubmenuKeyCode) {
            if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
            }
        } else {
            if (listMenuItemView != null && keyCode == this.closeSubmenuKeyCode) {
                // The close key clears the selection and then closes the adapter's menu, passing
                // false.
                setSelection(-1);
                ListAdapter adapter = getAdapter();
                MenuAdapter menuAdapter = adapter instanceof HeaderViewListAdapter ? (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (MenuAdapter) adapter;
                menuAdapter.a.close(false);
                return true;
            }
            handled = super.onKeyDown(keyCode, keyEvent);
        }
        return handled;
    }

    public void setHoverListener(MenuHoverListener menuHoverListener) {
        this.hoverListener = menuHoverListener;
    }
}
