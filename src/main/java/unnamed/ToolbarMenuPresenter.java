/*
 * Expands a menu item's action view into a toolbar and collapses it again, keeping track of the
 * one expanded item. isBlocked performs the expansion and canLoad undoes it. reset and initialize
 * collapse the expanded item when it no longer belongs to the current menu or when the menu is
 * being replaced. The toolbar children set aside during expansion are kept in toolbar.E until the
 * collapse puts them back.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements BannerController {
    public ConsentConfig menu;
    public VendorInfo expandedItem;
    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean shouldShow(ConsentRequest consentRequest) {
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void applyConfig(ConsentConfig consentConfig, boolean enabled) {
    }

    @Override
    public final boolean canLoad(VendorInfo vendorInfo) {
        Toolbar toolbar = this.toolbar;
        View actionView = toolbar.i;
        if (actionView instanceof ActionViewWrapper) {
            ((ActionViewContainer) ((ActionViewWrapper) actionView)).actionView.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.i);
        toolbar.removeView(toolbar.h);
        toolbar.i = null;
        // isBlocked collects children from the last one down, so E holds them in reverse of their
        // original order, and adding them from the list's end restores that order. Example:
        // children x, y, z are stored as z, y, x and re-added as x, y, z.
        ArrayList arrayList = toolbar.E;
        int size = arrayList.size();
        while (true) {
            size--;
            if (size < 0) {
                break;
            }
            toolbar.addView((View) arrayList.get(size));
        }
        arrayList.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        vendorInfo.isActionViewExpanded = false;
        vendorInfo.menu.onItemsChanged(false);
        toolbar.w();
        return true;
    }

    @Override
    public final boolean isBlocked(VendorInfo vendorInfo) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        ViewParent parent = toolbar.h.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.h);
            }
            toolbar.addView(toolbar.h);
        }
        View actionView = vendorInfo.getActionView();
        toolbar.i = actionView;
        this.expandedItem = vendorInfo;
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.i);
            }
            // New layout params give the action view viewType 2, which keeps it from being removed
            // by the loop below.
            ToolbarLayoutParams layoutParams = Toolbar.h();
            layoutParams.gravity = (toolbar.n & 112) | 8388611;
            layoutParams.viewType = 2;
            toolbar.i.setLayoutParams(layoutParams);
            toolbar.addView(toolbar.i);
        }
        // Scanning from the last child down keeps indices valid while removing; only views with
        // viewType 2 and toolbar.a stay attached.
        for (int childCount = toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = toolbar.getChildAt(childCount);
            if (((ToolbarLayoutParams) childAt.getLayoutParams()).viewType != 2 && childAt != toolbar.a) {
                toolbar.removeViewAt(childCount);
                toolbar.E.add(childAt);
            }
        }
        toolbar.requestLayout();
        vendorInfo.isActionViewExpanded = true;
        vendorInfo.menu.onItemsChanged(false);
        View view = toolbar.i;
        if (view instanceof ActionViewWrapper) {
            ((ActionViewContainer) ((ActionViewWrapper) view)).actionView.onActionViewExpanded();
        }
        toolbar.w();
        return true;
    }

    @Override
    public final void reset() {
        // An expanded item that is still found in the current menu is left as it is. If the item
        // is not found, or there is no menu, it is collapsed.
        if (this.expandedItem != null) {
            ConsentConfig consentConfig = this.menu;
            if (consentConfig != null) {
                int size = consentConfig.items.size();
                for (int i = 0; i < size; i++) {
                    if (this.menu.getItem(i) == this.expandedItem) {
                        return;
                    }
                }
            }
            canLoad(this.expandedItem);
        }
    }

    @Override
    public final void initialize(Context context, ConsentConfig consentConfig) {
        ConsentConfig consentConfig2 = this.menu;
        // Before the menu is switched, an item expanded under the old menu is collapsed through
        // that old menu.
        if (consentConfig2 != null) {
            VendorInfo vendorInfo = this.expandedItem;
            if (vendorInfo != null) {
                consentConfig2.collapseItemActionView(vendorInfo);
            }
        }
        this.menu = consentConfig;
    }
}
