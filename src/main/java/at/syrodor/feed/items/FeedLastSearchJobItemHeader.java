/*
 * A non-clickable feed row that shows the last-search alert header layout.
 */
package at.syrodor.feed.items;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.NoActionItem;

public final class FeedLastSearchJobItemHeader extends NoActionItem {

    public FeedLastSearchJobItemHeader() {
        super(R.layout.feed_last_search_alert_header);
    }
}
