/*
 * Immutable analytics event pairing a card with an AnalyticsAction, with value equality.
 */
package unnamed;

import com.braze.events.AnalyticsAction;

public final class DismissEvent extends AnalyticsEventBase {

    public final AnalyticsAction action;
    public final CardModel card;

    public DismissEvent(CardModel card, AnalyticsAction action) {
        this.card = card;
        this.action = action;
    }

    /**
     * Equal when the cards are equal by equals and the actions are the same reference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DismissEvent) {
            DismissEvent that = (DismissEvent) obj;
            return this.card.equals(that.card)
                    && this.action == that.action;
        }
        return false;
    }

    /**
     * Uses the 31 * card + action pattern over the two fields equals compares.
     */
    public int hashCode() {
        return ((this.card.hashCode() * 31) + this.action.hashCode());
    }

    public String toString() {
        return "DismissEvent(card=" + this.card + ", action=" + this.action + ")";
    }
}
