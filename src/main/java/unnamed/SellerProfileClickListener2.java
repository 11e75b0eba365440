/*
 * Click listener that refreshes the paging of the seller profile's search list, reached through
 * the view's binding; both variants do the same thing and ignore the clicked view.
 */
package unnamed;

import android.view.View;

import at.syrodor.search_views.SearchListView;
import at.syrodor.seller_profile.views.SellerProfileListItemsView;

public final class SellerProfileClickListener2 implements View.OnClickListener {
    public final int variant;
    public final SellerProfileListItemsView listItemsView;

    public SellerProfileClickListener2(SellerProfileListItemsView sellerProfileListItemsView, int i) {
        this.variant = i;
        this.listItemsView = sellerProfileListItemsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        SellerProfileListItemsView sellerProfileListItemsView = this.listItemsView;
        // The cast expects binding.searchList to be a SearchListView; any other type throws
        // ClassCastException on click.
        switch (i) {
            case 0:
                ((SearchListView) sellerProfileListItemsView.binding.searchList).refreshPaging();
                break;
            default:
                ((SearchListView) sellerProfileListItemsView.binding.searchList).refreshPaging();
                break;
        }
    }
}
