/*
 * An immutable value for a conversation-deletion tracking event, with nine properties read through
 * accessor methods and field-by-field equals, hashCode and toString. The constructor is private,
 * so instances come only from the nested Builder. The Builder collects each property in a mutable
 * field, and build checks that the two int properties, from and status, were set before passing
 * every value to the constructor. The other seven properties may stay null.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_DeleteConversationEvent extends DeleteConversationEvent {

  public final String itemType;
  public final String itemId;
  public final String partnerId;
  public final String conversationId;
  public final String subject;
  /**
   * A boxed Boolean, so it can be null. For that reason equals compares it null-aware instead of
   * with ==.
   */
  public final Boolean isNewConversation;
  /**
   * from and status are primitives, so they cannot be null. The Builder must supply them because
   * it has no null here to mean "unset".
   */
  public final int from;
  public final int status;
  public final String extraTrackingData;

  /**
   * Private, so Builder.build is the only way to create one. No argument is checked here.
   */
  private AutoValue_DeleteConversationEvent(
    String itemType,
    String itemId,
    String partnerId,
    String conversationId,
    String subject,
    Boolean isNewConversation,
    int from,
    int status,
    String extraTrackingData) {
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
    return "DeleteConversationEvent{"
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
    // Accepts any DeleteConversationEvent and reads the other side through its accessors, so a
    // different implementation with equal properties compares equal. Nullable properties match
    // when both are null or when equals holds, and int properties compare with ==.
    if (o instanceof DeleteConversationEvent) {
      DeleteConversationEvent that = (DeleteConversationEvent) o;
      return ((this.itemType == null) ? (that.itemType() == null) : this.itemType.equals(that.itemType()))
           && ((this.itemId == null) ? (that.itemId() == null) : this.itemId.equals(that.itemId()))
           && ((this.partnerId == null) ? (that.partnerId() == null) : this.partnerId.equals(that.partnerId()))
           && ((this.conversationId == null) ? (that.conversationId() == null) : this.conversationId.equals(that.conversationId()))
           && ((this.subject == null) ? (that.subject() == null) : this.subject.equals(that.subject()))
           && ((this.isNewConversation == null) ? (that.isNewConversation() == null) : this.isNewConversation.equals(that.isNewConversation()))
           && (this.from == that.from())
           && (this.status == that.status())
           && ((this.extraTrackingData == null) ? (that.extraTrackingData() == null) : this.extraTrackingData.equals(that.extraTrackingData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next property, in declaration order. A
    // null property adds 0 and an int is XORed directly. The set of properties must stay the same
    // as in equals, or equal events could hash differently.
    int h = 1;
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
    // The int is XORed in unchanged. For example, from = 2 flips only bit 1 of the running
    // product.
    h ^= from;
    h *= 1000003;
    h ^= status;
    h *= 1000003;
    h ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
    return h;
  }

  /**
   * A mutable collector with no synchronization. Each setter overwrites the earlier value and
   * returns this for chaining. build reads the current state without clearing it, so one Builder
   * can build several independent events.
   */
  public static final class Builder extends DeleteConversationEvent.Builder {
    public String itemType;
    public String itemId;
    public String partnerId;
    public String conversationId;
    public String subject;
    public Boolean isNewConversation;
    /**
     * Boxed so that null marks a property that was never set. build relies on this to detect a
     * missing from or status.
     */
    public Integer from;
    public Integer status;
    public String extraTrackingData;
    public Builder() {
    }
    @Override
    public DeleteConversationEvent.Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public DeleteConversationEvent.Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public DeleteConversationEvent.Builder partnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public DeleteConversationEvent.Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public DeleteConversationEvent.Builder subject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public DeleteConversationEvent.Builder isNewConversation(Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public DeleteConversationEvent.Builder from(int from) {
      // Autoboxes the int into the Integer field, so from counts as set from this call on.
      this.from = from;
      return this;
    }
    @Override
    public DeleteConversationEvent.Builder status(int status) {
      this.status = status;
      return this;
    }
    @Override
    public DeleteConversationEvent.Builder extraTrackingData(String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public DeleteConversationEvent build() {
      // Collects the names of unset required properties. For example, if neither is set, missing
      // becomes " from status" and the message reads "Missing required properties: from status".
      String missing = "";
      if (from == null) {
        missing += " from";
      }
      if (status == null) {
        missing += " status";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The check above guarantees that from and status are non-null, so unboxing them into the
      // int parameters cannot throw NullPointerException.
      return new AutoValue_DeleteConversationEvent(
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
