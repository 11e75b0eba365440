/*
 * Immutable value class for UnblockUserEvent, created only through the nested Builder because its
 * constructor is private. The Builder collects fields through chained setters, and build enforces
 * that from and status were given while every other field may remain null. The built instance
 * returns its fields through accessors and defines toString, equals and hashCode from all nine
 * values, treating null object fields as ordinary values.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_UnblockUserEvent extends UnblockUserEvent {

    public final String itemType;
    public final String itemId;
    public final String partnerId;
    public final String conversationId;
    public final String subject;
    /**
     * Boxed Boolean, so it may be null; build does not require it.
     */
    public final Boolean isNewConversation;
    /**
     * Primitive int; build only proceeds once from was set on the builder, so even 0 here was
     * supplied explicitly.
     */
    public final int from;
    public final int status;
    public final String extraTrackingData;

    /**
     * Assigns every argument as given, with no null checks, so only from and status are certain to
     * hold caller-chosen values.
     */
    private AutoValue_UnblockUserEvent(String itemType, String itemId, String partnerId, String conversationId, String subject, Boolean isNewConversation, int from, int status, String extraTrackingData) {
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
        // String concatenation renders any null field as the text null.
        return "UnblockUserEvent{"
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
        // Uses the accessors of any UnblockUserEvent, not only this class, so value-equal
        // instances of another subclass compare equal; object fields are compared null-safely,
        // ints with ==.
        if (o instanceof UnblockUserEvent) {
            UnblockUserEvent that = (UnblockUserEvent) o;
            return (this.itemType == null ? that.itemType() == null : this.itemType.equals(that.itemType()))
                    && (this.itemId == null ? that.itemId() == null : this.itemId.equals(that.itemId()))
                    && (this.partnerId == null ? that.partnerId() == null : this.partnerId.equals(that.partnerId()))
                    && (this.conversationId == null ? that.conversationId() == null : this.conversationId.equals(that.conversationId()))
                    && (this.subject == null ? that.subject() == null : this.subject.equals(that.subject()))
                    && (this.isNewConversation == null ? that.isNewConversation() == null : this.isNewConversation.equals(that.isNewConversation()))
                    && this.from == that.from()
                    && this.status == that.status()
                    && (this.extraTrackingData == null ? that.extraTrackingData() == null : this.extraTrackingData.equals(that.extraTrackingData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field in declaration order, multiply by 1000003 and XOR in its hash, using 0
        // for null and the int itself for from and status. For example, with from = 5, that step
        // XORs 5 into the running product. Equal events therefore produce equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (itemType == null) ? 0 : this.itemType.hashCode();
        h$ *= 1000003;
        h$ ^= (itemId == null) ? 0 : this.itemId.hashCode();
        h$ *= 1000003;
        h$ ^= (partnerId == null) ? 0 : this.partnerId.hashCode();
        h$ *= 1000003;
        h$ ^= (conversationId == null) ? 0 : this.conversationId.hashCode();
        h$ *= 1000003;
        h$ ^= (subject == null) ? 0 : this.subject.hashCode();
        h$ *= 1000003;
        h$ ^= (isNewConversation == null) ? 0 : this.isNewConversation.hashCode();
        h$ *= 1000003;
        h$ ^= this.from;
        h$ *= 1000003;
        h$ ^= this.status;
        h$ *= 1000003;
        h$ ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
        return h$;
    }

    /**
     * Not thread-safe; setters return this so calls chain, and build leaves the fields in place,
     * so reusing a builder yields events carrying the earlier values plus any later changes.
     */
    public static final class Builder extends UnblockUserEvent.Builder {
        public String itemType;
        public String itemId;
        public String partnerId;
        public String conversationId;
        public String subject;
        public Boolean isNewConversation;
        /**
         * Integer rather than int so that null can mean never set, as opposed to a deliberate 0.
         */
        public Integer from;
        public Integer status;
        public String extraTrackingData;
        public Builder() {
        }

        @Override
        public UnblockUserEvent.Builder itemType(String itemType) {
            this.itemType = itemType;
            return this;
        }
        @Override
        public UnblockUserEvent.Builder itemId(String itemId) {
            this.itemId = itemId;
            return this;
        }
        @Override
        public UnblockUserEvent.Builder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }
        @Override
        public UnblockUserEvent.Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }
        @Override
        public UnblockUserEvent.Builder subject(String subject) {
            this.subject = subject;
            return this;
        }
        @Override
        public UnblockUserEvent.Builder isNewConversation(Boolean isNewConversation) {
            this.isNewConversation = isNewConversation;
            return this;
        }
        @Override
        public UnblockUserEvent.Builder from(int from) {
            this.from = from;
            return this;
        }
        @Override
        public UnblockUserEvent.Builder status(int status) {
            this.status = status;
            return this;
        }
        @Override
        public UnblockUserEvent.Builder extraTrackingData(String extraTrackingData) {
            this.extraTrackingData = extraTrackingData;
            return this;
        }
        @Override
        public UnblockUserEvent build() {
            // Appends each missing required name before throwing, so one exception names all of
            // them; with only status unset, the message reads "Missing required properties:
            // status".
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
            // The Integer fields unbox into the int parameters, and the check above ensures
            // neither is null at this point.
            return new AutoValue_UnblockUserEvent(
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
