/*
 * On each page selection, sets an accessibility description on the selected page's view giving its
 * position among the real items. It reads the adapter from the pager and maps the raw position to
 * a real position. It then takes the pager's first child as a RecyclerView and formats a string
 * resource with that position and the real item count. Nothing happens if the adapter is not an
 * InfiniteViewPagerAdapter, if the child is not a RecyclerView, or if no view holder exists for
 * the position.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import at.syrodor.ad_detail.views.infiniteviewpager.InfiniteViewPager;

public final class InfiniteViewPagerListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public final Context context;
    public final InfiniteViewPager pager;

    public InfiniteViewPagerListener(InfiniteViewPager pager, Context context) {
        this.pager = pager;
        this.context = context;
    }

    @Override
    public final void onPageSelected(int state) {
        InfiniteViewPagerAdapter infiniteAdapter;
        InfiniteViewPager viewPager = this.pager;
        RecyclerView.Adapter adapter = InfiniteViewPager.viewPagerOf(viewPager).getAdapter();
        if (adapter instanceof InfiniteViewPagerAdapter) {
            infiniteAdapter = (InfiniteViewPagerAdapter) adapter;
        } else {
            infiniteAdapter = null;
        }
        if (infiniteAdapter != null) {
            int realItemCount = infiniteAdapter.getRealItemCount();
            // Positions 0 and size - 1 are shown as the last and the first real item.
            int displayPosition;
            // The parameter is the selected adapter position. Example with 3 real items and 5 list
            // items: position 0 shows 3, position 4 shows 1, and positions 1 to 3 keep their own
            // value.
            if (state == 0) {
                displayPosition = realItemCount;
            } else {
                int size = infiniteAdapter.items.size();
                displayPosition = 1;
                if (state != size - 1) {
                    displayPosition = state;
                }
            }
            View childAt = InfiniteViewPager.viewPagerOf(viewPager).getChildAt(0);
            RecyclerView recyclerView = null;
            if (childAt instanceof RecyclerView) {
                recyclerView = (RecyclerView) childAt;
            }
            if (recyclerView != null) {
                // The holder is looked up by the raw position, while the text uses the mapped
                // position.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(state);
                if (holder != null) {
                    View view = holder.itemView;
                    if (view != null) {
                        Context context = this.context;
                        Object[] objArr = {String.valueOf(displayPosition), String.valueOf(realItemCount)};
                        view.setContentDescription(context.getString(2131951657, objArr));
                    }
                }
            }
        }
    }
}
