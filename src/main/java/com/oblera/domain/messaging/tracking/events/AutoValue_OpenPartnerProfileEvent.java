/*
 * Holds one immutable record of an open-partner-profile tracking event: twelve values set once in
 * the private constructor and read back through the accessors OpenPartnerProfileEvent declares.
 * Instances come only from the nested Builder, whose build step checks that source, from and
 * status were set before calling that constructor; the String and Boolean values may stay null.
 * equals and hashCode walk the same twelve values in the same order, so events that compare equal
 * always hash alike.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_OpenPartnerProfileEvent extends OpenPartnerProfileEvent {

    /**
     * Final and public, so callers may read either the field or its accessor; the int fields
     * always hold a value, while the reference fields may be null because build never checks them.
     */
    public final int source;
    public final String messageId;
    public final String messageContent;
    public final String itemType;
    public final String itemId;
    public final String partnerId;
    public final String conversationId;
    public final String subject;
    /**
     * Boxed so that null can mean "not known" separately from false; equals and hashCode treat
     * null as a value of its own.
     */
    public final Boolean isNewConversation;
    public final int from;
    public final int status;
    public final String extraTrackingData;

    /**
     * Private, so Builder.build is the only caller and has already rejected an unset source, from
     * or status; the Integer values it passes are unboxed here, which cannot fail after that
     * check.
     */
    private AutoValue_OpenPartnerProfileEvent(
            int source,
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
        this.source = source;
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
    public int source() {
        return source;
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
        // Nulls print as the word null, and messageContent is written out in full, so the string
        // grows with the message text.
        return "OpenPartnerProfileEvent{"
                + "source=" + source + ", "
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
        // The instanceof test accepts any OpenPartnerProfileEvent, not only this class, and reads
        // the other side through its accessors; a null argument fails the test and yields false.
        if (o instanceof OpenPartnerProfileEvent) {
            OpenPartnerProfileEvent that = (OpenPartnerProfileEvent) o;
            // ints compare with ==, references with a null-safe equals where two nulls match and
            // null against a value does not; && stops at the first difference.
            return (this.source == that.source())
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
        // Starts at 1 and, for each value in declaration order, multiplies by 1000003 then XORs in
        // its hash, 0 for null; int overflow wraps silently. With source 2 the first step gives
        // 1000003 ^ 2 = 1000001. Changing the order changes every hash but keeps it consistent
        // with equals.
        int h = 1;
        h *= 1000003;
        h ^= this.source;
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
     * Setters store a value and return this for chaining; the int properties are held as Integer
     * so that null means never set. build does not clear anything, so one builder can produce
     * several equal events or be changed between builds.
     */
    public static final class Builder extends OpenPartnerProfileEvent.Builder {
        public Integer source;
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
        public OpenPartnerProfileEvent.Builder source(int source) {
            this.source = source;
            return this;
        }
        @Override
        public OpenPartnerProfileEvent.Builder messageId(String messageId) {
            this.messageId = messageId;
            return this;
        }
        @Override
        public OpenPartnerProfileEvent.Builder messageContent(String messageContent) {
            this.messageContent = messageContent;
            return this;
        }
        @Override
        public OpenPartnerProfileEvent.Builder itemType(String itemType) {
            this.itemType = itemType;
            return this;
        }
        @Override
        public OpenPartnerProfileEvent.Builder itemId(String itemId) {
            this.itemId = itemId;
            return this;
        }
        @Override
        public OpenPartnerProfileEvent.Builder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }
        @Override
        public OpenPartnerProfileEvent.Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }
        @Override
        public OpenPartnerProfileEvent.Builder subject(String subject) {
            this.subject = subject;
            return this;
        }
        @Override
        public OpenPartnerProfileEvent.Builder isNewConversation(Boolean isNewConversation) {
            this.isNewConversation = isNewConversation;
            return this;
        }
        @Override
        public OpenPartnerProfileEvent.Builder from(int from) {
            this.from = from;
            return this;
        }
        @Override
        public OpenPartnerProfileEvent.Builder status(int status) {
            this.status = status;
            return this;
        }
        @Override
        public OpenPartnerProfileEvent.Builder extraTrackingData(String extraTrackingData) {
            this.extraTrackingData = extraTrackingData;
            return this;
        }
        @Override
        public OpenPartnerProfileEvent build() {
            // Each unset required name is appended with a leading space in the order source, from,
            // status; with only from set the exception reads "Missing required properties: source
            // status".
            String missing = "";
            if (this.source == null) {
                missing += " source";
            }
            if (this.from == null) {
                missing += " from";
            }
            if (this.status == null) {
                missing += " status";
            }
            // An empty string means nothing was missing; otherwise one exception reports every
            // missing name at once rather than only the first.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_OpenPartnerProfileEvent(
                    this.source,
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
