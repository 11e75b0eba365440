/*
 * Holds the fourteen values of one info-area-seen tracking event as an immutable object that
 * extends InfoAreaSeenEvent. Callers fill the nested Builder through chained setters and then call
 * build, which checks that the two required ints, from and status, were set and passes every value
 * to the private constructor. After construction nothing changes: all fields are final, and String
 * and Boolean are immutable. equals and hashCode use the same fourteen values, so equal events
 * hash alike, and equals accepts any InfoAreaSeenEvent by reading the other side through its
 * accessors.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_InfoAreaSeenEvent extends InfoAreaSeenEvent {

  /**
   * Private, so build is the only caller in this class. It stores each argument exactly as given,
   * with no null checks. Every object-typed property may therefore be null, while from and status,
   * being ints, always hold a value.
   */
  private AutoValue_InfoAreaSeenEvent(
      java.lang.String infoAreaTitle,
      java.lang.String infoAreaContent,
      java.lang.String infoAreaShowMoreText,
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

  /**
   * These public final fields can be read directly or through the matching accessor, and both give
   * the same value. They are assigned once in the constructor.
   */
  public final java.lang.String infoAreaTitle;
  public final java.lang.String infoAreaContent;
  public final java.lang.String infoAreaShowMoreText;
  public final java.lang.String messageId;
  public final java.lang.String messageContent;
  public final java.lang.String itemType;
  public final java.lang.String itemId;
  public final java.lang.String partnerId;
  public final java.lang.String conversationId;
  public final java.lang.String subject;
  /**
   * A boxed Boolean has three states here: true, false or null. equals and hashCode handle the
   * null case explicitly rather than unboxing it.
   */
  public final java.lang.Boolean isNewConversation;
  public final int from;
  public final int status;
  public final java.lang.String extraTrackingData;

  /**
   * Each accessor returns its field unchanged. equals calls these accessors on the other object,
   * so another InfoAreaSeenEvent can take part in the comparison.
   */
  @Override
  public java.lang.String infoAreaTitle() {
    return infoAreaTitle;
  }

  @Override
  public java.lang.String infoAreaContent() {
    return infoAreaContent;
  }

  @Override
  public java.lang.String infoAreaShowMoreText() {
    return infoAreaShowMoreText;
  }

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
   * Prints every property in declaration order, including the full message content and extra
   * tracking data. A null field is concatenated as the text "null".
   */
  @Override
  public String toString() {
    return "InfoAreaSeenEvent{"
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
    // The check is instanceof on the parent type, not an exact class match, so an instance of
    // another InfoAreaSeenEvent subclass compares by values. A null argument fails instanceof and
    // falls through to false.
    if (o instanceof InfoAreaSeenEvent) {
      InfoAreaSeenEvent that = (InfoAreaSeenEvent) o;
      // Each object field matches only if both sides are null or equals holds. For example, a null
      // title against an empty title is unequal. from and status are compared with == because they
      // are primitives.
      return ((this.infoAreaTitle == null) ? (that.infoAreaTitle() == null) : this.infoAreaTitle.equals(that.infoAreaTitle()))
          && ((this.infoAreaContent == null) ? (that.infoAreaContent() == null) : this.infoAreaContent.equals(that.infoAreaContent()))
          && ((this.infoAreaShowMoreText == null) ? (that.infoAreaShowMoreText() == null) : this.infoAreaShowMoreText.equals(that.infoAreaShowMoreText()))
          && ((this.messageId == null) ? (that.messageId() == null) : this.messageId.equals(that.messageId()))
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
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash, with null counting as 0. Overflow wraps silently. For example, a null title
    // gives 1 × 1000003 = 1000003, and XOR 0 leaves 1000003. Because the order is fixed, swapping
    // the values of two fields usually changes the result.
    int h = 1;
    h *= 1000003;
    h ^= (infoAreaTitle == null) ? 0 : this.infoAreaTitle.hashCode();
    h *= 1000003;
    h ^= (infoAreaContent == null) ? 0 : this.infoAreaContent.hashCode();
    h *= 1000003;
    h ^= (infoAreaShowMoreText == null) ? 0 : this.infoAreaShowMoreText.hashCode();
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
    // An int contributes its own value, which equals what Integer.hashCode would return.
    h ^= from;
    h *= 1000003;
    h ^= status;
    h *= 1000003;
    h ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
    return h;
  }

  /**
   * A mutable collector whose public fields stay null until set. from and status are boxed
   * Integers here, so null can mean "never set", as distinct from a set value of 0.
   */
  public static final class Builder extends InfoAreaSeenEvent.Builder {
    public java.lang.String infoAreaTitle;
    public java.lang.String infoAreaContent;
    public java.lang.String infoAreaShowMoreText;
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
     * Each setter stores its argument, null included for object properties, and returns this so
     * calls can chain. Calling a setter again overwrites the earlier value.
     */
    @Override
    public InfoAreaSeenEvent.Builder infoAreaTitle(java.lang.String infoAreaTitle) {
      this.infoAreaTitle = infoAreaTitle;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder infoAreaContent(java.lang.String infoAreaContent) {
      this.infoAreaContent = infoAreaContent;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder infoAreaShowMoreText(java.lang.String infoAreaShowMoreText) {
      this.infoAreaShowMoreText = infoAreaShowMoreText;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder messageId(java.lang.String messageId) {
      this.messageId = messageId;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder messageContent(java.lang.String messageContent) {
      this.messageContent = messageContent;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder itemType(java.lang.String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder itemId(java.lang.String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder partnerId(java.lang.String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder conversationId(java.lang.String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder subject(java.lang.String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder isNewConversation(java.lang.Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    /**
     * Any int marks from as set, including 0 and negative values. The value is autoboxed into the
     * Integer field.
     */
    @Override
    public InfoAreaSeenEvent.Builder from(int from) {
      this.from = from;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder status(int status) {
      this.status = status;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder extraTrackingData(java.lang.String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public InfoAreaSeenEvent build() {
      // Collects the names of unset required properties, from first and then status. For example,
      // if neither is set, the message reads "Missing required properties: from status". If only
      // from is set, it ends with " status".
      String missing = "";
      if (from == null) {
        missing += " from";
      }
      if (status == null) {
        missing += " status";
      }
      if (!missing.isEmpty()) {
        // Throws before any instance is created, so a caller never receives an event without from
        // and status.
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing this.from and this.status cannot hit null here because of the check above. The
      // builder keeps its values, so calling build again yields a new instance equal to this one.
      return new AutoValue_InfoAreaSeenEvent(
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
