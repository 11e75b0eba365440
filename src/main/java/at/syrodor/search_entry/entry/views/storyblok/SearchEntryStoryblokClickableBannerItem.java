/*
 * Binds one search-entry banner row. The item keeps a content record and a click callback. Its
 * bind fills the holder's label, info and image views from that record and sets a click listener
 * on the holder's root. The static dispatchClick runs the stored callback for a given item. The
 * layout id goes to the superclass constructor, and the holder type fixes which views bind can
 * reach.
 */
package at.syrodor.search_entry.entry.views.storyblok;

import android.content.Context;

import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentItem;
import at.syrodor.models.storyblock.StoryblokImage;
import at.syrodor.whsvg.SvgImageView;

import unnamed.IndexedClickListener;
import unnamed.SvgImageLoading;
import unnamed.SimpleCallback;

public final class SearchEntryStoryblokClickableBannerItem extends WhListItem<SearchEntryStoryblokClickableBannerViewHolder> {
    public static final int $stable = 8;

    private final SearchEntryStoryblokStoryContentItem data;
    private final SimpleCallback onClick;

    public SearchEntryStoryblokClickableBannerItem(SearchEntryStoryblokStoryContentItem searchEntryStoryblokStoryContentItem, SimpleCallback onClick) {
        super(2131558985);
        this.data = searchEntryStoryblokStoryContentItem;
        this.onClick = onClick;
    }

    /**
     * Invokes the given item's stored callback with no arguments, so the item must be non-null.
     */
    public static void dispatchClick(SearchEntryStoryblokClickableBannerItem item) {
        item.onClick.invoke();
    }

    @Override
    public void bind(SearchEntryStoryblokClickableBannerViewHolder searchEntryStoryblokClickableBannerViewHolder) {
        // A new listener is built from this item on each bind, so a recycled row is tied to the
        // item it now shows.
        searchEntryStoryblokClickableBannerViewHolder.root.setOnClickListener(new IndexedClickListener(this, 23));
        searchEntryStoryblokClickableBannerViewHolder.labelView.setText(this.data.getLabel());
        searchEntryStoryblokClickableBannerViewHolder.infoView.setText(this.data.getInfo());
        Context context = searchEntryStoryblokClickableBannerViewHolder.getContext();
        SvgImageView svgImageView = searchEntryStoryblokClickableBannerViewHolder.imageView;
        StoryblokImage image = this.data.getImage();
        // When the record has no image, null is passed in place of a file name instead of
        // dereferencing the missing image.
        SvgImageLoading.loadInto(context, svgImageView, image != null ? image.getFilename() : null, null, null, 24);
    }
}
