/*
 * Turns a list of messaging content cards into feed rows, one card row per card with a fat
 * separator between neighbours. The cards are set from outside through setContentCards. The field
 * is transient, so Java serialization leaves the cards out. getListItems reads the list each time
 * it is called, so later changes to the list show up on the next call.
 */
package at.syrodor.feed.widgets;

import at.syrodor.adapter.WhListItem;
import at.syrodor.feed.items.FeedContentCardItem;
import at.syrodor.feed.items.FeedSeparatorItemFat;
import at.syrodor.feed.model.FeedWidget;

import common.base.list.ListItemModel;

import thirdparty.messaging.model.cards.ContentCard;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FeedContentCardWidget extends FeedWidget {

    public transient List<ContentCard> contentCards;

    public final List<ContentCard> getContentCards() {
        return this.contentCards;
    }

    @Override
    public List<WhListItem<? extends ListItemModel>> getListItems() {
        // Null cards give an empty list rather than null. For three cards the result is card,
        // separator, card, separator, card: five rows. A single card gets no separator.
        List arrayList = new ArrayList();
        List<ContentCard> list = this.contentCards;
        if (list != null) {
            int i = 0;
            for (Object t : list) {
                int i2 = i + 1;
                // The index check with throwIndexOverflow guards against the counter wrapping past
                // Integer.MAX_VALUE.
                if (i >= 0) {
                    ContentCard contentCard = (ContentCard) t;
                    arrayList.add(new FeedContentCardItem(contentCard));
                    // separators go between cards only, never after the last one
                    if (list.size() > 1 && i != CollectionsKt.getLastIndex(list)) {
                        arrayList.add(new FeedSeparatorItemFat());
                    }
                    i = i2;
                } else {
                    CollectionsKt.throwIndexOverflow();
                }
            }
        }
        return arrayList;
    }

    public final void setContentCards(List<ContentCard> list) {
        this.contentCards = list;
    }
}
