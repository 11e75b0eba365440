/*
 * Last-viewed-ads widget holding a list of sliders, each a FeedSliderAdsDto with its own ads,
 * title and metadata, plus a widget title and link list.
 */
package at.syrodor.models.feed.widgets;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.feed.FeedWidgetDto;
import at.syrodor.models.feed.FeedWidgetType;

import java.util.List;

public final class FeedLastViewedAdsDto implements FeedWidgetDto {
    private ContextLinkList contextLinkList;
    private int listIndex;
    private List<FeedSliderAdsDto> sliders;
    private String title;
    private FeedWidgetType type;

    public final ContextLinkList getContextLinkList() {
        return this.contextLinkList;
    }

    /**
     * Unparameterized List of FeedSliderAdsDto entries, so each element needs a cast.
     */
    public final List getSliders() {
        return this.sliders;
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
