/*
 * Holds the views of one inflated row layout together with a viewType that decides how the root is
 * typed when getRoot returns it. All nineteen view slots are typed Object, so one binding class
 * can hold layouts whose views differ in type.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewHolderBinding implements RootProvider {
    public final int viewType;

    /**
     * Arguments are stored by position: the nth parameter goes into the nth field declared below,
     * whatever its name says, so textView lands in imageView and iconView in titleView.
     */
    public ViewHolderBinding(ViewGroup rootView, View headerView, View textView, TextView iconView, View sectionView, View bottomSheetView, View bottomSheetButton, TextView closeButton, View countryListView, View permissionButton, View locationButton, Object dividerView, View messageView, View tosKeySet, View purposeContainer, View agreeButton, View agreedView, View disagreeView, ViewGroup acceptCheckbox, int viewType) {
        this.viewType = viewType;
        this.rootView = rootView;
        this.headerView = headerView;
        this.imageView = textView;
        this.titleView = iconView;
        this.priceView = sectionView;
        this.subtitleView = bottomSheetView;
        this.badgeView = bottomSheetButton;
        this.labelView = closeButton;
        this.divider = countryListView;
        this.actionView = permissionButton;
        this.iconView = locationButton;
        this.contentLayout = dividerView;
        this.footerView = messageView;
        this.cardView = tosKeySet;
        this.buttonView = purposeContainer;
        this.closeView = agreeButton;
        this.expandedItems = agreedView;
        this.collapsedItems = disagreeView;
        this.containerView = acceptCheckbox;
    }

    /**
     * No slot is type-checked on the way in, and getRoot is the only member that reads one back.
     */
    public final Object rootView;
    public final Object headerView;
    public final Object imageView;
    public final Object titleView;
    public final Object priceView;
    public final Object subtitleView;
    public final Object badgeView;
    public final Object labelView;
    public final Object divider;
    public final Object actionView;
    public final Object iconView;
    public final Object contentLayout;
    public final Object footerView;
    public final Object cardView;
    public final Object buttonView;
    public final Object closeView;
    public final Object expandedItems;
    public final Object collapsedItems;
    public final Object containerView;

    @Override
    public View getRoot() {
        int viewType = this.viewType;
        Object rootView = this.rootView;
        // The root must be a CardView when viewType is 1 and a ConstraintLayout for any other
        // value; otherwise the cast throws ClassCastException.
        switch (viewType) {
            case 1:
                return (CardView) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
