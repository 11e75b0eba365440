/*
 * Section item that shows a title above a horizontal grid of quick-link tiles. On every bind it
 * sets a GridLayoutManager whose row count depends on screen width. It then builds a new
 * SearchQuickLinksAdapter from the click listener, gives it the stored quick-link items and
 * attaches it. The click listener must be set before bind runs, because getClickListener throws
 * while it is unset.
 */
package at.syrodor.search_entry;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.WhListItem;

import checks.Checks;

import java.util.List;

import listadapters.WhListAdapter;

import viewholders.QuickLinkViewHolder;
import viewholders.QuickLinksViewHolder;

public final class QuickLinksItem extends WhListItem<QuickLinksViewHolder> {

    /**
     * Being transient, the listener is left out of Java serialization, so an instance restored
     * that way has none until setClickListener is called again.
     */
    public transient WhListAdapter.OnItemClickListener clickListener;
    private final List<WhListItem<QuickLinkViewHolder>> quickLinks;
    private final String title;

    public QuickLinksItem(List<? extends WhListItem<QuickLinkViewHolder>> quickLinks, String title) {
        Checks.checkNotNullParameter(quickLinks, "quickLinks");
        Checks.checkNotNullParameter(title, "title");
        super(R.layout.searchlist_quicklinks);
        // The cast only changes the static type; the caller's list is kept by reference, not
        // copied.
        this.quickLinks = (List<WhListItem<QuickLinkViewHolder>>) (List) quickLinks;
        this.title = title;
    }

    @Override
    public void bind(QuickLinksViewHolder vh) {
        Checks.checkNotNullParameter(vh, "vh");
        RecyclerView recyclerView = vh.recyclerView;
        // Orientation 0 is horizontal, so spanCount is the number of rows. At 411dp there are 2
        // rows; at 360dp, or exactly 380dp, there is 1.
        int spanCount = vh.getContext().getResources().getConfiguration().screenWidthDp > 380 ? 2 : 1;
        recyclerView.setLayoutManager(new GridLayoutManager(vh.getContext(), spanCount, 0, false));
        // A new adapter is created on each bind and replaces the RecyclerView's previous one. It
        // captures the listener at this point, so a listener set later does not reach an adapter
        // that is already attached.
        SearchQuickLinksAdapter searchQuickLinksAdapter = new SearchQuickLinksAdapter(getClickListener());
        searchQuickLinksAdapter.setItems(this.quickLinks);
        recyclerView.setAdapter(searchQuickLinksAdapter);
        vh.titleView.setText(this.title);
    }

    public final WhListAdapter.OnItemClickListener getClickListener() {
        WhListAdapter.OnItemClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            return clickListener;
        }
        // The helper throws when the listener is unset. The trailing throw null makes the method
        // end in a throw either way.
        Checks.throwUninitializedPropertyAccessException("clickListener");
        throw null;
    }

    public final List<WhListItem<QuickLinkViewHolder>> getQuickLinks() {
        return this.quickLinks;
    }

    public final void setClickListener(WhListAdapter.OnItemClickListener clickListener) {
        Checks.checkNotNullParameter(clickListener, "<set-?>");
        this.clickListener = clickListener;
    }
}
