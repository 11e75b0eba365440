/*
 * One card in a trend slider widget, with a title, a subtitle, an image URL object, a tagging id,
 * tracking metadata and a link list. It has no position or kind, because it sits inside the
 * sliders list of FeedTrendSliderWidgetDto rather than in the feed itself.
 */
package at.syrodor.models.feed.widgets;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.common.storyblok.StoryblokImageUrl;
import at.syrodor.models.tracking.pulse.model.PulseMetaData;

public final class FeedTrendSliderDto {
    private ContextLinkList contextLinkList;
    private PulseMetaData pulseMetadata;
    private StoryblokImageUrl storyblokImage;
    private String subTitle;
    private String taggingId;
    private String title;

    public final ContextLinkList getContextLinkList() {
        return this.contextLinkList;
    }

    public final PulseMetaData getPulseMetadata() {
        return this.pulseMetadata;
    }

    public final StoryblokImageUrl getStoryblokImage() {
        return this.storyblokImage;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTaggingId() {
        return this.taggingId;
    }

    public final String getTitle() {
        return this.title;
    }
}
