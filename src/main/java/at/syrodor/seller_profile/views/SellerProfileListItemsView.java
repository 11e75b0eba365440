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

import kotlin.g;
import kotlin.i;
import kotlin.jvm.functions.a;

import unnamed.AnimationStatusFactory;
import unnamed.CallbackAdapter;
import unnamed.MultiTypeHolder;
import unnamed.SearchResultCallback;
import unnamed.ThrowHelper;
import unnamed.ViewAnimationStatus;
import unnamed.ViewFinder3;
import unnamed.ViewUtils2;
import unnamed.ViewUtils5;

public final class SellerProfileListItemsView extends FrameLayout {
    public static final int defaultValue = 0;

    public final MultiTypeHolder binding;
    public final g statusBeforeSlideInAnimation;
    public final g statusBeforeSlideOutAnimation;

    public SellerProfileListItemsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public SellerProfileListItemsView(Context context) {
        this(context, null, 6);
    }

    public SellerProfileListItemsView(Context context, AttributeSet attributeSet, int i) {
        // Bit 2 of the flags drops the attribute set
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        // Inflated with attachToRoot false and then added by hand, so the layout root becomes this
        // view's only child.
        View inflate = LayoutInflater.from(context).inflate(2131558952, this, false);
        addView(inflate);
        // Id of the child view reported when a required one is missing
        int i3 = R.id.search_list;
        SearchListView searchListView = (SearchListView) ViewFinder3.findChildViewById(inflate, R.id.search_list);
        if (searchListView != null) {
            i3 = R.id.seller_profile_error_view;
            ErrorView errorView = (ErrorView) ViewFinder3.findChildViewById(inflate, R.id.seller_profile_error_view);
            if (errorView != null) {
                i3 = R.id.seller_profile_page_loading;
                PageLoadingView pageLoadingView = (PageLoadingView) ViewFinder3.findChildViewById(inflate, R.id.seller_profile_page_loading);
                if (pageLoadingView != null) {
                    // The binding is only built once all three children exist; any missing one
                    // falls through to the throw below.
                    this.binding = new MultiTypeHolder((FrameLayout) inflate, searchListView, errorView, pageLoadingView, 19);
                    // Both animation statuses are created lazily on first access, so building them
                    // here does no work until a getter asks.
                    this.statusBeforeSlideInAnimation = kotlin.i.c(new AnimationStatusFactory(this, 0));
                    this.statusBeforeSlideOutAnimation = kotlin.i.c(new AnimationStatusFactory(this, 1));
                    return;
                }
            }
        }
        // The explicit throw after the helper keeps the compiler sure the final fields are never
        // left unassigned.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
        throw null;
    }

    public final ViewAnimationStatus getStatusBeforeSlideInAnimation() {
        return (ViewAnimationStatus) this.statusBeforeSlideInAnimation.getValue();
    }

    public final ViewAnimationStatus getStatusBeforeSlideOutAnimation() {
        return (ViewAnimationStatus) this.statusBeforeSlideOutAnimation.getValue();
    }

    /**
     * The boolean is handed straight to the loading view's content state; no animation is used.
     */
    public static void setPageLoadingVisible(SellerProfileListItemsView this$0, boolean z) {
        ((PageLoadingView)this$0.binding.quaternary).showContentState(z, false);
    }

    public static void setSearchListItemStatusAfter(SellerProfileListItemsView this$0, boolean z) {
        SearchListView v2 = (SearchListView)this$0.binding.secondary;
        v2.getSearchlistItemStatusAfter().showContentState(z, false);
    }

    public static void togglePageLoadingVisible(SellerProfileListItemsView this$0, boolean z) {
        ((PageLoadingView)this$0.binding.quaternary).showLoadingState(z, false);
    }

    public static void toggleSearchListItemStatusAfter(SellerProfileListItemsView this$0, boolean z) {
        SearchListView v1 = (SearchListView)this$0.binding.secondary;
        v1.getSearchlistItemStatusAfter().showLoadingState(z, false);
    }

    public final void updateFavoriteState(String id, FavoriteViewState favoriteState) {
        ((SearchListView)binding.secondary).updateFavoriteState(id, favoriteState);
    }

    /**
     * Delegates to the inner list; the result depends only on what that list reports.
     */
    public final int getFirstVisibleItemPosition() {
        SearchListView searchList = (SearchListView) binding.secondary;
        int firstVisibleItemPosition = ViewUtils2.firstVisiblePosition(searchList.getScreenSearchList());
        return firstVisibleItemPosition;
    }

    public final SearchListMode getListMode() {
        SearchListView searchList = (SearchListView) binding.secondary;
        SearchListMode listMode = searchList.getListMode();
        return listMode;
    }

    public final SearchResultEntity getSearchResultForFirstVisibleItem() {
        SearchListView searchList = (SearchListView)binding.secondary;
        SearchResultEntity result = searchList.getSearchResultForFirstVisibleItem();
        return result;
    }

    public final void reloadSearchList() {
        SearchListView searchList = (SearchListView)binding.secondary;
        searchList.refreshPaging();
    }

    public final void setListMode(SearchListMode listTypeMode) {
        SearchListView searchList = (SearchListView) binding.secondary;
        searchList.setListMode(listTypeMode);
    }

    public final void setListPadding(boolean hasPadding) {
        SearchListView searchList = (SearchListView) binding.secondary;
        searchList.setListPadding(hasPadding);
    }

    /**
     * Shows the no-data error state and wires its retry button to the supplied callback; calling
     * it again replaces the earlier listener.
     */
    public final void setUpSellerProfileNoDataErrorView(a onRetryListener) {
        ErrorView sellerProfileErrorView = (ErrorView) binding.tertiary;
        ErrorView.showState(sellerProfileErrorView, false, null, ViewUtils5.getStringWithArgs(sellerProfileErrorView, 2131954089), false, 20);
        sellerProfileErrorView.setOnButtonErrorViewRetryClick(new CallbackAdapter(onRetryListener, 13));
    }

    public final void showSearchResult(SearchResultEntity searchResult) {
        SearchListView searchList = (SearchListView) binding.secondary;
        // The list is given a pixel dimension from resources on every update, so changing that
        // dimension affects all result refreshes.
        searchList.updateSearchResults(searchResult, ViewUtils5.getDimensionPixelSize(this, 2131165266), false, new SearchResultCallback(14));
    }
}
