/*
 * A closing card placed after the ads in the slider list. It keeps its ChatItem, but bind sets
 * nothing, so the card shows only what the item_closing_card layout defines.
 */
package at.syrodor.search_assistant.views;

import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.customviews.feed.FeedSearchHorizontalLastViewHolder;
import at.syrodor.models.search_assistant.ChatItem;
import at.syrodor.search_assistant.R;

import lombok.Getter;

public final class SearchChatAssistantSliderLastItem extends WhListItem<FeedSearchHorizontalLastViewHolder> {
    @Getter
    private final ChatItem chatItem;

    public SearchChatAssistantSliderLastItem(ChatItem chatItem) {
        super(R.layout.item_closing_card);
        this.chatItem = chatItem;
    }

    @Override
    public void bind(FeedSearchHorizontalLastViewHolder holder) {
        // nothing to bind
    }
}
