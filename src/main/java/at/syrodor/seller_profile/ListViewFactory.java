/*
 * Builds the seller profile's list items view when invoked. It waits for the stored list mode,
 * falling back to MODE_LIST, and makes the tab layout and view pager visible. It then inflates the
 * list view into the screen's container with the screen's host callbacks and returns it with that
 * mode applied.
 */
package at.syrodor.seller_profile;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import at.syrodor.models.search.SearchListMode;
import at.syrodor.seller_profile.views.SellerProfileListItemsView;

import com.google.android.material.tabs.TabLayout;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import unnamed.BlockingRunner;
import unnamed.ViewUtils5;

public final class ListViewFactory implements Function0 {
    public final SellerProfileScreenSeller screen;

    public ListViewFactory(SellerProfileScreenSeller sellerProfileScreenSeller) {
        this.screen = sellerProfileScreenSeller;
    }

    @Override
    public final Object invoke() {
        KProperty[] properties = SellerProfileScreenSeller.delegatedProperties;
        SellerProfileScreenSeller screen = this.screen;
        // The coroutine runs to the end before the cast, so the screen's list mode is known before
        // anything is inflated.
        SearchListMode searchListMode = (SearchListMode) BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, new SellerProfileScreenSeller$listView$2$initListMode$1(screen, null));
        // A null mode, meaning none was found, becomes MODE_LIST, so the view always gets a mode.
        if (searchListMode == null) {
            searchListMode = SearchListMode.MODE_LIST;
        }
        ((TabLayout) screen.getBinding().tabLayout).setVisibility(0);
        ((ViewPager2) screen.getBinding().viewPager).setVisibility(0);

        // The tabs and pager were made visible just before, with 0 being View.VISIBLE, and only
        // then is the list view inflated into the container.
        SellerProfileListItemsView view = (SellerProfileListItemsView) ViewUtils5.inflateLayout(R.layout.layout_seller_profile_list_items_view,
                (ConstraintLayout) screen.getBinding().container, screen.hostCallbacks);
        // The mode is applied after inflation, because the view has to exist before it can be set.
        view.setListMode(searchListMode);
        return view;
    }
}
