/*
 * Lazily builds a menu popup for an anchor view and shows it, optionally at an offset. ensurePopup
 * creates a CompactPopup when the screen's smaller real dimension is below
 * abc_cascading_menus_min_smallest_width and a CascadingMenuPopup otherwise, copies the helper's
 * settings into it and caches it. showAt goes through ensurePopup, and dismiss drops the cache.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupHelper {
    public View anchorView;
    public final Context context;
    public PopupWindow.OnDismissListener dismissListener;
    public ConsentListener itemListener;
    public MenuPresenterBase popup;
    public final int popupHeight;
    public final int popupWidth;
    public final boolean isModal;
    public boolean focusable = false;
    /**
     * 8388611 is Gravity.START; showAt resolves it against the anchor's layout direction.
     */
    public int gravity = 8388611;
    public final PopupDismissHandler internalDismissListener = new PopupDismissHandler(this);
    public final ConsentConfig anchor;

    public PopupHelper(int i, int i6, ConsentConfig consentConfig, Context context, View view, boolean z) {
        this.context = context;
        this.anchor = consentConfig;
        this.anchorView = view;
        this.isModal = z;
        this.popupWidth = i;
        this.popupHeight = i6;
    }

    public final MenuPresenterBase ensurePopup() {
        MenuPresenterBase cascadingMenuPopup;
        // Settings are copied only when the popup is created, so later changes to itemListener,
        // focusable or gravity reach it only after dismiss clears the cache.
        if (this.popup == null) {
            Display defaultDisplay = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            if (Math.min(point.x, point.y) < this.context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                cascadingMenuPopup = new CompactPopup(this.popupWidth, this.popupHeight, this.anchor, this.context, this.anchorView, this.isModal);
            } else {
                cascadingMenuPopup = new CascadingMenuPopup(this.context, this.anchorView, this.popupWidth, this.popupHeight, this.isModal);
            }
            cascadingMenuPopup.setMenu(this.anchor);
            cascadingMenuPopup.setOnDismissListener(this.internalDismissListener);
            cascadingMenuPopup.setAnchorView(this.anchorView);
            cascadingMenuPopup.setItemListener(this.itemListener);
            cascadingMenuPopup.setForceShowIcon(this.focusable);
            cascadingMenuPopup.setHorizontalOffset(this.gravity);
            this.popup = cascadingMenuPopup;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        MenuPresenterBase menuPresenterBase = this.popup;
        // Returns false when no popup has been built yet or after dismiss.
        return menuPresenterBase != null && menuPresenterBase.isShowing();
    }

    public void dismiss() {
        // The cache is cleared before the listener runs, so a listener that shows the popup again
        // gets a freshly built one.
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void showAt(int i, int i6, boolean z, boolean z5) {
        MenuPresenterBase ensurePopup = ensurePopup();
        ensurePopup.setShowTitle(z5);
        // When the flag is false, the offsets and epicenter are not touched and the popup shows
        // with its earlier placement.
        if (z) {
            int absoluteGravity = Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection());
            // Masking with 7 keeps the horizontal part of the gravity, and 5 is Gravity.RIGHT, so
            // a right-aligned popup moves its x offset left by the anchor width. For example,
            // START under RTL resolves to RIGHT, so x 300 with a 100px anchor gives 200.
            if ((absoluteGravity & 7) == 5) {
                i -= this.anchorView.getWidth();
            }
            ensurePopup.setHorizontalOffset(i);
            ensurePopup.setVerticalOffset(i6);
        }
        if (z) {
            // Touch area of 48dp centred on the requested position.
            int i10 = (int) ((this.context.getResources().getDisplayMetrics().density * 48.0f) / 2.0f);
            // The rect uses the adjusted x. For example, density 3.0 gives a half-size of 72, so x
            // 200 and y 50 yield (128, -22, 272, 122).
            ensurePopup.epicenterBounds = new Rect(i - i10, i6 - i10, i + i10, i6 + i10);
        }
        ensurePopup.show();
    }
}
