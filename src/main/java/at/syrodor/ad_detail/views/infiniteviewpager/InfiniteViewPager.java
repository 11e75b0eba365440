/*
 * Wraps a ViewPager2, inflated as this frame's only child, so that its pages appear to loop.
 * setItems pads the list with a copy of the last item in front and a copy of the first at the end,
 * then opens at position 1; getCurrentIndex maps pager positions back to list indices. The shared
 * itemCount also feeds the PaginationScrollListener attached to the pager's inner RecyclerView.
 * Scroll callbacks go through one ScrollActionListener that is added at most once, both listeners
 * are removed on detach, and onMeasure can force an exact height from the width and screen size.
 */
package at.syrodor.ad_detail.views.infiniteviewpager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;


import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.core.util.DeviceUtils;
import unnamed.InfiniteViewPagerAdapter;
import unnamed.InfiniteViewPagerListener;
import unnamed.PagerViewDelegate;
import unnamed.PagerViewHelper;
import unnamed.PaginationScrollListener;
import unnamed.ScrollActionListener;

public final class InfiniteViewPager extends FrameLayout {

    public static final int $stable = 0;
    /**
     * Pager position of the first real item, because position 0 holds the leading copy of the last
     * item.
     */
    private final static int INITIAL_POSITION = 1;

    /**
     * Page count as last set by setItems (the padded list) or setAdapter (the adapter's list as
     * given); it stays 0 until one of them runs.
     */
    public int itemCount;
    /**
     * Set once scrollCallbacks has been added, so the two scroll setters never add it a second
     * time.
     */
    public boolean scrollListenerAttached;
    /**
     * NONE keeps the parent's height spec; any other mode makes onMeasure compute an exact height.
     */
    public SizeMode sizeMode;
    public final Lazy viewPagerLazy;
    public final Lazy internalRecyclerViewLazy;
    /**
     * Its targetPage is set to itemCount each time it is attached.
     */
    public final PaginationScrollListener loopDecoration;
    /**
     * Shared by both scroll setters; each one stores its own action on it.
     */
    public final ScrollActionListener scrollCallbacks;
    public final InfiniteViewPagerListener pageChangeCallback;

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        // 12 has the bit of value 2 clear, so attrs is kept.
        this(context, attrs, 12);
    }

    public InfiniteViewPager(Context context) {
        // 14 has the bit of value 2 set, so the three-argument constructor passes null for attrs.
        this(context, null, 14);
    }

    // bit 2 of defaultsMask means attrs falls back to null
    public InfiniteViewPager(Context context, AttributeSet attrs, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0, 0);
        this.sizeMode = SizeMode.NONE;
        // The inflated layout's root, added as this frame's only child, is the ViewPager2.
        this.viewPagerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> getChildAt(0));
        // Neither lazy is read before the inflate call below, so child 0 exists when they first
        // resolve.
        this.internalRecyclerViewLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> internalRecyclerViewOf(this));
        // itemCount is still 0 here, so targetPage starts at 0 until setItems or setAdapter sets
        // it.
        int count = this.itemCount;
        PaginationScrollListener paginationScrollListener = new PaginationScrollListener();
        paginationScrollListener.targetPage = count;
        this.loopDecoration = paginationScrollListener;
        this.scrollCallbacks = new ScrollActionListener(this);
        LayoutInflater.from(context).inflate(2131558700, this, true);
        View childAt = getViewPager().getChildAt(0);
        // The child is type-tested here rather than cast, so an unexpected child only skips the
        // focus and delegate setup; internalRecyclerViewOf casts directly instead.
        RecyclerView recyclerView = childAt instanceof RecyclerView ? (RecyclerView) childAt : null;
        if (recyclerView != null) {
            recyclerView.setFocusable(false);
            PagerViewHelper.applyDelegate(recyclerView, new PagerViewDelegate(0));
        }
        PagerViewHelper.applyDelegate(getViewPager(), new PagerViewDelegate(1));
        this.pageChangeCallback = new InfiniteViewPagerListener(this, context);
        // registers the page change callback on the view pager
        getViewPager().registerOnPageChangeCallback(this.pageChangeCallback);
    }

    /**
     * Re-sends onPageSelected for the current position through the same path that setItems posts,
     * so the listener can refresh without a page change.
     */
    public static void refreshCurrentPage(InfiniteViewPager pager) {
        setItems$lambda$1(pager);
    }

    public static final ViewPager2 viewPagerOf(InfiniteViewPager pager) {
        return pager.getViewPager();
    }

    public static final RecyclerView internalRecyclerViewOf(InfiniteViewPager pager) {
        View childAt = pager.getViewPager().getChildAt(0);
        // getClass() throws NullPointerException if the pager has no child, before the cast is
        // attempted.
        childAt.getClass();
        return (RecyclerView) childAt;
    }

    private static final void setItems$lambda$1(InfiniteViewPager pager) {
        int currentItem = pager.getViewPager().getCurrentItem();
        InfiniteViewPagerListener infiniteViewPagerListener = pager.pageChangeCallback;
        if (infiniteViewPagerListener != null) {
            infiniteViewPagerListener.onPageSelected(currentItem);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both listeners are removed from the same inner RecyclerView they were added to.
        ScrollActionListener scrollActionListener = this.scrollCallbacks;
        scrollActionListener.getClass();
        getInternalRecyclerView().removeOnScrollListener(scrollActionListener);
        PaginationScrollListener paginationScrollListener = this.loopDecoration;
        paginationScrollListener.getClass();
        getInternalRecyclerView().removeOnScrollListener(paginationScrollListener);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // SQUARE uses the width itself as the height and other modes use three quarters of it. For
        // example, a 1080 px width on a 2400 px portrait phone gives 810 against a cap of 1440, so
        // the height is exactly 810.
        if (this.sizeMode != SizeMode.NONE) {
            // The context is cast to Activity below, so any mode other than NONE needs an Activity
            // context; any other context type throws ClassCastException.
            Context context = getContext();
            context.getClass();

            SizeMode sizeMode = this.sizeMode;
            int screenHeight = ((Activity) context).getResources().getDisplayMetrics().heightPixels;
            int size = View.MeasureSpec.getSize(widthMeasureSpec);
            if (sizeMode != SizeMode.SQUARE) {
                size = (int) ((size * 3.0d) / 4.0d);
            }

            // the height is capped at a share of the screen height
            int min = Math.min((int) (screenHeight * ((context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && !DeviceUtils.isTablet(context)) ? 0.45d : 0.6d)), size);

            // On a landscape phone with a 1080 px screen height the cap is 486, so a 2340 px width
            // in a non-square mode (1755) is clamped to 486; tablets keep the 0.6 share.
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(min, View.MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
    public final SizeMode getSizeMode() {
        return this.sizeMode;
    }

    public final void setSizeMode(SizeMode sizeMode) {
        sizeMode.getClass();
        this.sizeMode = sizeMode;
    }

    public final void scrollToNext() {
        // Smooth-scrolls one position forward; with a padded list, moving on from the last real
        // item lands on the trailing copy of the first.
        getViewPager().setCurrentItem(getViewPager().getCurrentItem() + 1, true);
    }

    public final void scrollToPrevious() {
        // Smooth-scrolls one position back; from the first real item this lands on the leading
        // copy of the last.
        getViewPager().setCurrentItem(getViewPager().getCurrentItem() - 1, true);
    }

    /**
     * Example: items [a,b,c] with initialIndex 1 become [c,a,b,c,a], itemCount becomes 5, and the
     * pager opens at position 2, which holds b.
     */
    public final void setItems(int initialIndex, List items) {
        int size;
        RecyclerView.Adapter adapter = getViewPager().getAdapter();
        if (!(adapter instanceof InfiniteViewPagerAdapter)) {
            adapter = null;
        }
        InfiniteViewPagerAdapter pagerAdapter = (InfiniteViewPagerAdapter) adapter;
        // Without an InfiniteViewPagerAdapter nothing is stored, itemCount becomes 0, and no
        // scroll listener is added; a list of one or no items is stored unpadded.
        if (pagerAdapter != null) {
            // a copy of the last item goes in front and a copy of the first at the end so paging can loop
            if (items.size() > 1) {
                items = CollectionsKt.plus(CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(CollectionsKt.last(items)), items), kotlin.collections.CollectionsKt.listOf(CollectionsKt.first(items)));
            }
            pagerAdapter.items = items;
            pagerAdapter.notifyDataSetChanged();
        }
        if (pagerAdapter != null) {
            size = pagerAdapter.items.size();
        } else {
            size = 0;
        }
        this.itemCount = size;

        int offset = INITIAL_POSITION;
        // Jumps without animation, so no smooth scroll runs through the intervening pages.
        getViewPager().setCurrentItem(initialIndex + offset, false);

        if (this.itemCount > 0) {
            RecyclerView internalRecyclerView = getInternalRecyclerView();
            int count = this.itemCount;
            PaginationScrollListener paginationScrollListener = this.loopDecoration;
            paginationScrollListener.targetPage = count;
            internalRecyclerView.addOnScrollListener(paginationScrollListener);
        }
        // Posted rather than called directly, so onPageSelected runs on a later pass of the
        // pager's message queue, after this method has stored the data and set the position.
        getViewPager().post(() -> setItems$lambda$1(this));
    }

    /**
     * Unlike setItems, this does not pad the adapter's list, so itemCount counts only what the
     * adapter already holds, and the pager always starts at position 1.
     */
    public final void setAdapter(InfiniteViewPagerAdapter adapter) {
        adapter.getClass();

        getViewPager().setAdapter(adapter);
        getViewPager().setCurrentItem(INITIAL_POSITION, false);
        this.itemCount = adapter.items.size();
        if (this.itemCount > 0) {
            RecyclerView recyclerView = getInternalRecyclerView();
            int itemCount = this.itemCount;
            loopDecoration.targetPage = itemCount;
            recyclerView.addOnScrollListener(this.loopDecoration);
        }
    }

    public final void setOffScreenPageLimit(int pageLimit) {
        getViewPager().setOffscreenPageLimit(pageLimit);
    }

    /**
     * Each call replaces the stored action; the listener is added only on the first call of either
     * scroll setter.
     */
    public final void setOnScrollAction(Function2 action) {
        action.getClass();
        ScrollActionListener scrollActionListener = this.scrollCallbacks;
        scrollActionListener.scrollAction = action;
        if (!this.scrollListenerAttached) {
            scrollActionListener.getClass();
            getInternalRecyclerView().addOnScrollListener(scrollActionListener);
            this.scrollListenerAttached = true;
        }
    }

    public final void setOnScrollStateChangedAction(Function1 action) {
        action.getClass();
        ScrollActionListener scrollActionListener = this.scrollCallbacks;
        scrollActionListener.scrollStateChangedAction = action;
        if (!this.scrollListenerAttached) {
            scrollActionListener.getClass();
            getInternalRecyclerView().addOnScrollListener(scrollActionListener);
            this.scrollListenerAttached = true;
        }
    }

    /**
     * Exposes the same lazily found inner RecyclerView that the listeners are attached to.
     */
    public final RecyclerView getPagerRecyclerView() {
        return getInternalRecyclerView();
    }

    private final RecyclerView getInternalRecyclerView() {
        return (RecyclerView) this.internalRecyclerViewLazy.getValue();
    }

    private final ViewPager2 getViewPager() {
        // getClass() throws NullPointerException if the frame had no child when the lazy first
        // resolved.
        Object object = this.viewPagerLazy.getValue();
        object.getClass();
        return (ViewPager2) object;
    }


    // maps the pager position, including the two loop copies, back to the index in the original list
    public final int getCurrentIndex() {
        int currentItem = getViewPager().getCurrentItem();
        int count = this.itemCount;
        // Example with [a,b,c] padded to 5 pages: position 0 is the copy of c, giving 5 - 3 = 2;
        // position 4 is the copy of a, giving 0; position 2 gives 1. A single unpadded item has
        // count 1, so position 0 gives 0.
        if (currentItem == 0) {
            if (count > 1) {
                return count - 3;
            }
            return 0;
        }
        if (currentItem == count - 1) {
            return 0;
        }
        return getViewPager().getCurrentItem() - 1;
    }
}
