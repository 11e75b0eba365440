/*
 * Immutable value holder for a conversation request made of four strings: conversation id, partner
 * id, item type and item id. A request is assembled through the nested Builder, whose setters
 * return the builder for chaining, and build() hands the collected values to the private
 * constructor. toBuilder() goes the other way and copies an existing request into a new builder.
 * equals and hashCode use all four fields, so two requests with the same values are
 * interchangeable as map keys.
 */
package com.oblera.domain.messaging.repositories.source;

final class AutoValue_ConversationRequest extends ConversationRequest {

  private final String conversationId;

  private final String partnerId;

  private final String itemType;

  private final String itemId;

  /**
   * Private, so instances come only from Builder.build(); no argument is checked, so any of the
   * four values may be null.
   */
  private AutoValue_ConversationRequest(
      String conversationId,
      String partnerId,
      String itemType,
      String itemId) {
    this.conversationId = conversationId;
    this.partnerId = partnerId;
    this.itemType = itemType;
    this.itemId = itemId;
  }

  @Override
  public String conversationId() {
    return conversationId;
  }

  @Override
  public String partnerId() {
    return partnerId;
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
  public String toString() {
    return "ConversationRequest{"
        + "conversationId=" + conversationId + ", "
        + "partnerId=" + partnerId + ", "
        + "itemType=" + itemType + ", "
        + "itemId=" + itemId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ConversationRequest and reads the other side through its accessors; two nulls
    // count as equal for a field.
    if (o instanceof ConversationRequest) {
      ConversationRequest that = (ConversationRequest) o;
      return ((this.conversationId == null) ? (that.conversationId() == null) : this.conversationId.equals(that.conversationId()))
           && ((this.partnerId == null) ? (that.partnerId() == null) : this.partnerId.equals(that.partnerId()))
           && ((this.itemType == null) ? (that.itemType() == null) : this.itemType.equals(that.itemType()))
           && ((this.itemId == null) ? (that.itemId() == null) : this.itemId.equals(that.itemId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in the
    // field's hash, with null counting as 0, so field order affects the result; int overflow wraps
    // silently.
    int h = 1;
    h *= 1000003;
    h ^= (conversationId == null) ? 0 : conversationId.hashCode();
    h *= 1000003;
    h ^= (partnerId == null) ? 0 : partnerId.hashCode();
    h *= 1000003;
    h ^= (itemType == null) ? 0 : itemType.hashCode();
    h *= 1000003;
    h ^= (itemId == null) ? 0 : itemId.hashCode();
    return h;
  }

  @Override
  public ConversationRequest.Builder toBuilder() {
    // Returns a fresh builder preloaded with this instance's four values; changing that builder
    // leaves this object as it is.
    return new AutoValue_ConversationRequest.Builder(this);
  }

  static final class Builder extends ConversationRequest.Builder {
    private String conversationId;
    private String partnerId;
    private String itemType;
    private String itemId;
    Builder() {
    }
    /**
     * Copies values through the source's accessors, so it works for any ConversationRequest, not
     * only this class.
     */
    private Builder(ConversationRequest source) {
      this.conversationId = source.conversationId();
      this.partnerId = source.partnerId();
      this.itemType = source.itemType();
      this.itemId = source.itemId();
    }
    @Override
    public ConversationRequest.Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    String conversationId() {
      return this.conversationId;
    }
    @Override
    public ConversationRequest.Builder partnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public ConversationRequest.Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    String itemType() {
      return this.itemType;
    }
    @Override
    public ConversationRequest.Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    String itemId() {
      return this.itemId;
    }
    @Override
    public ConversationRequest build() {
      // Builds from whatever the setters left, including null for any value never set; each call
      // yields a new instance, so the builder can be reused.
      return new AutoValue_ConversationRequest(
          this.conversationId,
          this.partnerId,
          this.itemType,
          this.itemId);
    }
  }

}
