/*
 * Holds one card-list update: the cards, the user id, a timestamp in seconds and whether the cards
 * came from offline storage. It answers true whenever a TriggerEventMatcher asks whether it is a
 * cards update.
 */
package unnamed;

import java.util.List;

public final class ContentCardsUpdatedEvent implements TriggerEventMatcher {
    public final List mCards;
    public final boolean mIsFromOfflineStorage;
    public final String mUserId;
    public final long timestampSeconds;

    public ContentCardsUpdatedEvent (List cards, String userId, long timestampSeconds, boolean isFromOfflineStorage) {
        this.mCards = cards;
        this.mUserId = userId;
        this.timestampSeconds = timestampSeconds;
        this.mIsFromOfflineStorage = isFromOfflineStorage;
    }

    @Override
    public final boolean isCardsUpdate() {
        return true;
    }

    @Override
    public final String toString() {
        // Prints the card count instead of the cards, so mCards must be non-null here.
        return  "ContentCardsUpdatedEvent{userId='" + this.mUserId + "', timestampSeconds=" + this.timestampSeconds + ", isFromOfflineStorage=" + this.mIsFromOfflineStorage + ", card count=" + mCards.size() + "}";
    }
}
