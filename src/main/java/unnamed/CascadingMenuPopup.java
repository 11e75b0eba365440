/*
 * Shows a menu and its submenus as a cascade of popups anchored to a view. Each open menu is
 * paired with its popup and the side it opened on in showingMenus, root first. Menus set before
 * show() wait in pendingMenus. showMenu measures the content, builds a HoverPopupMenu and, when a
 * parent is open, places it beside the parent row that holds the submenu item, flipping sides when
 * the screen lacks room. onCloseMenu closes child menus before their parent, and closing the last
 * one removes the view listeners and notifies callback and dismissListener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public final class CascadingMenuPopup extends MenuPresenterBase implements View.OnKeyListener, PopupWindow.OnDismissListener {
    /**
     * Ordered root first, newest last; each entry pairs a popup (primary) with its menu
     * (secondary) and the direction it opened in (version), so the last entry is always the
     * top-most popup.
     */
    public final ArrayList<ConfigBundle> showingMenus = new ArrayList<>();
    /**
     * Menus handed to setMenu while nothing is showing; show() opens them in order and then clears
     * the list.
     */
    public final ArrayList<ConsentConfig> pendingMenus = new ArrayList<>();
    /**
     * Registered on the anchor's ViewTreeObserver in show() and removed when the last menu closes.
     */
    public final GlobalLayoutHandler globalLayoutListener = new GlobalLayoutHandler(this, 2);
    /**
     * Added to attachedView on every show() and removed when the last menu closes.
     */
    public final AttachStateHandler attachStateListener = new AttachStateHandler(this, 1);
    /**
     * Set as the hover listener of every popup that showMenu creates.
     */
    public final MenuHoverHandler cascadeDismissListener = new MenuHoverHandler(this, 11);
    public final Context context;
    public final int defStyleAttr;
    public final int defStyleRes;
    public final boolean showIcons;
    public View anchorView;
    public View attachedView;
    public boolean forceShowIcon;
    /**
     * 1 means the next submenu opens to the right of its parent, 0 to the left; showMenu may flip
     * it when the screen lacks room, and onCloseMenu restores it from the new top entry.
     */
    public int popupDirection;
    public ViewTreeObserver treeObserver;
    /**
     * gravity is the value passed to setHorizontalOffset; absoluteGravity is that value resolved
     * against the anchor's layout direction and is what the popups receive.
     */
    public int gravity = 0;
    public int absoluteGravity = 0;
    public boolean showTitle;
    /**
     * When true, onCloseMenu strips the exit transition and animation from a popup before
     * dismissing it.
     */
    public boolean hasExitAnimation;
    public final Handler handler;
    public final int maxMenuWidth;
    public boolean hasHorizontalOffset;
    public boolean hasVerticalOffset;
    public int horizontalOffset;
    public PopupWindow.OnDismissListener dismissListener;
    public ConsentListener callback;
    public int verticalOffset;

    public CascadingMenuPopup(Context context, View anchor, int defStyleAttr, int defStyleRes, boolean showIcons) {
        this.context = context;
        this.anchorView = anchor;
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
        this.showIcons = showIcons;
        this.forceShowIcon = false;
        // Layout direction 1 is right-to-left, so right-to-left anchors start cascading leftward
        // (0) and all others rightward (1).
        this.popupDirection = anchor.getLayoutDirection() == 1 ? 0 : 1;
        Resources resources = context.getResources();
        // The width cap is half the screen or the dimension resource, whichever is larger; on a
        // 1080-pixel-wide screen the halved value is 540, used unless the resource is larger.
        this.maxMenuWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2, resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
        this.handler = new Handler();
    }

    @Override
    public final boolean isShowing() {
        ArrayList arrayList = this.showingMenus;
        if (arrayList.size() <= 0 || !((ConfigBundle) arrayList.get(0)).primary.popupWindow.isShowing()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onSubMenuSelected(ConsentRequest consentRequest) {
        Iterator it = this.showingMenus.iterator();
        while (it.hasNext()) {
            ConfigBundle configBundle = (ConfigBundle) it.next();
            if (consentRequest == configBundle.secondary) {
                configBundle.primary.listView.requestFocus();
                return true;
            }
        }
        if (consentRequest.hasVisibleItems()) {
            setMenu(consentRequest);
            ConsentListener consentListener = this.callback;
            if (consentListener != null) {
                consentListener.onSubMenuSelected(consentRequest);
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean isOverflowVisible() {
        return false;
    }

    @Override
    public final void dismiss() {
        ArrayList arrayList = this.showingMenus;
        int size = arrayList.size();
        if (size > 0) {
            ConfigBundle[] configBundleArr = (ConfigBundle[]) arrayList.toArray(new ConfigBundle[size]);
            for (int i = size - 1; i >= 0; i--) {
                ConfigBundle configBundle = configBundleArr[i];
                if (configBundle.primary.popupWindow.isShowing()) {
                    configBundle.primary.dismiss();
                }
            }
        }
    }

    @Override
    public final void onCloseMenu(ConsentConfig consentConfig, boolean allMenusAreClosing) {
        int index;
        ArrayList arrayList = this.showingMenus;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                index = -1;
                break;
            } else if (consentConfig == ((ConfigBundle) arrayList.get(i)).secondary) {
                index = i;
                break;
            } else {
                i++;
            }
        }
        if (index < 0) {
            return;
        }
        int nextIndex = index + 1;
        if (nextIndex < arrayList.size()) {
            ((ConfigBundle) arrayList.get(nextIndex)).secondary.close(false);
        }
        ConfigBundle configBundle = (ConfigBundle) arrayList.remove(index);
        ConsentConfig closedMenu = configBundle.secondary;
        DropdownDelegate dropdownDelegate = configBundle.primary;
        PopupWindow popupWindow = dropdownDelegate.popupWindow;
        // The presenter is unregistered from the closed menu before its popup is dismissed.
        closedMenu.removeMenuPresenter(this);
        if (this.hasExitAnimation) {
            popupWindow.setExitTransition(null);
            popupWindow.setAnimationStyle(0);
        }
        dropdownDelegate.dismiss();
        int remaining = arrayList.size();
        if (remaining > 0) {
            this.popupDirection = ((ConfigBundle) arrayList.get(remaining - 1)).version;
        } else {
            this.popupDirection = this.anchorView.getLayoutDirection() != 1 ? 1 : 0;
        }
        // After the last menu closes, the anchor listeners are taken off. dismissListener and
        // attachedView are used without null checks, so setOnDismissListener and show() must have
        // run before this point.
        if (remaining == 0) {
            dismiss();
            ConsentListener consentListener = this.callback;
            if (consentListener != null) {
                consentListener.updateMenuPanel(consentConfig, true);
            }
            ViewTreeObserver viewTreeObserver = this.treeObserver;
            if (viewTreeObserver != null) {
                // A dead observer can no longer accept removals; it is dropped either way so the
                // next show() registers the layout listener again.
                if (viewTreeObserver.isAlive()) {
                    this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
                }
                this.treeObserver = null;
            }
            this.attachedView.removeOnAttachStateChangeListener(this.attachStateListener);
            this.dismissListener.onDismiss();
            return;
        }
        if (allMenusAreClosing) {
            ((ConfigBundle) arrayList.get(0)).secondary.close(false);
        }
    }

    @Override
    public final void setCallback(ConsentListener consentListener) {
        this.callback = consentListener;
    }

    @Override
    public final void updateAdapters() {
        Iterator it = this.showingMenus.iterator();
        while (it.hasNext()) {
            ListAdapter adapter = ((ConfigBundle) it.next()).primary.listView.getAdapter();
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                MenuAdapter menuAdapter = (MenuAdapter) headerViewListAdapter.getWrappedAdapter();
                menuAdapter.notifyDataSetChanged();
            } else {
                MenuAdapter menuAdapter2 = (MenuAdapter) adapter;
                menuAdapter2.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final DropDownListView getListView() {
        ArrayList arrayList = this.showingMenus;
        if (arrayList.isEmpty()) {
            return null;
        }
        return ((ConfigBundle) ListHelpers.fromEnd(1, arrayList)).primary.listView;
    }

    @Override
    public final void setMenu(ConsentConfig consentConfig) {
        consentConfig.addMenuPresenter(this, this.context);
        if (isShowing()) {
            showMenu(consentConfig);
        } else {
            this.pendingMenus.add(consentConfig);
        }
    }

    @Override
    public final void setAnchorView(View anchor) {
        if (this.anchorView != anchor) {
            this.anchorView = anchor;
            this.absoluteGravity = Gravity.getAbsoluteGravity(this.gravity, anchor.getLayoutDirection());
        }
    }

    @Override
    public final void setForceShowIcon(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    @Override
    public final void setHorizontalOffset(int gravity) {
        if (this.gravity != gravity) {
            this.gravity = gravity;
            this.absoluteGravity = Gravity.getAbsoluteGravity(gravity, this.anchorView.getLayoutDirection());
        }
    }

    @Override
    public final void onDismiss() {
        ArrayList arrayList = this.showingMenus;
        int size = arrayList.size();
        int i = 0;
        ConfigBundle configBundle;
        while (true) {
            if (i >= size) {
                configBundle = null;
                break;
            }
            configBundle = (ConfigBundle) arrayList.get(i);
            if (!configBundle.primary.popupWindow.isShowing()) {
                break;
            } else {
                i++;
            }
        }
        if (configBundle != null) {
            configBundle.secondary.close(false);
        }
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP and code 82 is KeyEvent.KEYCODE_MENU, so releasing the
        // Menu key in any popup list closes the whole cascade.
        if (keyEvent.getAction() == 1 && keyCode == 82) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public final void setVerticalOffset(int offset) {
        this.hasHorizontalOffset = true;
        this.horizontalOffset = offset;
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    @Override
    public final void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    public final void setContentWidth(int offset) {
        this.hasVerticalOffset = true;
        this.verticalOffset = offset;
    }

    @Override
    public final void show() {
        if (isShowing()) {
            return;
        }
        ArrayList arrayList = this.pendingMenus;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            showMenu((ConsentConfig) it.next());
        }
        arrayList.clear();
        View view = this.anchorView;
        this.attachedView = view;
        if (view != null) {
            boolean addListener = this.treeObserver == null;
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            this.treeObserver = viewTreeObserver;
            if (addListener) {
                viewTreeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
            }
            this.attachedView.addOnAttachStateChangeListener(this.attachStateListener);
        }
    }

    /**
     * Creates and shows a popup for the given menu; when another menu is already showing,
     * the popup is placed next to the item that opened it.
     */
    public final void showMenu(ConsentConfig consentConfig) {
        int measureContentWidth;
        View view;
        int direction;
        int showOnRight;
        MenuItem menuItem = null;
        Context context = this.context;
        LayoutInflater from = LayoutInflater.from(context);
        MenuAdapter menuAdapter = new MenuAdapter(consentConfig, from, this.showIcons, R.layout.abc_popup_menu_item_layout);
        // A root menu gets forced icons only through forceShowIcon. A submenu forces icons when
        // any visible item has one, so rows stay aligned when only some items have icons.
        if (!isShowing() && this.forceShowIcon) {
            menuAdapter.forceShowIcon = true;
        } else if (isShowing()) {
            int size = consentConfig.items.size();
            int itemIndex = 0;
            boolean hasIcon;
            while (true) {
                if (itemIndex >= size) {
                    hasIcon = false;
                    break;
                }
                MenuItem item = consentConfig.getItem(itemIndex);
                if (item.isVisible() && item.getIcon() != null) {
                    hasIcon = true;
                    break;
                }
                itemIndex++;
            }
            menuAdapter.forceShowIcon = hasIcon;
        }
        // The width is measured from the adapter's rows and capped at maxMenuWidth.
        measureContentWidth = MenuPresenterBase.measureContentWidth(menuAdapter, context, this.maxMenuWidth);
        HoverPopupMenu hoverPopupMenu = new HoverPopupMenu(context, null, this.defStyleAttr, this.defStyleRes);
        hoverPopupMenu.listener = this.cascadeDismissListener;
        hoverPopupMenu.presenter = this;
        PopupWindow popupWindow = hoverPopupMenu.popupWindow;
        popupWindow.setOnDismissListener(this);
        hoverPopupMenu.anchorView = this.anchorView;
        hoverPopupMenu.gravity = this.absoluteGravity;
        hoverPopupMenu.overlapAnchor = true;
        popupWindow.setFocusable(true);
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED.
        popupWindow.setInputMethodMode(2);
        hoverPopupMenu.setAdapter(menuAdapter);
        hoverPopupMenu.setContentWidth(measureContentWidth);
        hoverPopupMenu.gravity = this.absoluteGravity;
        ArrayList arrayList = this.showingMenus;
        ConfigBundle configBundle;
        // With a parent open, the parent's item whose submenu is this menu is looked up by
        // identity, then its on-screen row view. The row is used only if it is currently laid out:
        // at adapter position 5 with one header and first visible position 2, the child index is
        // 4, valid only when the list has more than 4 children.
        if (arrayList.size() > 0) {
            configBundle = (ConfigBundle) ListHelpers.fromEnd(1, arrayList);
            ConsentConfig parentMenu = configBundle.secondary;
            int parentSize = parentMenu.items.size();
            for (int i = 0; i < parentSize; i++) {
                MenuItem item2 = parentMenu.getItem(i);
                if (item2.hasSubMenu() && consentConfig == item2.getSubMenu()) {
                    menuItem = item2;
                    break;
                }
            }
            if (menuItem == null) {
                view = null;
            } else {
                DropDownListView dropDownListView = configBundle.primary.listView;
                ListAdapter adapter = dropDownListView.getAdapter();
                int headersCount;
                MenuAdapter wrappedAdapter;
                int childIndex;
                int position = -1;
                if (adapter instanceof HeaderViewListAdapter) {
                    HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                    headersCount = headerViewListAdapter.getHeadersCount();
                    wrappedAdapter = (MenuAdapter) headerViewListAdapter.getWrappedAdapter();
                } else {
                    wrappedAdapter = (MenuAdapter) adapter;
                    headersCount = 0;
                }
                int count = wrappedAdapter.getCount();
                for (int i = 0; i < count; i++) {
                    if (menuItem == wrappedAdapter.getItem(i)) {
                        position = i;
                        break;
                    }
                }
                if (position != -1 && (childIndex = (position + headersCount) - dropDownListView.getFirstVisiblePosition()) >= 0 && childIndex < dropDownListView.getChildCount()) {
                    view = dropDownListView.getChildAt(childIndex);
                } else {
                    view = null;
                }
            }
        } else {
            view = null;
            configBundle = null;
        }
        // A submenu beside a parent row has touch-modal mode turned off: through reflection up to
        // API 28, where any failure is ignored, and through the helper on later versions.
        if (view != null) {
            if (Build.VERSION.SDK_INT <= 28) {
                Method method = HoverPopupMenu.setTouchModalMethod;
                if (method != null) {
                    try {
                        method.invoke(popupWindow, Boolean.FALSE);
                    } catch (Exception unused) {
                    }
                }
            } else {
                LocusIdFactory.clearTouchModal(popupWindow);
            }
            popupWindow.setEnterTransition(null);
            DropDownListView dropDownListView2 = ((ConfigBundle) arrayList.get(arrayList.size() - 1)).primary.listView;
            int[] location = new int[2];
            dropDownListView2.getLocationOnScreen(location);
            Rect rect = new Rect();
            this.attachedView.getWindowVisibleDisplayFrame(rect);
            // Rightward cascades flip left when the parent's left edge plus its width plus the new
            // width passes the visible frame's right edge. For example, 600 + 400 + 300 = 1300
            // exceeds 1080, so the menu opens left. Leftward cascades flip right when the new
            // width does not fit left of the parent.
            if (this.popupDirection == 1) {
                if (location[0] + dropDownListView2.getWidth() + measureContentWidth > rect.right) {
                    direction = 0;
                } else {
                    direction = 1;
                }
            } else if (location[0] - measureContentWidth >= 0) {
                direction = 0;
            } else {
                direction = 1;
            }
            if (direction == 1) {
                showOnRight = 1;
            } else {
                showOnRight = 0;
            }
            // The chosen side is remembered and stored in the new entry, so later submenus keep
            // cascading the same way.
            this.popupDirection = direction;
            hoverPopupMenu.anchorView = view;
            // The offset is relative to the anchoring row, and the value 5 is Gravity.RIGHT.
            // Without right gravity, for a 400-pixel row and a 300-pixel menu, opening right gives
            // +400 and opening left gives -300. With right gravity, opening left gives -400, and
            // opening right keeps the measured width.
            if ((this.absoluteGravity & 5) == 5) {
                if (showOnRight == 0) {
                    measureContentWidth = 0 - view.getWidth();
                }
            } else if (showOnRight != 0) {
                measureContentWidth = view.getWidth();
            } else {
                measureContentWidth = 0 - measureContentWidth;
            }
            hoverPopupMenu.horizontalOffset = measureContentWidth;
            hoverPopupMenu.hasVerticalOffset = true;
            hoverPopupMenu.hasHorizontalOffset = true;
            hoverPopupMenu.setVerticalOffset(0);
        } else {
            // Root popups take the caller's offsets and a copy of epicenterBounds, so later
            // changes to that Rect do not reach this popup.
            if (this.hasHorizontalOffset) {
                hoverPopupMenu.horizontalOffset = this.horizontalOffset;
            }
            if (this.hasVerticalOffset) {
                hoverPopupMenu.setVerticalOffset(this.verticalOffset);
            }
            Rect rect2 = this.epicenterBounds;
            hoverPopupMenu.epicenterBounds = rect2 != null ? new Rect(rect2) : null;
        }
        // The entry is pushed before show(), so isShowing and getListView already see the new
        // popup.
        arrayList.add(new ConfigBundle(hoverPopupMenu, consentConfig, this.popupDirection));
        hoverPopupMenu.show();
        DropDownListView dropDownListView3 = hoverPopupMenu.listView;
        dropDownListView3.setOnKeyListener(this);
        // Only a root menu gets the title header, and only when showTitle is set and the menu has
        // a header title. The header row is disabled and not selectable, and the popup is shown
        // again after it is added.
        if (configBundle == null && this.showTitle && consentConfig.headerTitle != null) {
            FrameLayout frameLayout = (FrameLayout) from.inflate(R.layout.abc_popup_menu_header_item_layout, dropDownListView3, false);
            TextView textView = (TextView) frameLayout.findViewById(android.R.id.title);
            frameLayout.setEnabled(false);
            textView.setText(consentConfig.headerTitle);
            dropDownListView3.addHeaderView(frameLayout, null, false);
            hoverPopupMenu.show();
        }
    }
}
