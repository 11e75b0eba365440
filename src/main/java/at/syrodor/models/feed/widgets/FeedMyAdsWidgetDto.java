/*
 * Widget carrying seller information in a FeedMyAdsInfoDto, with a title and a link list, plus the
 * shared feed position and kind.
 */
package at.syrodor.models.feed.widgets;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.feed.FeedWidgetDto;
import at.syrodor.models.feed.FeedWidgetType;

public final class FeedMyAdsWidgetDto implements FeedWidgetDto {
    private ContextLinkList contextLinkList;
    /**
     * Feed position; FeedWidgetModelComparator sorts widgets ascending on this value.
     */
    private int listIndex;
    private FeedMyAdsInfoDto sellerInfo;
    private String title;
    private FeedWidgetType type;

    public final ContextLinkList getContextLinkList() {
        return this.contextLinkList;
    }

    public final FeedMyAdsInfoDto getSellerInfo() {
        return this.sellerInfo;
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
