package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import at.syrodor.R
import at.syrodor.customviews.widgets.ErrorView
import at.syrodor.search_views.PageLoadingView
import at.syrodor.search_views.SearchListView
import unnamed.SellerProfileFilterButtonBinding.Companion.requireView

/**
 * Binding of seller_profile_list_items: the seller's result list, its no-data error view and the
 * previous page's loading view.
 */
class SellerProfileListItemsBinding(
    @JvmField val root: FrameLayout,
    @JvmField val searchListView: SearchListView,
    @JvmField val errorView: ErrorView,
    @JvmField val pageLoadingView: PageLoadingView,
) {
    companion object {
        /**
         * Inflated without attaching, so the caller adds the root; a missing child throws a
         * NullPointerException naming its resource.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): SellerProfileListItemsBinding {
            val root = inflater.inflate(R.layout.seller_profile_list_items, parent, false) as FrameLayout
            return SellerProfileListItemsBinding(
                root,
                requireView(root, R.id.search_list),
                requireView(root, R.id.seller_profile_error_view),
                requireView(root, R.id.seller_profile_page_loading),
            )
        }
    }
}
