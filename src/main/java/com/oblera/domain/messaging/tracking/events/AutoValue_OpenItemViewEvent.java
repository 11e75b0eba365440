/*
 * Represents one open-item-view tracking event as an immutable value of eight properties,
 * assembled through the nested Builder. Setters on the Builder fill its fields, and build()
 * refuses to proceed unless from was set, then copies every field into a new instance. Value
 * equality, hashing and the text form all cover the same eight fields, so two events built from
 * equal values are interchangeable as map keys.
 */
package com.oblera.domain.messaging.tracking.events;

/**
 * Final subtype of OpenItemViewEvent whose public final fields are set once in the constructor and
 * never reassigned.
 */
public final class AutoValue_OpenItemViewEvent extends OpenItemViewEvent {

  public final String itemType;
  public final String itemId;
  public final String partnerId;
  public final String conversationId;
  public final String subject;
  public final Boolean isNewConversation;
  public final int from;
  public final String extraTrackingData;

  /**
   * Only build() calls this; arguments are stored without checks, so all properties except from
   * may be null.
   */
  private AutoValue_OpenItemViewEvent(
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
    return "OpenItemViewEvent{"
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
    // Matches any OpenItemViewEvent, reading the other object through its accessors; object fields
    // use a null-safe comparison so null equals only null.
    if (o instanceof OpenItemViewEvent) {
      OpenItemViewEvent that = (OpenItemViewEvent) o;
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
    // Starts at 1 and, field by field in equals order, multiplies by 1000003 and xors in the
    // field's hash, counting null as 0; overflow wraps silently.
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
    // The primitive from contributes its own value, so from = 0 leaves the running hash unchanged
    // at this step.
    h$ ^= from;
    h$ *= 1000003;
    h$ ^= (extraTrackingData == null) ? 0 : extraTrackingData.hashCode();
    return h$;
  }

  public static final class Builder extends OpenItemViewEvent.Builder {
    public String itemType;
    public String itemId;
    public String partnerId;
    public String conversationId;
    public String subject;
    public Boolean isNewConversation;
    /**
     * Integer rather than int so that an unset value stays null and build() can tell it apart from
     * any real number, including 0.
     */
    public Integer from;
    public String extraTrackingData;
    /**
     * Setters accept any value, including null, store it and return this for chaining; calling one
     * twice keeps the last value.
     */
    @Override
    public OpenItemViewEvent.Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder partnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder subject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder isNewConversation(Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder from(int from) {
      this.from = from;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder extraTrackingData(String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public OpenItemViewEvent build() {
      // Accumulates a space-prefixed name for each unset required property; only from is checked.
      String missing = "";
      if (this.from == null) {
        missing += " from";
      }
      // An unset from yields the message "Missing required properties: from" before any instance
      // is created.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.from is unboxed to int, which is safe because null was ruled out above; calling
      // build() again yields another equal instance.
      return new AutoValue_OpenItemViewEvent(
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
