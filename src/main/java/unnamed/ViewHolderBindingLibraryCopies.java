/*
 * Wires a component's providers. Each of eighteen fields gets an IndexedProvider over the shared
 * registry and this component, wrapped by SingleInstanceProvider.LWrap. The providers differ only
 * in their first number, which runs from 0 to 17 with each value used once. Three of the fields
 * are LateProviders that are created empty and get their wrapped provider later in the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** ViewHolderBinding's member that copies library code (CameraX camera2's Dagger component graph: its switching providers), moved unchanged; only the library copy CameraGraphImpl builds it. */
public final class ViewHolderBindingLibraryCopies {

    /**
     * Every call passes the same registry, this and 5, so the first number alone tells the
     * providers apart. Swapping two of those numbers swaps what the two fields are built from.
     */
    public ViewHolderBinding(ComponentRegistry registry, ParentComponent root) {
        this.viewType = 0;
        this.rootView = root;
        this.headerView = SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 2, 5));
        this.imageView = SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 1, 5));
        this.titleView = SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 4, 5));
        // These three fields hold their final LateProvider objects before any provider below is
        // built. setDelegate later points each one at its wrapped provider, so the field itself
        // never changes after this point.
        this.expandedItems = new LateProvider();
        this.collapsedItems = new LateProvider();
        this.containerView = new LateProvider();
        this.priceView = SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 9, 5));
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
        // closeView takes number 0, which completes the run from 0 to 17.
        this.closeView = SingleInstanceProvider.LWrap(new IndexedProvider(registry, this, 0, 5));
    }
}
