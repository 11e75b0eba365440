/*
 * Shows storyblok widget entries as a horizontally scrolling list with a click callback. bind
 * gives the holder's list view a horizontal layout manager and a fresh StoryblokAdapter. It then
 * maps each SearchEntryStoryblokStoryContentWidgetItem to a BapStoryblokPictureWithBlueTextItem
 * that carries the image filename, label, link data and tagging ids. Clicks come back through
 * onItemClicked, which forwards the clicked item's data to the callback. The callback must be set
 * with setCallback before any click, because getCallback does not return while it is unset.
 */
package at.syrodor.search_entry.views;

import androidx.recyclerview.widget.LinearLayoutManager;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentWidgetItem;
import at.syrodor.models.storyblock.StoryblokImage;
import at.syrodor.models.storyblock.StoryblokUrl;

import java.util.ArrayList;
import java.util.List;

import storyblok.BapStoryblokViewHolder;
import storyblok.SearchEntryListener;

import adapters.StoryblokAdapter;

import viewholders.FeedItemContent;

import helpers.NullChecks;

public final class BapStoryblokPictureWithBlueText extends WhListItem<BapStoryblokViewHolder> implements StoryblokAdapter.OnItemClickListener {
    /**
     * Transient, so it is excluded from Java serialization and stays null until setCallback is
     * called.
     */
    public transient SearchEntryListener callback;
    private final List<SearchEntryStoryblokStoryContentWidgetItem> storyblokItems;
    private final String taggingId;

    public BapStoryblokPictureWithBlueText(String str, List<SearchEntryStoryblokStoryContentWidgetItem> list) {
        super(R.layout.bap_storyblok_list);
        this.taggingId = str;
        this.storyblokItems = list;
    }

    @Override
    public void bind(BapStoryblokViewHolder BapStoryblokViewHolder) {
        NullChecks.checkParameterNotNull(BapStoryblokViewHolder, "");
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the layout in normal,
        // non-reversed order.
        BapStoryblokViewHolder.storyblokItemListView.setLayoutManager(new LinearLayoutManager(BapStoryblokViewHolder.getContext(), 0, false));
        // Each bind creates a new adapter with this item as click listener, replacing whatever
        // adapter the recycled list view held.
        StoryblokAdapter storyblokAdapter = new StoryblokAdapter(this, null, null, 6, null);
        BapStoryblokViewHolder.storyblokItemListView.setAdapter(storyblokAdapter);
        ArrayList arrayList = new ArrayList();
        List<SearchEntryStoryblokStoryContentWidgetItem> list = this.storyblokItems;
        // A null storyblokItems list leaves arrayList empty, so the adapter is still given an
        // empty item list.
        if (list != null) {
            for (SearchEntryStoryblokStoryContentWidgetItem searchEntryStoryblokStoryContentWidgetItem : list) {
                StoryblokImage image = searchEntryStoryblokStoryContentWidgetItem.getImage();
                String filename = image != null ? image.getFilename() : null;
                String label = searchEntryStoryblokStoryContentWidgetItem.getLabel();
                StoryblokUrl url = searchEntryStoryblokStoryContentWidgetItem.getUrl();
                String searchApiLink = url != null ? url.getSearchApiLink() : null;
                StoryblokUrl url2 = searchEntryStoryblokStoryContentWidgetItem.getUrl();
                String fullLink = url2 != null ? url2.getFullLink() : null;
                StoryblokUrl url3 = searchEntryStoryblokStoryContentWidgetItem.getUrl();
                // A missing image or URL gives null for the derived fields. Every child carries
                // this widget's taggingId as its widget tagging id and its own entry's taggingId
                // as the item tagging id.
                arrayList.add(new BapStoryblokPictureWithBlueTextItem(filename, label, searchApiLink, fullLink, url3 != null ? url3.getType() : null, this.taggingId, searchEntryStoryblokStoryContentWidgetItem.getTaggingId()));
            }
        }
        storyblokAdapter.setItems(arrayList);
    }

    public final SearchEntryListener getCallback() {
        SearchEntryListener searchEntryListener = this.callback;
        if (searchEntryListener != null) {
            return searchEntryListener;
        }
        // With no callback, control never reaches a return: either throwUninitialized throws, or
        // the following throw null raises a NullPointerException.
        NullChecks.throwUninitialized("callback");
        throw null;
    }

    @Override
    public void onItemClicked(WhListItem<? extends FeedItemContent> whListItem, int i) {
        NullChecks.checkParameterNotNull(whListItem, "item");
        // Items of any other type are ignored. For a picture item, its type, both links and both
        // tagging ids go to onStoryblokItemClicked in that order.
        if (whListItem instanceof BapStoryblokPictureWithBlueTextItem) {
            getCallback().onStoryblokItemClicked(((BapStoryblokPictureWithBlueTextItem) whListItem).getType(), ((BapStoryblokPictureWithBlueTextItem) whListItem).getSearchApiLink(), ((BapStoryblokPictureWithBlueTextItem) whListItem).getFullLink(), ((BapStoryblokPictureWithBlueTextItem) whListItem).getWidgetTaggingId(), ((BapStoryblokPictureWithBlueTextItem) whListItem).getItemTaggingId());
        }
    }

    public final void setCallback(SearchEntryListener searchEntryListener) {
        NullChecks.checkParameterNotNull(searchEntryListener, "<set-?>");
        this.callback = searchEntryListener;
    }
}
