/*
 * Holds the eleven values of one copy-to-clipboard tracking event as an immutable object extending
 * MessageContentCopyToClipboardEvent. The nested Builder gathers the values through chained
 * setters, and its build method requires from and status before calling the private constructor.
 * The fields are final and never reassigned, and equals, hashCode and toString all use the same
 * eleven properties. equals compares against any MessageContentCopyToClipboardEvent through its
 * accessors.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_MessageContentCopyToClipboardEvent extends MessageContentCopyToClipboardEvent {

  /**
   * Only build in this class calls this constructor. Arguments are stored without checks, so every
   * String and the Boolean may be null.
   */
  private AutoValue_MessageContentCopyToClipboardEvent(
      java.lang.String messageId,
      java.lang.String messageContent,
      java.lang.String itemType,
      java.lang.String itemId,
      java.lang.String partnerId,
      java.lang.String conversationId,
      java.lang.String subject,
      java.lang.Boolean isNewConversation,
      int from,
      int status,
      java.lang.String extraTrackingData) {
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

  /**
   * These are readable directly as public fields or through the accessors, with identical results.
   * They are set once and then fixed.
   */
  public final java.lang.String messageId;
  public final java.lang.String messageContent;
  public final java.lang.String itemType;
  public final java.lang.String itemId;
  public final java.lang.String partnerId;
  public final java.lang.String conversationId;
  public final java.lang.String subject;
  /**
   * A nullable Boolean, so an unset value stays null rather than becoming false.
   */
  public final java.lang.Boolean isNewConversation;
  public final int from;
  public final int status;
  public final java.lang.String extraTrackingData;

  @Override
  public java.lang.String messageId() {
    return messageId;
  }

  @Override
  public java.lang.String messageContent() {
    return messageContent;
  }

  @Override
  public java.lang.String itemType() {
    return itemType;
  }

  @Override
  public java.lang.String itemId() {
    return itemId;
  }

  @Override
  public java.lang.String partnerId() {
    return partnerId;
  }

  @Override
  public java.lang.String conversationId() {
    return conversationId;
  }

  @Override
  public java.lang.String subject() {
    return subject;
  }

  @Override
  public java.lang.Boolean isNewConversation() {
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
  public java.lang.String extraTrackingData() {
    return extraTrackingData;
  }

  /**
   * Lists all eleven properties in declaration order. The message content appears verbatim, and a
   * null field appears as "null".
   */
  @Override
  public String toString() {
    return "MessageContentCopyToClipboardEvent{"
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
    // Matches any MessageContentCopyToClipboardEvent, not only this class, and reads the other
    // object through its accessors. Anything else, including null, returns false.
    if (o instanceof MessageContentCopyToClipboardEvent) {
      MessageContentCopyToClipboardEvent that = (MessageContentCopyToClipboardEvent) o;
      // Null fields are equal only to null. Other object fields use equals, and the two ints use
      // ==.
      return ((this.messageId == null) ? (that.messageId() == null) : this.messageId.equals(that.messageId()))
          && ((this.messageContent == null) ? (that.messageContent() == null) : this.messageContent.equals(that.messageContent()))
          && ((this.itemType == null) ? (that.itemType() == null) : this.itemType.equals(that.itemType()))
          && ((this.itemId == null) ? (that.itemId() == null) : this.itemId.equals(that.itemId()))
          && ((this.partnerId == null) ? (that.partnerId() == null) : this.partnerId.equals(that.partnerId()))
          && ((this.conversationId == null) ? (that.conversationId() == null) : this.conversationId.equals(that.conversationId()))
          && ((this.subject == null) ? (that.subject() == null) : this.subject.equals(that.subject()))
          && ((this.isNewConversation == null) ? (that.isNewConversation() == null) : this.isNewConversation.equals(that.isNewConversation()))
          && this.from == that.from()
          && this.status == that.status()
          && ((this.extraTrackingData == null) ? (that.extraTrackingData() == null) : this.extraTrackingData.equals(that.extraTrackingData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash, with
    // null as 0, in declaration order. Equal events therefore produce equal hashes. For example,
    // with messageId null, the value after the first step is 1000003.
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
    h ^= from;
    h *= 1000003;
    h ^= status;
    h *= 1000003;
    h ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
    return h;
  }

  /**
   * Builder fields start as null. Boxing from and status lets build tell an unset value apart from
   * 0.
   */
  public static final class Builder extends MessageContentCopyToClipboardEvent.Builder {
    public java.lang.String messageId;
    public java.lang.String messageContent;
    public java.lang.String itemType;
    public java.lang.String itemId;
    public java.lang.String partnerId;
    public java.lang.String conversationId;
    public java.lang.String subject;
    public java.lang.Boolean isNewConversation;
    public Integer from;
    public Integer status;
    public java.lang.String extraTrackingData;
    /**
     * Stores the argument, which may be null, and returns this for chaining. Later calls replace
     * earlier values.
     */
    @Override
    public MessageContentCopyToClipboardEvent.Builder messageId(java.lang.String messageId) {
      this.messageId = messageId;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent.Builder messageContent(java.lang.String messageContent) {
      this.messageContent = messageContent;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent.Builder itemType(java.lang.String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent.Builder itemId(java.lang.String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent.Builder partnerId(java.lang.String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent.Builder conversationId(java.lang.String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent.Builder subject(java.lang.String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent.Builder isNewConversation(java.lang.Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    /**
     * Setting from or status to any int, 0 included, counts as set for build.
     */
    @Override
    public MessageContentCopyToClipboardEvent.Builder from(int from) {
      this.from = from;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent.Builder status(int status) {
      this.status = status;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent.Builder extraTrackingData(java.lang.String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent build() {
      // Appends the name of each missing required property with a leading space. With status unset
      // and from set, the exception message is "Missing required properties: status".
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
      // Both Integers are known to be non-null here, so unboxing them cannot fail. The builder is
      // not cleared, and a repeat call to build gives an equal new event.
      return new AutoValue_MessageContentCopyToClipboardEvent(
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
