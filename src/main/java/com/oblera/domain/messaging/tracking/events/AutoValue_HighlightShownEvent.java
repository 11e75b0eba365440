/*
 * Holds one immutable record of a highlight being shown. It has two required ints, viewType and
 * from, plus seven optional values, each of which may be null. Instances come only from the nested
 * Builder: its build() checks that both ints were set and then passes every value to the private
 * constructor. The accessors, equals, hashCode and toString all read the same final fields, so two
 * records with equal field values compare equal and hash alike.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_HighlightShownEvent extends HighlightShownEvent {
    /**
     * The fields are public as well as exposed through the accessors. Being final, they are fixed
     * once the constructor returns, and every String field may hold null.
     */
    public final int viewType;

    public final String itemType;

    public final String itemId;

    public final String partnerId;

    public final String conversationId;

    public final String subject;

    /**
     * This is a boxed Boolean, so besides true and false it can be null when the builder never set
     * it. equals and hashCode treat null as a value of its own.
     */
    public final Boolean isNewConversation;

    public final int from;

    public final String extraTrackingData;

    /**
     * The constructor is private, so within this code only Builder.build() creates instances, and
     * it does so after verifying the required ints. No argument is checked or copied here.
     */
    private AutoValue_HighlightShownEvent(
            int viewType,
            String itemType,
            String itemId,
            String partnerId,
            String conversationId,
            String subject,
            Boolean isNewConversation,
            int from,
            String extraTrackingData) {
        this.viewType = viewType;
        this.itemType = itemType;
        this.itemId = itemId;
        this.partnerId = partnerId;
        this.conversationId = conversationId;
        this.subject = subject;
        this.isNewConversation = isNewConversation;
        this.from = from;
        this.extraTrackingData = extraTrackingData;
    }

    @Override
    public int viewType() {
        return viewType;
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
    public String extraTrackingData() {
        return extraTrackingData;
    }

    /**
     * Null fields print as the text null, so an unset subject shows as subject=null rather than
     * being left out.
     */
    @Override
    public String toString() {
        return "HighlightShownEvent{"
                + "viewType=" + viewType + ", "
                + "itemType=" + itemType + ", "
                + "itemId=" + itemId + ", "
                + "partnerId=" + partnerId + ", "
                + "conversationId=" + conversationId + ", "
                + "subject=" + subject + ", "
                + "isNewConversation=" + isNewConversation + ", "
                + "from=" + from + ", "
                + "extraTrackingData=" + extraTrackingData
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check is against the abstract type, not this class, and every field of the other
        // object is read through its accessor. Any HighlightShownEvent subclass with matching
        // values therefore counts as equal.
        if (o instanceof HighlightShownEvent) {
            HighlightShownEvent that = (HighlightShownEvent) o;
            // Ints are compared with ==. Each object field is compared null-safely: two nulls
            // match, a null against a non-null fails, and otherwise equals() decides.
            return (this.viewType == that.viewType())
                    && (this.itemType == null ? that.itemType() == null : this.itemType.equals(that.itemType()))
                    && (this.itemId == null ? that.itemId() == null : this.itemId.equals(that.itemId()))
                    && (this.partnerId == null ? that.partnerId() == null : this.partnerId.equals(that.partnerId()))
                    && (this.conversationId == null ? that.conversationId() == null : this.conversationId.equals(that.conversationId()))
                    && (this.subject == null ? that.subject() == null : this.subject.equals(that.subject()))
                    && (this.isNewConversation == null ? that.isNewConversation() == null : this.isNewConversation.equals(that.isNewConversation()))
                    && (this.from == that.from())
                    && (this.extraTrackingData == null ? that.extraTrackingData() == null : this.extraTrackingData.equals(that.extraTrackingData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field, using 0
        // for a null, and overflow wraps silently in int arithmetic. For viewType 2 the first step
        // gives 1 * 1000003 = 1000003, then 1000003 XOR 2 = 1000001. Fields are mixed in a fixed
        // order, so reordering them changes every hash, and the set of fields must stay in step
        // with equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= viewType;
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
        h$ ^= from;
        h$ *= 1000003;
        h$ ^= (extraTrackingData == null) ? 0 : extraTrackingData.hashCode();
        return h$;
    }

    /**
     * This is a mutable builder. Each setter stores its argument and returns the same builder for
     * chaining, so a later call to a setter overwrites an earlier one.
     */
    public static final class Builder extends HighlightShownEvent.Builder {
        /**
         * These are boxed Integers rather than ints so that null can mark a required value that
         * was never set. build() relies on this.
         */
        public Integer viewType;
        public String itemType;
        public String itemId;
        public String partnerId;
        public String conversationId;
        public String subject;
        public Boolean isNewConversation;
        public Integer from;
        public String extraTrackingData;
        @Override
        public HighlightShownEvent.Builder viewType(int viewType) {
            this.viewType = viewType;
            return this;
        }
        @Override
        public HighlightShownEvent.Builder itemType(String itemType) {
            this.itemType = itemType;
            return this;
        }
        @Override
        public HighlightShownEvent.Builder itemId(String itemId) {
            this.itemId = itemId;
            return this;
        }
        @Override
        public HighlightShownEvent.Builder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }
        @Override
        public HighlightShownEvent.Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }
        @Override
        public HighlightShownEvent.Builder subject(String subject) {
            this.subject = subject;
            return this;
        }
        @Override
        public HighlightShownEvent.Builder isNewConversation(Boolean isNewConversation) {
            this.isNewConversation = isNewConversation;
            return this;
        }
        @Override
        public HighlightShownEvent.Builder from(int from) {
            this.from = from;
            return this;
        }
        @Override
        public HighlightShownEvent.Builder extraTrackingData(String extraTrackingData) {
            this.extraTrackingData = extraTrackingData;
            return this;
        }
        @Override
        public HighlightShownEvent build() {
            // Collects the names of unset required values in a fixed order, each prefixed by a
            // space. With neither set, the message reads "Missing required properties: viewType
            // from". Optional fields are not checked and pass through as null.
            String missing = "";
            if (this.viewType == null) {
                missing += " viewType";
            }
            if (this.from == null) {
                missing += " from";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Both Integers are unboxed here, which cannot fail because the checks above ruled out
            // null. The builder stays usable afterwards, so calling build() again gives a new,
            // equal instance.
            return new AutoValue_HighlightShownEvent(
                    this.viewType,
                    this.itemType,
                    this.itemId,
                    this.partnerId,
                    this.conversationId,
                    this.subject,
                    this.isNewConversation,
                    this.from,
                    this.extraTrackingData);
        }
    }

}
