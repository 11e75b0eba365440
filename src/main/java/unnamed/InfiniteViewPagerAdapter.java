package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Base of the adapters that an InfiniteViewPager shows: it holds the pages, which the pager pads
 * with a copy at each end so that paging loops, and counts them.
 */
public abstract class InfiniteViewPagerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<?> items = Collections.emptyList();

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The pages without the pager's two loop copies (a single page gets none).
     */
    public int getRealItemCount() {
        return items.size() > 1 ? items.size() - 2 : items.size();
    }
}
