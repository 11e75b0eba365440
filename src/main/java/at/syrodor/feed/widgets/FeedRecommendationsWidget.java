/*
 * Builds the recommendations block of the feed from a list of ad summaries and tracking metadata.
 * getListItems looks up the "search" context link to use as a link target. It adds one
 * recommendations row when at least one ad summary exists. It then puts a header carrying the same
 * link in front of that row. With null or empty ads the result is an empty list and no header
 * appears.
 */
package at.syrodor.feed.widgets;

import at.syrodor.R;
import at.syrodor.adapter.WhListItem;
import at.syrodor.feed.items.FeedHeaderItem;
import at.syrodor.feed.items.FeedRecommendationsItem;
import at.syrodor.feed.items.HeaderType;
import at.syrodor.feed.model.FeedWidget;
import at.syrodor.model.common.ContextLink;
import at.syrodor.models.common.ContextLinkList;
import at.syrodor.search.model.AdvertSummaryList;

import common.base.list.ListItemModel;
import common.base.util.StringResources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FeedRecommendationsWidget extends FeedWidget {
    public final AdvertSummaryList ads;
    public final PulseMetaData pulseMetadata;

    public FeedRecommendationsWidget(AdvertSummaryList advertSummaryList, PulseMetaData pulseMetaData) {
        this.ads = advertSummaryList;
        this.pulseMetadata = pulseMetaData;
    }

    public final AdvertSummaryList getAds() {
        return this.ads;
    }

    public final PulseMetaData getPulseMetadata() {
        return this.pulseMetadata;
    }

    @Override
    public List<WhListItem<? extends ListItemModel>> getListItems() {
        ArrayList arrayList = new ArrayList();
        ContextLinkList contextLinkList = this.contextLinkList;
        // A missing link list or a missing "search" context leaves uri null, and then both the row
        // and the header get a null link.
        ContextLink context = contextLinkList != null ? contextLinkList.getContext("search") : null;
        String uri = context != null ? context.getUri() : null;
        AdvertSummaryList advertSummaryList = this.ads;
        if (advertSummaryList != null) {
            Collection advertSummary = advertSummaryList != null ? advertSummaryList.getAdvertSummary() : null;
            if (advertSummary != null && !advertSummary.isEmpty()) {
                arrayList.add(new FeedRecommendationsItem(this.type, this.ads, StringResources.getString(R.string.widget_recommendations_info, new String[0]), uri));
            }
        }
        // The header is inserted at index 0 only after a content row exists, so a header never
        // stands alone.
        if (!arrayList.isEmpty()) {
            HeaderType headerType = HeaderType.HEADER_RECOMMENDATIONS;
            String str = this.title;
            arrayList.add(0, new FeedHeaderItem(str, 2131755134, R.color.feh_avocado, headerType, uri));
        }
        return arrayList;
    }
}
