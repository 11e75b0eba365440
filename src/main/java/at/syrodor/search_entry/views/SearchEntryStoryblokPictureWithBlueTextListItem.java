/*
 * Shows Storyblok picture cards inside one list item, as either a horizontal row or a two-column
 * grid. bind maps each widget item to a SearchEntryStoryblokPictureWithBlueTextItem and passes
 * this object, which is the click listener, to a fresh SearchEntryAdapter. It chooses the layout
 * manager and the spacing decoration from the storyblok_item_list_grid resource flag. Clicks come
 * back through onItemClicked, which forwards the card's link, type and tagging ids to the
 * SearchEntryListener in callback, so the callback must be set before any card can be clicked.
 */
package at.syrodor.search_entry.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.SearchEntryAdapter;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentWidgetItem;
import at.syrodor.models.storyblock.StoryblokImage;
import at.syrodor.models.storyblock.StoryblokUrl;
import at.syrodor.models.storyblock.StoryblokUrlType;

import collections.IterableUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

import storyblok.SearchEntryListener;
import storyblok.SearchEntryStoryblokListViewHolder;

import utils.ViewUtils;

import v4.FeedItemContent;

public final class SearchEntryStoryblokPictureWithBlueTextListItem extends WhListItem<SearchEntryStoryblokListViewHolder> implements SearchEntryAdapter.OnItemClickListener {
    /**
     * Public and not set by the constructor; onItemClicked dereferences it without a null check.
     */
    public SearchEntryListener callback;
    private final List<SearchEntryStoryblokStoryContentWidgetItem> storyblokItems;
    /**
     * Widget-level tagging id, copied into every card as its widgetTaggingId.
     */
    private final String taggingId;

    // Spacing to the right of every item except the last one
    public static final class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public HorizontalSpacingDecoration(int spacing) {
            super();
            this.spacing = spacing;
        }

        @Override
        public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            super.getItemOffsets(rect, view, recyclerView, state);
            if (RecyclerView.J(view) != state.b() - 1) {
                rect.right = this.spacing;
            }
        }
    }

    // Two-column spacing: bottom gap plus half the gap between the columns
    public static final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public GridSpacingDecoration(int spacing) {
            super();
            this.spacing = spacing;
        }

        @Override
        public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            super.getItemOffsets(rect, view, recyclerView, state);
            int position = RecyclerView.J(view);
            rect.bottom = this.spacing;
            // Even positions form the left column. With 10dp spacing, position 0 gets 5dp on its
            // right and position 1 gets 5dp on its left, which puts 10dp between the columns, and
            // every card gets 10dp below it.
            if (position % 2 == 0) {
                rect.right = this.spacing / 2;
            } else {
                rect.left = this.spacing / 2;
            }
        }
    }

    public SearchEntryStoryblokPictureWithBlueTextListItem(String taggingId, List<SearchEntryStoryblokStoryContentWidgetItem> storyblokItems) {
        super(R.layout.storyblok_item_list);
        this.taggingId = taggingId;
        this.storyblokItems = storyblokItems;
    }

    public final SearchEntryListener getCallback() {
        return this.callback;
    }

    @Override
    public void bind(SearchEntryStoryblokListViewHolder searchEntryStoryblokListViewHolder) {
        // Read from resources on every bind, so the value can differ by configuration; the same
        // flag is passed into each card so that grid cards skip the width cap.
        boolean isGridLayout = searchEntryStoryblokListViewHolder.getContext().getResources().getBoolean(R.bool.storyblok_item_list_grid);
        // A new adapter is built on every bind, so the cards always reflect the current
        // storyblokItems.
        SearchEntryAdapter searchEntryAdapter = new SearchEntryAdapter(this, null, null, 6, null);
        List<SearchEntryStoryblokStoryContentWidgetItem> list = this.storyblokItems;
        Collection collection;
        // A null list produces an empty adapter rather than an error; a non-null list produces one
        // card per element, in the same order.
        if (list != null) {
            ArrayList<SearchEntryStoryblokPictureWithBlueTextItem> items = new ArrayList<>(IterableUtils.sizeOrDefault(list, 10));
            collection = items;
            for (SearchEntryStoryblokStoryContentWidgetItem storyblokItem : list) {
                StoryblokImage image = storyblokItem.getImage();
                // A missing image or url leaves the matching card fields null; the card is still
                // created.
                String filename = image != null ? image.getFilename() : null;
                String label = storyblokItem.getLabel();
                StoryblokUrl url = storyblokItem.getUrl();
                String searchApiLink = url != null ? url.getSearchApiLink() : null;
                StoryblokUrl fullLinkUrl = storyblokItem.getUrl();
                String fullLink = fullLinkUrl != null ? fullLinkUrl.getFullLink() : null;
                StoryblokUrl typeUrl = storyblokItem.getUrl();
                StoryblokUrlType type = typeUrl != null ? typeUrl.getType() : null;
                items.add(new SearchEntryStoryblokPictureWithBlueTextItem(filename, label, searchApiLink, fullLink, type, storyblokItem.getTaggingId(), this.taggingId, isGridLayout));
            }
        } else {
            collection = EmptyList.INSTANCE;
        }
        searchEntryAdapter.setItems(collection);
        RecyclerView recyclerView = searchEntryStoryblokListViewHolder.recyclerView;
        // Grid mode uses two columns with GridSpacingDecoration. Otherwise the list uses a
        // LinearLayoutManager built with 0 and false, paired with HorizontalSpacingDecoration.
        // Both decorations use 10dp.
        if (isGridLayout) {
            recyclerView.getContext();
            recyclerView.setLayoutManager(new GridLayoutManager(2));
            recyclerView.g(new GridSpacingDecoration(ViewUtils.dpToPx(10, recyclerView)));
        } else {
            recyclerView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(0, false));
            recyclerView.g(new HorizontalSpacingDecoration(ViewUtils.dpToPx(10, recyclerView)));
        }
        recyclerView.setAdapter(searchEntryAdapter);
    }

    @Override
    public void onItemClicked(WhListItem<? extends FeedItemContent> whListItem, int position) {
        // Clicks on items of any other type are ignored. The arguments are passed in this order:
        // type, search API link, full link, widget tagging id, card tagging id.
        if (whListItem instanceof SearchEntryStoryblokPictureWithBlueTextItem) {
            getCallback().onStoryblokItemClicked(((SearchEntryStoryblokPictureWithBlueTextItem) whListItem).getType(), ((SearchEntryStoryblokPictureWithBlueTextItem) whListItem).getSearchApiLink(), ((SearchEntryStoryblokPictureWithBlueTextItem) whListItem).getFullLink(), ((SearchEntryStoryblokPictureWithBlueTextItem) whListItem).getWidgetTaggingId(), ((SearchEntryStoryblokPictureWithBlueTextItem) whListItem).getTaggingId());
        }
    }

    public final void setCallback(SearchEntryListener searchEntryListener) {
        this.callback = searchEntryListener;
    }
}
