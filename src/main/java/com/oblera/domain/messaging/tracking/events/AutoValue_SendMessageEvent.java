/*
 * Immutable value carrying the details of one sent message for tracking: content, several ids,
 * item and partner references, two optional flags, two int codes and extra data. Callers fill the
 * nested Builder with chained setters and call build(). build() rejects a missing from or status,
 * then passes all twelve values to the private constructor in a fixed order. equals and hashCode
 * cover every field, so two events holding the same values behave as one key in a set or map.
 */
package com.oblera.domain.messaging.tracking.events;

final class AutoValue_SendMessageEvent extends SendMessageEvent {

  private final String messageContent;
  private final String messageId;
  /**
   * hasAttachments and isNewConversation are boxed Booleans, so each may be null as distinct from
   * false; a null flag prints as "null" and compares equal only to another null flag.
   */
  private final Boolean hasAttachments;
  private final String itemType;
  private final String itemId;
  private final String partnerId;
  private final String conversationId;
  private final String subject;
  private final Boolean isNewConversation;
  /**
   * from and status are primitives here and cannot be null; the builder's Integer copies are what
   * detect a value that was never set.
   */
  private final int from;
  private final int status;
  private final String extraTrackingData;

  /**
   * Parameter order must match the call in Builder.build(); swapping two of the String parameters
   * would still compile but would store values in the wrong fields.
   */
  private AutoValue_SendMessageEvent(
      String messageContent,
      String messageId,
      Boolean hasAttachments,
      String itemType,
      String itemId,
      String partnerId,
      String conversationId,
      String subject,
      Boolean isNewConversation,
      int from,
      int status,
      String extraTrackingData) {
    this.messageContent = messageContent;
    this.messageId = messageId;
    this.hasAttachments = hasAttachments;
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
  public String messageContent() {
    return messageContent;
  }

  @Override
  public String messageId() {
    return messageId;
  }

  @Override
  public Boolean hasAttachments() {
    return hasAttachments;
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
    return "SendMessageEvent{"
        + "messageContent=" + messageContent + ", "
        + "messageId=" + messageId + ", "
        + "hasAttachments=" + hasAttachments + ", "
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
    // Accepts any SendMessageEvent and reads the other side through its accessors, so an instance
    // of another subclass with the same values compares equal.
    if (o instanceof SendMessageEvent) {
      SendMessageEvent that = (SendMessageEvent) o;
      return ((this.messageContent == null) ? (that.messageContent() == null) : this.messageContent.equals(that.messageContent()))
           && ((this.messageId == null) ? (that.messageId() == null) : this.messageId.equals(that.messageId()))
           && ((this.hasAttachments == null) ? (that.hasAttachments() == null) : this.hasAttachments.equals(that.hasAttachments()))
           && ((this.itemType == null) ? (that.itemType() == null) : this.itemType.equals(that.itemType()))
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
    // Each field is XORed in, then the running value is multiplied by 1000003 before the next
    // field, with int overflow wrapping. For example, if messageContent is null, h stays 1000003
    // and then wraps to -721379959 before messageId is mixed in.
    int h = 1000003;
    h ^= (messageContent == null) ? 0 : this.messageContent.hashCode();
    h *= 1000003;
    h ^= (messageId == null) ? 0 : this.messageId.hashCode();
    h *= 1000003;
    h ^= (hasAttachments == null) ? 0 : this.hasAttachments.hashCode();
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
    // Primitive ints are XORed in directly as their own hash, with no null check.
    h ^= from;
    h *= 1000003;
    h ^= status;
    h *= 1000003;
    h ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
    return h;
  }

  /**
   * The builder is mutable and keeps its values after build(), so calling build() twice gives
   * equal events, and a later setter call affects only later builds.
   */
  static final class Builder extends SendMessageEvent.Builder {
    private String messageContent;
    private String messageId;
    private Boolean hasAttachments;
    private String itemType;
    private String itemId;
    private String partnerId;
    private String conversationId;
    private String subject;
    private Boolean isNewConversation;
    /**
     * Integer rather than int, so that null can mark a setter that was never called; build()
     * depends on this to find the missing required values.
     */
    private Integer from;
    private Integer status;
    private String extraTrackingData;
    Builder() {
    }
    @Override
    public SendMessageEvent.Builder messageContent(String messageContent) {
      this.messageContent = messageContent;
      return this;
    }
    @Override
    public SendMessageEvent.Builder messageId(String messageId) {
      this.messageId = messageId;
      return this;
    }
    @Override
    public SendMessageEvent.Builder hasAttachments(Boolean hasAttachments) {
      this.hasAttachments = hasAttachments;
      return this;
    }
    @Override
    public SendMessageEvent.Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public SendMessageEvent.Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public SendMessageEvent.Builder partnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public SendMessageEvent.Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public SendMessageEvent.Builder subject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public SendMessageEvent.Builder isNewConversation(Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public SendMessageEvent.Builder from(int from) {
      this.from = from;
      return this;
    }
    @Override
    public SendMessageEvent.Builder status(int status) {
      this.status = status;
      return this;
    }
    @Override
    public SendMessageEvent.Builder extraTrackingData(String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public SendMessageEvent build() {
      // Collects every unset required field before throwing, so a single exception names all of
      // them. With neither field set, the message reads "Missing required properties: from
      // status". No other field is checked, so any other unset field stays null.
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
      // from and status unbox to int here; the check above guarantees that neither is null at this
      // point.
      return new AutoValue_SendMessageEvent(
          this.messageContent,
          this.messageId,
          this.hasAttachments,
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
