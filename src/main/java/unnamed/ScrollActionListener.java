package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import at.syrodor.ad_detail.views.infiniteviewpager.InfiniteViewPager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * InfiniteViewPager's scroll listener on its inner list: while the list scrolls, scrollAction gets
 * the pager's current index (into the unpadded list) and whether the index changed since the last
 * call; when the list comes to rest, scrollStateChangedAction gets that index.
 */
public final class ScrollActionListener extends RecyclerView.OnScrollListener {
    public final InfiniteViewPager pager;
    public Function2 scrollAction;
    public Function1 scrollStateChangedAction;
    private int lastIndex = -1;

    public ScrollActionListener(InfiniteViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int index = this.pager.getCurrentIndex();
        boolean changed = index != this.lastIndex;
        this.lastIndex = index;
        Function2 action = this.scrollAction;
        if (action != null) {
            action.invoke(Integer.valueOf(index), Boolean.valueOf(changed));
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Function1 action = this.scrollStateChangedAction;
        if (newState == RecyclerView.SCROLL_STATE_IDLE && action != null) {
            action.invoke(Integer.valueOf(this.pager.getCurrentIndex()));
        }
    }
}
