/*
 * Holds a single int, actionItem, for a reply-bar click event; the nested Builder must receive it
 * before build will create the event, and equals and hashCode depend on that one value.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_ReplyBarActionClickedEvent extends ReplyBarActionClickedEvent {

    public final int actionItem;

    private AutoValue_ReplyBarActionClickedEvent(
            int actionItem) {
        this.actionItem = actionItem;
    }

    @Override
    public int actionItem() {
        return actionItem;
    }

    @Override
    public String toString() {
        return "ReplyBarActionClickedEvent{"
                + "actionItem=" + actionItem
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReplyBarActionClickedEvent) {
            ReplyBarActionClickedEvent that = (ReplyBarActionClickedEvent) o;
            // Matches any ReplyBarActionClickedEvent with the same actionItem, not only this
            // class.
            return (this.actionItem == that.actionItem());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With actionItem 5 this yields 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= this.actionItem;
        return h;
    }

    public static final class Builder extends ReplyBarActionClickedEvent.Builder {
        public Integer actionItem;
        @Override
        public ReplyBarActionClickedEvent.Builder actionItem(int actionItem) {
            this.actionItem = actionItem;
            return this;
        }
        @Override
        public ReplyBarActionClickedEvent build() {
            String missing = "";
            // Integer rather than int, so null shows the setter was never called and build throws
            // IllegalStateException naming actionItem.
            if (this.actionItem == null) {
                missing += " actionItem";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ReplyBarActionClickedEvent(
                    this.actionItem);
        }
    }

}
