/*
 * List item that binds one Storyblok picture card: it sets the label text and loads the image with
 * Glide into the view holder's image view, and it caps the card width when the list is not a grid.
 * The link, type and tagging fields are not used in bind; the enclosing list item reads them
 * through the getters when a card is clicked.
 */
package at.syrodor.search_entry.views;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.models.common.storyblok.StoryblokImageUrl;
import at.syrodor.models.storyblock.StoryblokUrlType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.wr0;

import storyblok.SearchEntryStoryblokPictureViewHolder;

import transition.ImageTransition;

import utils.ViewUtils;

public final class SearchEntryStoryblokPictureWithBlueTextItem extends WhListItem<SearchEntryStoryblokPictureViewHolder> {
    private final String imageUrl;
    private final String label;
    private final String searchApiLink;
    private final String fullLink;
    private final StoryblokUrlType type;
    private final String taggingId;
    private final String widgetTaggingId;
    private final boolean isGridLayout;

    /**
     * Any of the strings and the type may be null, because the list item passes null when a widget
     * item has no image or no url.
     */
    public SearchEntryStoryblokPictureWithBlueTextItem(String imageUrl, String label, String searchApiLink, String fullLink, StoryblokUrlType type, String taggingId, String widgetTaggingId, boolean isGridLayout) {
        super(R.layout.storyblok_picture_with_blue_text_item);
        this.imageUrl = imageUrl;
        this.label = label;
        this.searchApiLink = searchApiLink;
        this.fullLink = fullLink;
        this.type = type;
        this.taggingId = taggingId;
        this.widgetTaggingId = widgetTaggingId;
        this.isGridLayout = isGridLayout;
    }

    @Override
    public void bind(SearchEntryStoryblokPictureViewHolder searchEntryStoryblokPictureViewHolder) {
        // In grid mode the column width sets the card size; otherwise the width is capped by the
        // storyblok_picture_item_max_width dimension.
        if (!this.isGridLayout) {
            searchEntryStoryblokPictureViewHolder.itemContainer.setMaxWidth(ViewUtils.dimenToPx(R.dimen.storyblok_picture_item_max_width, searchEntryStoryblokPictureViewHolder.getContext()));
        }
        searchEntryStoryblokPictureViewHolder.labelView.setText(this.label);
        RequestManager requestManager = Glide.with(searchEntryStoryblokPictureViewHolder.imageView);
        // imageUrl holds the image filename taken from the widget item, and it is wrapped in a
        // StoryblokImageUrl that serves as the Glide model.
        StoryblokImageUrl url = new StoryblokImageUrl(this.imageUrl);
        // A ColorDrawable in the skeleton theme color is handed to the request builder, so the
        // card uses the same color as the loading skeleton.
        RequestBuilder requestBuilder = (RequestBuilder) requestManager.as(Drawable.class).J(url).p(new ColorDrawable(ViewUtils.resolveThemeColor(R.attr.skeletonColor, searchEntryStoryblokPictureViewHolder.getContext())));
        ImageTransition transition = new ImageTransition();
        transition.transitionFactory = new wr0();
        requestBuilder.M(transition).G(searchEntryStoryblokPictureViewHolder.imageView);
    }

    public final String getFullLink() {
        return this.fullLink;
    }

    public final String getSearchApiLink() {
        return this.searchApiLink;
    }

    public final String getTaggingId() {
        return this.taggingId;
    }

    public final StoryblokUrlType getType() {
        return this.type;
    }

    public final String getWidgetTaggingId() {
        return this.widgetTaggingId;
    }
}
