/*
 * Holds the ten properties of one tracking event as an immutable value whose instances come from
 * the nested Builder. The Builder collects values in mutable fields, and build() checks that the
 * two required properties, from and status, were set before it calls the private constructor.
 * equals and hashCode both cover all ten properties, so two events with the same values are
 * interchangeable as map keys or set members. toString lists the properties in declaration order.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_RtmPartnerReceivedInMessageEvent extends RtmPartnerReceivedInMessageEvent {

  /**
   * Object-typed properties may be null because nothing rejects null. from and status are
   * primitives, so they always hold a value once built.
   */
  public final String itemType;
  public final String itemId;
  public final String partnerId;
  public final String conversationId;
  public final String subject;
  /**
   * Being a Boolean, this has three states: true, false, or null when the builder never set it.
   */
  public final Boolean isNewConversation;
  public final int from;
  public final int status;
  public final String extraTrackingData;
  public final String messageId;

  /**
   * Private, so within this code the nested Builder's build() is the only caller. It stores the
   * arguments as given, with no null checks.
   */
  private AutoValue_RtmPartnerReceivedInMessageEvent(
      String itemType,
      String itemId,
      String partnerId,
      String conversationId,
      String subject,
      Boolean isNewConversation,
      int from,
      int status,
      String extraTrackingData,
      String messageId) {
    this.itemType = itemType;
    this.itemId = itemId;
    this.partnerId = partnerId;
    this.conversationId = conversationId;
    this.subject = subject;
    this.isNewConversation = isNewConversation;
    this.from = from;
    this.status = status;
    this.extraTrackingData = extraTrackingData;
    this.messageId = messageId;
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
  public String messageId() {
    return messageId;
  }

  @Override
  public String toString() {
    // Concatenation prints any null property as the text "null", so an unset property still shows
    // its name.
    return "RtmPartnerReceivedInMessageEvent{"
        + "itemType=" + itemType + ", "
        + "itemId=" + itemId + ", "
        + "partnerId=" + partnerId + ", "
        + "conversationId=" + conversationId + ", "
        + "subject=" + subject + ", "
        + "isNewConversation=" + isNewConversation + ", "
        + "from=" + from + ", "
        + "status=" + status + ", "
        + "extraTrackingData=" + extraTrackingData + ", "
        + "messageId=" + messageId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any RtmPartnerReceivedInMessageEvent, not just this class, and reads the other side
    // through its accessors. Each nullable property matches when both are null or both are equal,
    // so null against a value is unequal.
    if (o instanceof RtmPartnerReceivedInMessageEvent) {
      RtmPartnerReceivedInMessageEvent that = (RtmPartnerReceivedInMessageEvent) o;
      return ((this.itemType == null) ? (that.itemType() == null) : this.itemType.equals(that.itemType()))
           && ((this.itemId == null) ? (that.itemId() == null) : this.itemId.equals(that.itemId()))
           && ((this.partnerId == null) ? (that.partnerId() == null) : this.partnerId.equals(that.partnerId()))
           && ((this.conversationId == null) ? (that.conversationId() == null) : this.conversationId.equals(that.conversationId()))
           && ((this.subject == null) ? (that.subject() == null) : this.subject.equals(that.subject()))
           && ((this.isNewConversation == null) ? (that.isNewConversation() == null) : this.isNewConversation.equals(that.isNewConversation()))
           && (this.from == that.from())
           && (this.status == that.status())
           && ((this.extraTrackingData == null) ? (that.extraTrackingData() == null) : this.extraTrackingData.equals(that.extraTrackingData()))
           && ((this.messageId == null) ? (that.messageId() == null) : this.messageId.equals(that.messageId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then XORs
    // in that property's hash. Null counts as 0, and from and status use their raw int. For
    // example, the first step gives 1 × 1000003 = 1000003 XOR the hash of itemType. Overflow wraps
    // silently as normal int arithmetic. It uses the same properties as equals, so equal events
    // get equal hashes.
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
    h ^= from;
    h *= 1000003;
    h ^= status;
    h *= 1000003;
    h ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
    h *= 1000003;
    h ^= (messageId == null) ? 0 : this.messageId.hashCode();
    return h;
  }

  /**
   * Mutable and not synchronized. Every field starts as null until its setter runs.
   */
  public static final class Builder extends RtmPartnerReceivedInMessageEvent.Builder {
    public String itemType;
    public String itemId;
    public String partnerId;
    public String conversationId;
    public String subject;
    public Boolean isNewConversation;
    /**
     * Boxed so that null can mean "never set", which build() checks. The setters still take a
     * plain int.
     */
    public Integer from;
    public Integer status;
    public String extraTrackingData;
    public String messageId;
    /**
     * Every setter stores its argument and returns this same builder so calls can chain. Calling a
     * setter twice keeps the last value, and null is accepted for the object-typed properties.
     */
    @Override
    public RtmPartnerReceivedInMessageEvent.Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public RtmPartnerReceivedInMessageEvent.Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public RtmPartnerReceivedInMessageEvent.Builder partnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public RtmPartnerReceivedInMessageEvent.Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public RtmPartnerReceivedInMessageEvent.Builder subject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public RtmPartnerReceivedInMessageEvent.Builder isNewConversation(Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public RtmPartnerReceivedInMessageEvent.Builder from(int from) {
      this.from = from;
      return this;
    }
    @Override
    public RtmPartnerReceivedInMessageEvent.Builder status(int status) {
      this.status = status;
      return this;
    }
    @Override
    public RtmPartnerReceivedInMessageEvent.Builder extraTrackingData(String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public RtmPartnerReceivedInMessageEvent.Builder messageId(String messageId) {
      this.messageId = messageId;
      return this;
    }
    @Override
    public RtmPartnerReceivedInMessageEvent build() {
      // Appends the name of each required property that is still null. If neither was set, the
      // exception message reads "Missing required properties: from status".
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
      // Unboxing from and status here cannot throw because both were checked above. The new event
      // keeps the values read at this call, so later setter calls on the builder do not alter it.
      return new AutoValue_RtmPartnerReceivedInMessageEvent(
          this.itemType,
          this.itemId,
          this.partnerId,
          this.conversationId,
          this.subject,
          this.isNewConversation,
          this.from,
          this.status,
          this.extraTrackingData,
          this.messageId);
    }
  }

}
