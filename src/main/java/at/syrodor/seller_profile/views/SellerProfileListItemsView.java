/*
 * Wraps a seller's search result list in a frame. The constructor inflates a binding and adds its
 * root, and each public method forwards to the list, to the page loading view above it, to the
 * status row after it, or to an error view. Results enter through showSearchResult, while list
 * mode, padding and favorite state go through their own setters. The two slide animations are
 * built around the page loading view only when their getters first run.
 */
package at.syrodor.seller_profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import at.syrodor.customviews.widgets.ErrorView;
import at.syrodor.models.favorite.FavoriteViewState;
import at.syrodor.models.search.SearchListMode;
import at.syrodor.models.search.entities.SearchResultEntity;
import at.syrodor.search_views.PageLoadingView;
import at.syrodor.search_views.SearchListView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import unnamed.CallbackAdapter;
import unnamed.KoinOwner;
import unnamed.SellerProfileListItemsBinding;
import unnamed.SlideAnimation;
import unnamed.ViewUtils2;
import unnamed.ViewUtils5;

public final class SellerProfileListItemsView extends FrameLayout {
    public static final int defaultValue = 0;

    /**
     * Set once in the constructor; every method below reaches its child views through it.
     */
    public final SellerProfileListItemsBinding binding;
    private final Lazy<SlideAnimation> statusBeforeSlideInAnimation;
    private final Lazy<SlideAnimation> statusBeforeSlideOutAnimation;

    /**
     * Flags 4 has bit 2 clear (4 & 2 = 0), so the attribute set reaches the superclass.
     */
    public SellerProfileListItemsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    /**
     * Flags 6 has bit 2 set (6 & 2 = 2), so null is passed on either way.
     */
    public SellerProfileListItemsView(Context context) {
        this(context, null, 6);
    }

    /**
     * No other bit of i is read, and the default style attribute passed on is always 0.
     */
    public SellerProfileListItemsView(Context context, AttributeSet attributeSet, int i) {
        // Bit 2 of the flags drops the attribute set
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        this.binding = SellerProfileListItemsBinding.inflate(LayoutInflater.from(context), this);
        // Inflated without attaching and then added by hand, so the layout root becomes this
        // view's only child.
        addView(this.binding.root);
        // Lazy, so no SlideAnimation exists until its getter first runs; the in animation passes
        // true and the out animation false, both on the same page loading view, and binding is
        // already assigned when either lambda runs.
        this.statusBeforeSlideInAnimation = LazyKt.lazy(() -> new SlideAnimation(binding.pageLoadingView, true));
        this.statusBeforeSlideOutAnimation = LazyKt.lazy(() -> new SlideAnimation(binding.pageLoadingView, false));
    }

    public final SlideAnimation getStatusBeforeSlideInAnimation() {
        return this.statusBeforeSlideInAnimation.getValue();
    }

    public final SlideAnimation getStatusBeforeSlideOutAnimation() {
        return this.statusBeforeSlideOutAnimation.getValue();
    }

    /**
     * These four static helpers take the view as an explicit first argument. The two content
     * setters call showContentState and the two toggles call showLoadingState, on the page loading
     * view or the status row after the list, always with false as the second argument.
     */
    public static void setPageLoadingVisible(SellerProfileListItemsView this$0, boolean showContent) {
        this$0.binding.pageLoadingView.showContentState(showContent, false);
    }

    public static void setSearchListItemStatusAfter(SellerProfileListItemsView this$0, boolean showContent) {
        this$0.binding.searchListView.getSearchlistItemStatusAfter().showContentState(showContent, false);
    }

    public static void togglePageLoadingVisible(SellerProfileListItemsView this$0, boolean showProgress) {
        this$0.binding.pageLoadingView.showLoadingState(showProgress, false);
    }

    public static void toggleSearchListItemStatusAfter(SellerProfileListItemsView this$0, boolean showProgress) {
        this$0.binding.searchListView.getSearchlistItemStatusAfter().showLoadingState(showProgress, false);
    }

    public final void updateFavoriteState(String id, FavoriteViewState favoriteState) {
        binding.searchListView.updateFavoriteState(id, favoriteState);
    }

    /**
     * Asks ViewUtils2 for the first visible position of the list's inner screen list.
     */
    public final int getFirstVisibleItemPosition() {
        SearchListView searchList = binding.searchListView;
        return ViewUtils2.firstVisiblePosition(searchList.getScreenSearchList());
    }

    public final SearchListMode getListMode() {
        SearchListView searchList = binding.searchListView;
        return searchList.getListMode();
    }

    public final SearchResultEntity getSearchResultForFirstVisibleItem() {
        SearchListView searchList = binding.searchListView;
        return searchList.getSearchResultForFirstVisibleItem();
    }

    /**
     * The retry of the page loading view above the list: the paging adapter loads the failed
     * previous page again.
     */
    public final void retryPreviousPage() {
        ((KoinOwner) binding.searchListView.getScreenSearchList().getAdapter()).retry();
    }

    /**
     * The retry of the status row after the list: the paging adapter loads the failed next page
     * again.
     */
    public final void retryNextPage() {
        ((KoinOwner) binding.searchListView.getScreenSearchList().getAdapter()).retry();
    }

    public final void reloadSearchList() {
        SearchListView searchList = binding.searchListView;
        searchList.refreshPaging();
    }

    public final void setListMode(SearchListMode listTypeMode) {
        SearchListView searchList = binding.searchListView;
        searchList.setListMode(listTypeMode);
    }

    public final void setListPadding(boolean hasPadding) {
        SearchListView searchList = binding.searchListView;
        searchList.setListPadding(hasPadding);
    }

    /**
     * Puts the error view into its state with text from a string resource, and makes its retry
     * button run onRetryListener through a CallbackAdapter.
     */
    public final void setUpSellerProfileNoDataErrorView(Function0 onRetryListener) {
        ErrorView sellerProfileErrorView = binding.errorView;
        ErrorView.showState(sellerProfileErrorView, false, null, ViewUtils5.getStringWithArgs(sellerProfileErrorView, 2131954089), false, 20);
        sellerProfileErrorView.setOnButtonErrorViewRetryClick(new CallbackAdapter(onRetryListener, 13));
    }

    public final void showSearchResult(SearchResultEntity searchResult) {
        SearchListView searchList = binding.searchListView;
        // Passes a pixel size read from a dimension resource and false to updateSearchResults,
        // with a completion callback that only returns Unit.
        searchList.updateSearchResults(searchResult, ViewUtils5.getDimensionPixelSize2(this, 2131165266), false, () -> kotlin.Unit.INSTANCE);
    }
}
