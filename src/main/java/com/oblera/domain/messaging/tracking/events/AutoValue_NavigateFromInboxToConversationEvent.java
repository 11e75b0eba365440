/*
 * Represents one tracking event as an immutable value of eight properties, assembled through the
 * nested Builder. Callers chain setters on a Builder and then call build(), which checks that from
 * was set and passes every field to the private constructor. equals, hashCode and toString all
 * read the same eight fields, so events built from equal values compare equal and hash alike.
 */
package com.oblera.domain.messaging.tracking.events;

/**
 * Concrete final subtype of NavigateFromInboxToConversationEvent; its fields are final and public,
 * and no method changes them after construction.
 */
public final class AutoValue_NavigateFromInboxToConversationEvent extends NavigateFromInboxToConversationEvent {

  public final String itemType;
  public final String itemId;
  public final String partnerId;
  public final String conversationId;
  public final String subject;
  public final Boolean isNewConversation;
  public final int from;
  public final String extraTrackingData;

  /**
   * Reachable only through Builder.build(); it stores each argument as given without null checks,
   * so every String and the Boolean may be null.
   */
  private AutoValue_NavigateFromInboxToConversationEvent(
      String itemType,
      String itemId,
      String partnerId,
      String conversationId,
      String subject,
      Boolean isNewConversation,
      int from,
      String extraTrackingData) {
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

  @Override
  public String toString() {
    return "NavigateFromInboxToConversationEvent{"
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
    // Accepts any NavigateFromInboxToConversationEvent, not only this class, and reads the other
    // side through its accessors; each object field is compared null-safely, so two nulls count as
    // equal and a null never equals a non-null.
    if (o instanceof NavigateFromInboxToConversationEvent) {
      NavigateFromInboxToConversationEvent that = (NavigateFromInboxToConversationEvent) o;
      return ((this.itemType == null) ? (that.itemType() == null) : this.itemType.equals(that.itemType()))
          && ((this.itemId == null) ? (that.itemId() == null) : this.itemId.equals(that.itemId()))
          && ((this.partnerId == null) ? (that.partnerId() == null) : this.partnerId.equals(that.partnerId()))
          && ((this.conversationId == null) ? (that.conversationId() == null) : this.conversationId.equals(that.conversationId()))
          && ((this.subject == null) ? (that.subject() == null) : this.subject.equals(that.subject()))
          && ((this.isNewConversation == null) ? (that.isNewConversation() == null) : this.isNewConversation.equals(that.isNewConversation()))
          && this.from == that.from()
          && ((this.extraTrackingData == null) ? (that.extraTrackingData() == null) : this.extraTrackingData.equals(that.extraTrackingData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the same order equals checks them: start at 1, then for each field
    // multiply by 1000003 and xor in its hash, with null adding 0; int overflow simply wraps, and
    // the result stays consistent with equals.
    int h$ = 1;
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
    // from is an int, so its value itself is xored in; for example from = 3 flips the two lowest
    // bits of the running hash.
    h$ ^= from;
    h$ *= 1000003;
    h$ ^= (extraTrackingData == null) ? 0 : extraTrackingData.hashCode();
    return h$;
  }

  public static final class Builder extends NavigateFromInboxToConversationEvent.Builder {
    public String itemType;
    public String itemId;
    public String partnerId;
    public String conversationId;
    public String subject;
    public Boolean isNewConversation;
    /**
     * Boxed so that null can mean the setter was never called; build() relies on this to detect
     * the missing required value, and the built object stores it as a primitive.
     */
    public Integer from;
    public String extraTrackingData;
    /**
     * Each setter only stores its argument and returns this, so calls chain and a later call to
     * the same setter overwrites the earlier value.
     */
    @Override
    public NavigateFromInboxToConversationEvent.Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder partnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder subject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder isNewConversation(Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder from(int from) {
      this.from = from;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder extraTrackingData(String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent build() {
      // Collects the names of unset required properties, each prefixed by a space; from is the
      // only one checked.
      String missing = "";
      if (this.from == null) {
        missing += " from";
      }
      // With from never set, the message reads "Missing required properties: from" and no object
      // is built.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing this.from cannot fail here because null was rejected above; the Builder keeps its
      // values, so build() may be called again.
      return new AutoValue_NavigateFromInboxToConversationEvent(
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
