/*
 * RecyclerView scroll listener that hides or shows the search navigation sub bar. It sums vertical
 * scroll in the current direction. The navigation hides once the sum passes the sub bar height
 * plus the list's top padding, and shows once the sum drops below the negative of that or the
 * first item is visible, with the sum reset after each. Each scroll also stops the refresh
 * indicator and launches two coroutines on the screen.
 */
package at.syrodor.search_list;

import androidx.recyclerview.widget.RecyclerView;

import at.syrodor.R;
import at.syrodor.models.search.SearchListMode;
import at.syrodor.search_views.SearchNavigationView;

import unnamed.ResourceUtils;
import unnamed.ViewUtils2;
import unnamed.gff;
import unnamed.ila;

public final class HideSubBarScrollListener extends ila {
    public int accumulatedScroll;
    public final long animationDuration;
    public final int dragSlop;
    public final int hideThreshold;
    public int scrollDirection;
    public final LegacySearchListScreen screen;

    public HideSubBarScrollListener(LegacySearchListScreen legacySearchListScreen) {
        this.screen = legacySearchListScreen;
        int paddingTop = ResourceUtils.getDimensionPixelSize(legacySearchListScreen, R.dimen.search_list_recycler_view_padding_top);
        SearchNavigationView searchNavigationView = legacySearchListScreen.getSearchNavigationView();
        this.hideThreshold = searchNavigationView.getSubBarHeight() + paddingTop;
        this.dragSlop = 20;
        this.animationDuration = 200;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        LegacySearchListScreen legacySearchListScreen = this.screen;
        // State 0 is idle and 1 is dragging. Resetting the sum on idle makes the next gesture
        // start from zero.
        legacySearchListScreen.getSearchListHelper().isIdle = newState == 0;
        if (newState == 0) {
            this.accumulatedScroll = 0;
        } else if (newState == 1) {
            legacySearchListScreen.getSearchListHelper().onDragStarted();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        recyclerView.getClass();
        LegacySearchListScreen legacySearchListScreen = this.screen;
        // Any scroll turns off the swipe-to-refresh indicator.
        legacySearchListScreen.getSearchListView().getScreenSearchSwipeToRefresh().setRefreshing(false);
        // A dy of 0 counts as downward.
        int direction = dy < 0 ? -1 : 1;
        // The sum is captured before this event's dy is added and is handed to the first
        // coroutine.
        int previousScroll = this.accumulatedScroll;
        gff.I(legacySearchListScreen, null, null, new LegacySearchListScreen$HideSubBarScrollListener$manageAfterStatusVisibility$1(legacySearchListScreen, previousScroll, this, null), 3);
        gff.I(legacySearchListScreen, null, null, new LegacySearchListScreen$HideSubBarScrollListener$manageBeforeStatusVisibility$1(legacySearchListScreen, dy, null), 3);
        // A change of direction restarts the accumulated distance.
        if (direction != this.scrollDirection) {
            this.accumulatedScroll = 0;
            this.scrollDirection = direction;
        }
        this.accumulatedScroll += dy;
        // In MODE_NOT_APPLICABLE the sum still grows, but the navigation is left untouched.
        if (legacySearchListScreen.getSearchListView().listMode == SearchListMode.MODE_NOT_APPLICABLE) {
            return;
        }
        int firstVisiblePosition = ViewUtils2.firstVisiblePosition(legacySearchListScreen.getSearchListView().getScreenSearchList());
        // When the first item is visible, the navigation is always shown and the sum cleared,
        // whatever the distance.
        if (firstVisiblePosition == 0) {
            legacySearchListScreen.getSearchNavigationView().showNavigation(false);
            this.accumulatedScroll = 0;
            return;
        }
        int scroll = this.accumulatedScroll;
        int threshold = this.hideThreshold;
        // Example: a 100 px sub bar and 20 px padding give a threshold of 120. Downward events of
        // 50, 50 and 30 reach 130, which hides the bar and resets the sum. Showing it again then
        // needs upward scroll below -120.
        if (scroll > threshold) {
            legacySearchListScreen.getSearchNavigationView().hideNavigation(legacySearchListScreen.getSearchListView().getScreenSearchList(), 250L);
            this.accumulatedScroll = 0;
        } else if (scroll < (-threshold)) {
            legacySearchListScreen.getSearchNavigationView().showNavigation(false);
            this.accumulatedScroll = 0;
        }
    }
}
