/*
 * Collects optional values for a conversation header model through chainable setters and turns
 * them into a model in build. Each setter stores its argument and returns the same builder, so
 * calls can come in any order and a later call for a field overwrites an earlier one. build starts
 * from a freshly constructed default model, takes any field left null from it, and produces the
 * result with copy, keeping the default icon.
 */
package com.oblera.domain.messaging.ui.model;

import com.oblera.domain.messaging.model.ConversationItem;

public final class JvmBuilder_ConversationHeaderModel {

  /**
   * The fields are public and mutable, so values can also be set directly; null in any of them
   * means unset.
   */
  public String title;
  public String content;
  public String showMoreText;
  public ConversationItem conversationItem;
  public String conversationId;
  public String partnerId;

  /**
   * build only reads the builder's fields, so it can be called repeatedly, and each call makes its
   * own default base.
   */
  public final ConversationHeaderModel build() {

    // Unset builder values fall back to the model's own defaults
    ConversationHeaderModel base = new ConversationHeaderModel();
    String titleValue = this.title;
    // Passing null to a setter is the same as never calling it: for example, title(null) yields
    // the default model's title, not null.
    titleValue = titleValue == null ? base.getTitle() : titleValue;
    String contentValue = this.content;
    contentValue = contentValue == null ? base.getContent() : contentValue;
    String showMoreTextValue = this.showMoreText;
    showMoreTextValue =
        showMoreTextValue == null ? base.getShowMoreText() : showMoreTextValue;
    ConversationItem conversationItemValue = this.conversationItem;
    conversationItemValue =
        conversationItemValue == null ? base.getConversationItem() : conversationItemValue;
    String conversationIdValue = this.conversationId;
    conversationIdValue =
        conversationIdValue == null ? base.getConversationId() : conversationIdValue;
    String partnerIdValue = this.partnerId;
    partnerIdValue = partnerIdValue == null ? base.getPartnerId() : partnerIdValue;
    // copy keeps base's remaining state (the icon) and swaps in the six resolved values.
    return base.copy(
        titleValue,
        contentValue,
        showMoreTextValue,
        conversationItemValue,
        conversationIdValue,
        partnerIdValue,
        base.getIcon());
  }

  /**
   * Setters accept any value, including null, and validate nothing; only build decides which
   * defaults apply.
   */
  public final JvmBuilder_ConversationHeaderModel title(String title) {
    this.title = title;
    return this;
  }

  public final JvmBuilder_ConversationHeaderModel content(String content) {
    this.content = content;
    return this;
  }

  public final JvmBuilder_ConversationHeaderModel showMoreText(String showMoreText) {
    this.showMoreText = showMoreText;
    return this;
  }

  public final JvmBuilder_ConversationHeaderModel conversationItem(ConversationItem conversationItem) {
    this.conversationItem = conversationItem;
    return this;
  }

  public final JvmBuilder_ConversationHeaderModel conversationId(String conversationId) {
    this.conversationId = conversationId;
    return this;
  }

  public final JvmBuilder_ConversationHeaderModel partnerId(String partnerId) {
    this.partnerId = partnerId;
    return this;
  }
}
