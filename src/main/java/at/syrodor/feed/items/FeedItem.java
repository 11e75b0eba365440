/*
 * Base for feed list items bound to a view holder type: subclasses report their widget kind, and a
 * tagging flag starts true until setShouldTag changes it.
 */
package at.syrodor.feed.items;

import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.models.feed.FeedWidgetType;
import unnamed.ItemViewHolder;

public abstract class FeedItem<T extends ItemViewHolder> extends WhListItem<T> {

    private boolean shouldTag = true;

    public FeedItem(int viewType) {
        super(viewType);
    }

    public final boolean getShouldTag() {
        return this.shouldTag;
    }

    public abstract FeedWidgetType getType();

    public final void setShouldTag(boolean shouldTag) {
        this.shouldTag = shouldTag;
    }
}
