/*
 * List item that only inflates the horizontal divider layout, passing its resource to
 * NoActionItem.
 */
package at.syrodor.search_entry.entry.views.storyblok;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.NoActionItem;

public final class SearchEntryStoryblokDividerItem extends NoActionItem {
    public static final int $stable = 8;

    public SearchEntryStoryblokDividerItem() {
        super(R.layout.divider_horizontal);
    }
}
