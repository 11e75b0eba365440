/*
 * Holds one immutable record of a read-message tracking event: eleven values set once in the
 * private constructor and returned by the accessors ReadMessageEvent declares. The nested Builder
 * gathers the values through chained setters and, in build, refuses to create an event unless from
 * and status were set; every other value may remain null. equals and hashCode cover all eleven
 * values in declaration order, which keeps equal events hashing to the same number.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_ReadMessageEvent extends ReadMessageEvent {

    /**
     * Public and final; the two int fields always carry a value, while the String fields and the
     * Boolean may be null since build checks none of them.
     */
    public final String messageId;
    public final String messageContent;
    public final String itemType;
    public final String itemId;
    public final String partnerId;
    public final String conversationId;
    public final String subject;
    /**
     * Boxed so a caller can leave it unknown as null, distinct from false; equals and hashCode
     * handle that null like any other value.
     */
    public final Boolean isNewConversation;
    public final int from;
    public final int status;
    public final String extraTrackingData;

    /**
     * Reached only from Builder.build, which has already ensured from and status are non-null, so
     * unboxing them here cannot throw.
     */
    private AutoValue_ReadMessageEvent(
            String messageId,
            String messageContent,
            String itemType,
            String itemId,
            String partnerId,
            String conversationId,
            String subject,
            Boolean isNewConversation,
            int from,
            int status,
            String extraTrackingData) {
        this.messageId = messageId;
        this.messageContent = messageContent;
        this.itemType = itemType;
        this.itemId = itemId;
        this.partnerId = partnerId;
        this.conversationId = conversationId;
        this.subject = subject;
        this.isNewConversation = isNewConversation;
        this.from = from;
        this.status = status;
        this.extraTrackingData = extraTrackingData;
    }

    @Override
    public String messageId() {
        return messageId;
    }

    @Override
    public String messageContent() {
        return messageContent;
    }

    @Override
    public String itemType() {
        return itemType;
    }

    @Override
    public String itemId() {
        return itemId;
    }

    @Override
    public String partnerId() {
        return partnerId;
    }

    @Override
    public String conversationId() {
        return conversationId;
    }

    @Override
    public String subject() {
        return subject;
    }

    @Override
    public Boolean isNewConversation() {
        return isNewConversation;
    }

    @Override
    public int from() {
        return from;
    }

    @Override
    public int status() {
        return status;
    }

    @Override
    public String extraTrackingData() {
        return extraTrackingData;
    }

    @Override
    public String toString() {
        // Null values appear as the word null; message text and subject are included unshortened.
        return "ReadMessageEvent{"
                + "messageId=" + messageId + ", "
                + "messageContent=" + messageContent + ", "
                + "itemType=" + itemType + ", "
                + "itemId=" + itemId + ", "
                + "partnerId=" + partnerId + ", "
                + "conversationId=" + conversationId + ", "
                + "subject=" + subject + ", "
                + "isNewConversation=" + isNewConversation + ", "
                + "from=" + from + ", "
                + "status=" + status + ", "
                + "extraTrackingData=" + extraTrackingData
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ReadMessageEvent passes the instanceof test, not just this class, and the other side
        // is read through its accessors; null fails the test and returns false.
        if (o instanceof ReadMessageEvent) {
            ReadMessageEvent that = (ReadMessageEvent) o;
            // Reference values match when both are null or equal; the ints use ==. Evaluation ends
            // at the first pair that differs.
            return (this.messageId == null ? that.messageId() == null : this.messageId.equals(that.messageId()))
                    && (this.messageContent == null ? that.messageContent() == null : this.messageContent.equals(that.messageContent()))
                    && (this.itemType == null ? that.itemType() == null : this.itemType.equals(that.itemType()))
                    && (this.itemId == null ? that.itemId() == null : this.itemId.equals(that.itemId()))
                    && (this.partnerId == null ? that.partnerId() == null : this.partnerId.equals(that.partnerId()))
                    && (this.conversationId == null ? that.conversationId() == null : this.conversationId.equals(that.conversationId()))
                    && (this.subject == null ? that.subject() == null : this.subject.equals(that.subject()))
                    && (this.isNewConversation == null ? that.isNewConversation() == null : this.isNewConversation.equals(that.isNewConversation()))
                    && (this.from == that.from())
                    && (this.status == that.status())
                    && (this.extraTrackingData == null ? that.extraTrackingData() == null : this.extraTrackingData.equals(that.extraTrackingData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each value's hash in declaration order, using 0 for
        // null and letting int overflow wrap. With messageId null the first step leaves 1000003 ^
        // 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (messageId == null) ? 0 : this.messageId.hashCode();
        h *= 1000003;
        h ^= (messageContent == null) ? 0 : this.messageContent.hashCode();
        h *= 1000003;
        h ^= (itemType == null) ? 0 : this.itemType.hashCode();
        h *= 1000003;
        h ^= (itemId == null) ? 0 : this.itemId.hashCode();
        h *= 1000003;
        h ^= (partnerId == null) ? 0 : this.partnerId.hashCode();
        h *= 1000003;
        h ^= (conversationId == null) ? 0 : this.conversationId.hashCode();
        h *= 1000003;
        h ^= (subject == null) ? 0 : this.subject.hashCode();
        h *= 1000003;
        h ^= (isNewConversation == null) ? 0 : this.isNewConversation.hashCode();
        h *= 1000003;
        h ^= this.from;
        h *= 1000003;
        h ^= this.status;
        h *= 1000003;
        h ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
        return h;
    }

    /**
     * Integer fields let null stand for a property that was never set; each setter returns this so
     * calls can be chained, and build leaves the values in place for reuse.
     */
    public static final class Builder extends ReadMessageEvent.Builder {
        public String messageId;
        public String messageContent;
        public String itemType;
        public String itemId;
        public String partnerId;
        public String conversationId;
        public String subject;
        public Boolean isNewConversation;
        public Integer from;
        public Integer status;
        public String extraTrackingData;
        @Override
        public ReadMessageEvent.Builder messageId(String messageId) {
            this.messageId = messageId;
            return this;
        }
        @Override
        public ReadMessageEvent.Builder messageContent(String messageContent) {
            this.messageContent = messageContent;
            return this;
        }
        @Override
        public ReadMessageEvent.Builder itemType(String itemType) {
            this.itemType = itemType;
            return this;
        }
        @Override
        public ReadMessageEvent.Builder itemId(String itemId) {
            this.itemId = itemId;
            return this;
        }
        @Override
        public ReadMessageEvent.Builder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }
        @Override
        public ReadMessageEvent.Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }
        @Override
        public ReadMessageEvent.Builder subject(String subject) {
            this.subject = subject;
            return this;
        }
        @Override
        public ReadMessageEvent.Builder isNewConversation(Boolean isNewConversation) {
            this.isNewConversation = isNewConversation;
            return this;
        }
        @Override
        public ReadMessageEvent.Builder from(int from) {
            this.from = from;
            return this;
        }
        @Override
        public ReadMessageEvent.Builder status(int status) {
            this.status = status;
            return this;
        }
        @Override
        public ReadMessageEvent.Builder extraTrackingData(String extraTrackingData) {
            this.extraTrackingData = extraTrackingData;
            return this;
        }
        @Override
        public ReadMessageEvent build() {
            // Collects the names of unset required properties, each prefixed by a space, in the
            // order from, status; with neither set the message reads "Missing required properties:
            // from status".
            String missing = "";
            if (this.from == null) {
                missing += " from";
            }
            if (this.status == null) {
                missing += " status";
            }
            // Anything collected means a required int is absent, so construction stops here with
            // all missing names listed together.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The from and status Integers are unboxed to int as they are passed in, safe because
            // the check above ruled out null.
            return new AutoValue_ReadMessageEvent(
                    this.messageId,
                    this.messageContent,
                    this.itemType,
                    this.itemId,
                    this.partnerId,
                    this.conversationId,
                    this.subject,
                    this.isNewConversation,
                    this.from,
                    this.status,
                    this.extraTrackingData);
        }
    }

}
