/*
 * Holds an ad widget in the feed: advertising parameters, an ad content URL, a link list, a title,
 * a render slot, its feed position and its kind. Callers can only read these fields, and
 * renderSlot has no getter.
 */
package at.syrodor.models.feed.widgets;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.feed.FeedWidgetDto;
import at.syrodor.models.feed.FeedWidgetType;
import at.syrodor.models.search.entities.AdvertisingParameters;

public final class FeedAdWidgetDto implements FeedWidgetDto {
    private AdvertisingParameters advertisingParameters;
    private ContextLinkList contextLinkList;
    private String googleAdContentUrl;
    /**
     * Position in the feed; FeedWidgetModelComparator sorts widgets ascending on it.
     */
    private int listIndex;
    private String renderSlot;
    private String title;
    /**
     * Widget kind as sent in the data; nothing here forces it to CONTENT_AD.
     */
    private FeedWidgetType type;

    public final AdvertisingParameters getAdvertisingParameters() {
        return this.advertisingParameters;
    }

    public final ContextLinkList getContextLinkList() {
        return this.contextLinkList;
    }

    public final String getGoogleAdContentUrl() {
        return this.googleAdContentUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int getListIndex() {
        return this.listIndex;
    }

    @Override
    public final FeedWidgetType getType() {
        return this.type;
    }
}
