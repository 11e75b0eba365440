/*
 * Holds one immutable record of a click on an info area. It carries the area's title, content and
 * show-more text, the message it belongs to, item, partner and conversation details, and two
 * required ints, from and status. The nested Builder gathers values through chained setters, and
 * build() refuses to produce a record unless both ints were set. All other values are optional and
 * may stay null. equals, hashCode and toString all work over the same fourteen final fields in the
 * same order.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_InfoAreaClickedEvent extends InfoAreaClickedEvent {
    /**
     * The fields are public and final, each set once by the constructor. Apart from from and
     * status, each may be null, and the accessors below return them as stored.
     */
    public final String infoAreaTitle;

    public final String infoAreaContent;

    public final String infoAreaShowMoreText;

    public final String messageId;

    public final String messageContent;

    public final String itemType;

    public final String itemId;

    public final String partnerId;

    public final String conversationId;

    public final String subject;

    /**
     * This is a boxed Boolean, so null is a third possible state next to true and false; it
     * appears when the builder never received a value.
     */
    public final Boolean isNewConversation;

    /**
     * from and status are primitive ints, so a built instance always holds a number for them. The
     * builder, by contrast, keeps them boxed to track whether they were set.
     */
    public final int from;

    public final int status;

    public final String extraTrackingData;

    /**
     * Eleven of the parameters are consecutive Strings, so the positional call in build() must
     * list values in exactly this order. A swapped pair of Strings would still compile and would
     * silently store each value in the other's field.
     */
    private AutoValue_InfoAreaClickedEvent(
            String infoAreaTitle,
            String infoAreaContent,
            String infoAreaShowMoreText,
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
        this.infoAreaTitle = infoAreaTitle;
        this.infoAreaContent = infoAreaContent;
        this.infoAreaShowMoreText = infoAreaShowMoreText;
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
    public String infoAreaTitle() {
        return infoAreaTitle;
    }

    @Override
    public String infoAreaContent() {
        return infoAreaContent;
    }

    @Override
    public String infoAreaShowMoreText() {
        return infoAreaShowMoreText;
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

    /**
     * Every field is printed in declaration order. Nulls appear as the text null, so, for example,
     * an unset messageId shows as messageId=null.
     */
    @Override
    public String toString() {
        return "InfoAreaClickedEvent{"
                + "infoAreaTitle=" + infoAreaTitle + ", "
                + "infoAreaContent=" + infoAreaContent + ", "
                + "infoAreaShowMoreText=" + infoAreaShowMoreText + ", "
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
        // The test accepts any InfoAreaClickedEvent, not only this class, and reads the other side
        // through its accessors. A different subclass with the same values is therefore equal.
        if (o instanceof InfoAreaClickedEvent) {
            InfoAreaClickedEvent that = (InfoAreaClickedEvent) o;
            // Each object field is compared null-safely: both null matches, one null fails, and
            // otherwise equals() decides. The ints from and status use ==. The && chain stops at
            // the first mismatch.
            return (this.infoAreaTitle == null ? that.infoAreaTitle() == null : this.infoAreaTitle.equals(that.infoAreaTitle()))
                    && (this.infoAreaContent == null ? that.infoAreaContent() == null : this.infoAreaContent.equals(that.infoAreaContent()))
                    && (this.infoAreaShowMoreText == null ? that.infoAreaShowMoreText() == null : this.infoAreaShowMoreText.equals(that.infoAreaShowMoreText()))
                    && (this.messageId == null ? that.messageId() == null : this.messageId.equals(that.messageId()))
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
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in that field's hash, using 0 for null. With a null infoAreaTitle the first step
        // leaves 1 * 1000003 XOR 0 = 1000003. Later multiplications overflow and wrap in int
        // arithmetic, which is expected. Equal objects get equal hashes because both methods use
        // the same fields.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (infoAreaTitle == null) ? 0 : infoAreaTitle.hashCode();
        h$ *= 1000003;
        h$ ^= (infoAreaContent == null) ? 0 : infoAreaContent.hashCode();
        h$ *= 1000003;
        h$ ^= (infoAreaShowMoreText == null) ? 0 : infoAreaShowMoreText.hashCode();
        h$ *= 1000003;
        h$ ^= (messageId == null) ? 0 : messageId.hashCode();
        h$ *= 1000003;
        h$ ^= (messageContent == null) ? 0 : messageContent.hashCode();
        h$ *= 1000003;
        h$ ^= (itemType == null) ? 0 : itemType.hashCode();
        h$ *= 1000003;
        h$ ^= (itemId == null) ? 0 : itemId.hashCode();
        h$ *= 1000003;
        h$ ^= (partnerId == null) ? 0 : partnerId.hashCode();
        h$ *= 1000003;
        h$ ^= (conversationId == null) ? 0 : conversationId.hashCode();
        h$ *= 1000003;
        h$ ^= (subject == null) ? 0 : subject.hashCode();
        h$ *= 1000003;
        h$ ^= (isNewConversation == null) ? 0 : isNewConversation.hashCode();
        h$ *= 1000003;
        // The ints are XORed in directly, with no separate hash step, so from 5 changes the low
        // bits of the running value by XOR with 5.
        h$ ^= from;
        h$ *= 1000003;
        h$ ^= status;
        h$ *= 1000003;
        h$ ^= (extraTrackingData == null) ? 0 : extraTrackingData.hashCode();
        return h$;
    }

    /**
     * This is a mutable builder whose fields are public, so they can also be set or read directly,
     * bypassing the setters. Each setter stores its argument and returns this, so calls chain and
     * the last value set wins.
     */
    public static final class Builder extends InfoAreaClickedEvent.Builder {
        public String infoAreaTitle;
        public String infoAreaContent;
        public String infoAreaShowMoreText;
        public String messageId;
        public String messageContent;
        public String itemType;
        public String itemId;
        public String partnerId;
        public String conversationId;
        public String subject;
        public Boolean isNewConversation;
        /**
         * These are boxed so that null can mean a required value was never supplied. build()
         * checks exactly these two.
         */
        public Integer from;
        public Integer status;
        public String extraTrackingData;
        /**
         * Each setter stores its argument without any check, so a null String is accepted and
         * simply yields a null field in the built record.
         */
        @Override
        public InfoAreaClickedEvent.Builder infoAreaTitle(String infoAreaTitle) {
            this.infoAreaTitle = infoAreaTitle;
            return this;
        }
        @Override
        public InfoAreaClickedEvent.Builder infoAreaContent(String infoAreaContent) {
            this.infoAreaContent = infoAreaContent;
            return this;
        }
        @Override
        public InfoAreaClickedEvent.Builder infoAreaShowMoreText(String infoAreaShowMoreText) {
            this.infoAreaShowMoreText = infoAreaShowMoreText;
            return this;
        }
        @Override
        public InfoAreaClickedEvent.Builder messageId(String messageId) {
            this.messageId = messageId;
            return this;
        }
        @Override
        public InfoAreaClickedEvent.Builder messageContent(String messageContent) {
            this.messageContent = messageContent;
            return this;
        }
        @Override
        public InfoAreaClickedEvent.Builder itemType(String itemType) {
            this.itemType = itemType;
            return this;
        }
        @Override
        public InfoAreaClickedEvent.Builder itemId(String itemId) {
            this.itemId = itemId;
            return this;
        }
        @Override
        public InfoAreaClickedEvent.Builder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }
        @Override
        public InfoAreaClickedEvent.Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }
        @Override
        public InfoAreaClickedEvent.Builder subject(String subject) {
            this.subject = subject;
            return this;
        }
        @Override
        public InfoAreaClickedEvent.Builder isNewConversation(Boolean isNewConversation) {
            this.isNewConversation = isNewConversation;
            return this;
        }
        @Override
        public InfoAreaClickedEvent.Builder from(int from) {
            this.from = from;
            return this;
        }
        @Override
        public InfoAreaClickedEvent.Builder status(int status) {
            this.status = status;
            return this;
        }
        @Override
        public InfoAreaClickedEvent.Builder extraTrackingData(String extraTrackingData) {
            this.extraTrackingData = extraTrackingData;
            return this;
        }
        @Override
        public InfoAreaClickedEvent build() {
            // Appends the name of each missing required value, space-first, in the order from then
            // status. If only from was set, the exception message is "Missing required properties:
            // status"; if both were set, missing stays empty and no exception is thrown.
            String missing = "";
            if (this.from == null) {
                missing += " from";
            }
            if (this.status == null) {
                missing += " status";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing from and status here cannot throw because the checks above excluded null.
            // Each call creates a fresh instance from the builder's current values, and the
            // builder stays usable for further calls.
            return new AutoValue_InfoAreaClickedEvent(
                    this.infoAreaTitle,
                    this.infoAreaContent,
                    this.infoAreaShowMoreText,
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
