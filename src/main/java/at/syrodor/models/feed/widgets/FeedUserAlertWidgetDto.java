/*
 * Widget listing alert entries as FeedUserAlertDto under the field searchAgents, with tracking
 * metadata, a title, a link list, the feed position and the kind. Callers can only read these
 * values.
 */
package at.syrodor.models.feed.widgets;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.feed.FeedWidgetDto;
import at.syrodor.models.feed.FeedWidgetType;
import at.syrodor.models.tracking.pulse.model.PulseMetaData;

import java.util.List;

public final class FeedUserAlertWidgetDto implements FeedWidgetDto {
    private ContextLinkList contextLinkList;
    private int listIndex;
    private PulseMetaData pulseMetadata;
    private List<FeedUserAlertDto> searchAgents;
    private String title;
    private FeedWidgetType type;

    public final ContextLinkList getContextLinkList() {
        return this.contextLinkList;
    }

    /**
     * Unparameterized List of FeedUserAlertDto; it stays null when the field was never set.
     */
    public final List getSearchAgents() {
        return this.searchAgents;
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
