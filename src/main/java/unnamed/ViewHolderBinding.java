package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a root view and child objects; viewType picks the root cast.
 */
public final class ViewHolderBinding implements RootProvider {
    public final int viewType;

    /**
     * The parameter names do not match the fields they fill; the order of arguments is what
     * decides the mapping.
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

    /**
     * Dependency graph form: viewType is 0 and every field holds a provider rather than a view.
     */
    public ViewHolderBinding(ComponentRegistry registry, ParentComponent root) {
        this.viewType = 0;
        this.rootView = root;
        this.headerView = SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 2, 5));
        this.imageView = SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 1, 5));
        this.titleView = SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 4, 5));
        // These three providers are created empty first so later providers can refer to them
        // before their delegates are set.
        this.expandedItems = new LateProvider();
        this.collapsedItems = new LateProvider();
        this.containerView = new LateProvider();
        this.priceView = SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 9, 5));
        // Delegates are set after priceView is built; providers built before this point must not
        // resolve these fields yet.
        LateProvider.setDelegate((LateProvider) this.containerView, SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 8, 5)));
        LateProvider.setDelegate((LateProvider) this.collapsedItems, SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 7, 5)));
        this.subtitleView = SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 10, 5));
        this.badgeView = SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 11, 5));
        this.labelView = SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 6, 5));
        this.divider = SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 5, 5));
        LateProvider.setDelegate((LateProvider) this.expandedItems, SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 3, 5)));
        this.actionView = SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 13, 5));
        this.iconView = SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 14, 5));
        this.contentLayout = SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 12, 5));
        this.footerView = SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 15, 5));
        this.cardView = SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 17, 5));
        this.buttonView = SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 16, 5));
        this.closeView = SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 0, 5));
    }

    @Override
    public View getRoot() {
        int viewType = this.viewType;
        Object rootView = this.rootView;
        // Type 1 roots are CardViews; every other type is a ConstraintLayout.
        switch (viewType) {
            case 1:
                return (CardView) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
