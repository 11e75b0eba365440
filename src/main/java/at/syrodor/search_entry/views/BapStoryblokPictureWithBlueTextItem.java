/*
 * Holds one storyblok tile's data and binds its label and image into a BapStoryblokItemViewHolder.
 * Apart from label and imageUrl, its fields are not displayed; they are read back through the
 * getters when the parent list's onItemClicked forwards a click.
 */
package at.syrodor.search_entry.views;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.customviews.widgets.ImageViewWithSkeleton;
import at.syrodor.models.storyblock.StoryblokUrlType;

import storyblok.BapStoryblokItemViewHolder;

import helpers.NullChecks;

public final class BapStoryblokPictureWithBlueTextItem extends WhListItem<BapStoryblokItemViewHolder> {
    private final String fullLink;
    private final String imageUrl;
    private final String itemTaggingId;
    private final String label;
    private final String searchApiLink;
    private final StoryblokUrlType type;
    private final String widgetTaggingId;

    /**
     * Argument order is image URL, label, search API link, full link, URL type, widget tagging id,
     * item tagging id, which is the order BapStoryblokPictureWithBlueText passes them in.
     */
    public BapStoryblokPictureWithBlueTextItem(String str, String str2, String str3, String str4, StoryblokUrlType storyblokUrlType, String str5, String str6) {
        super(R.layout.bap_storyblok_picture_with_blue_text_item);
        this.imageUrl = str;
        this.label = str2;
        this.searchApiLink = str3;
        this.fullLink = str4;
        this.type = storyblokUrlType;
        this.widgetTaggingId = str5;
        this.itemTaggingId = str6;
    }

    @Override
    public void bind(BapStoryblokItemViewHolder BapStoryblokItemViewHolder) {
        NullChecks.checkParameterNotNull(BapStoryblokItemViewHolder, "");
        BapStoryblokItemViewHolder.storyBlokItemLabel.setText(this.label);
        // imageUrl is null when the source widget entry had no image, and it is passed on to
        // loadImage unchanged.
        ImageViewWithSkeleton.loadImage(BapStoryblokItemViewHolder.storyBlokItemImageView, this.imageUrl, null, 0, null, 30);
    }

    public final String getFullLink() {
        return this.fullLink;
    }

    public final String getItemTaggingId() {
        return this.itemTaggingId;
    }

    public final String getSearchApiLink() {
        return this.searchApiLink;
    }

    public final StoryblokUrlType getType() {
        return this.type;
    }

    public final String getWidgetTaggingId() {
        return this.widgetTaggingId;
    }
}
