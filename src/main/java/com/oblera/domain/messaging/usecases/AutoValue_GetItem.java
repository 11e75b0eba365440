/*
 * Holds three collaborators as an immutable value that can only be assembled through the nested
 * Builder. The constructor is private and does no checks. Instead, each Builder setter rejects
 * null at once, and build() refuses to construct until all three properties are set. Every built
 * instance therefore has non-null fields, which equals and hashCode then compare and fold in
 * declaration order.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.AdProvider;
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO;
import com.oblera.domain.messaging.model.ItemDataUi;
import com.oblera.domain.messaging.utils.ItemIdFromConversationRequest;

final class AutoValue_GetItem extends GetItem {

  private final AdProvider<? extends ItemDataUi> itemProvider;
  private final UpdateConversationDAO updateConversationDAO;
  private final ItemIdFromConversationRequest itemIdFromConversationRequest;

  /**
   * Private, so only the nested Builder's build() can call it. build() has already made sure no
   * argument is null, which is why there are no checks here.
   */
  private AutoValue_GetItem(
      AdProvider<? extends ItemDataUi> itemProvider,
      UpdateConversationDAO updateConversationDAO,
      ItemIdFromConversationRequest itemIdFromConversationRequest) {
    this.itemProvider = itemProvider;
    this.updateConversationDAO = updateConversationDAO;
    this.itemIdFromConversationRequest = itemIdFromConversationRequest;
  }

  @Override
  AdProvider<? extends ItemDataUi> itemProvider() {
    return itemProvider;
  }

  @Override
  UpdateConversationDAO updateConversationDAO() {
    return updateConversationDAO;
  }

  @Override
  ItemIdFromConversationRequest itemIdFromConversationRequest() {
    return itemIdFromConversationRequest;
  }

  @Override
  public String toString() {
    return "GetItem{"
         + "itemProvider=" + itemProvider + ", "
         + "updateConversationDAO=" + updateConversationDAO + ", "
         + "itemIdFromConversationRequest=" + itemIdFromConversationRequest
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any GetItem is accepted and read through its accessors, so a different subclass with equal
    // collaborators compares equal.
    if (o instanceof GetItem) {
      GetItem that = (GetItem) o;
      return (this.itemProvider.equals(that.itemProvider()))
           && (this.updateConversationDAO.equals(that.updateConversationDAO()))
           && (this.itemIdFromConversationRequest.equals(that.itemIdFromConversationRequest()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.itemProvider.hashCode();
    h *= 1000003;
    h ^= this.updateConversationDAO.hashCode();
    h *= 1000003;
    h ^= this.itemIdFromConversationRequest.hashCode();
    return h;
  }

  /**
   * A mutable accumulator: setters may be called in any order and repeatedly, and the last call
   * wins. The same Builder can call build() more than once, and each call makes a separate
   * instance from the current values.
   */
  static final class Builder extends GetItem.Builder {
    private AdProvider<? extends ItemDataUi> itemProvider;
    private UpdateConversationDAO updateConversationDAO;
    private ItemIdFromConversationRequest itemIdFromConversationRequest;
    Builder() {
    }
    @Override
    public GetItem.Builder itemProvider(AdProvider<? extends ItemDataUi> itemProvider) {
      // Rejecting null in the setter reports it where it was passed, not later in build(). Each
      // setter returns this so calls can be chained.
      if (itemProvider == null) {
        throw new NullPointerException("Null itemProvider");
      }
      this.itemProvider = itemProvider;
      return this;
    }
    @Override
    public GetItem.Builder updateConversationDAO(UpdateConversationDAO updateConversationDAO) {
      if (updateConversationDAO == null) {
        throw new NullPointerException("Null updateConversationDAO");
      }
      this.updateConversationDAO = updateConversationDAO;
      return this;
    }
    @Override
    public GetItem.Builder itemIdFromConversationRequest(ItemIdFromConversationRequest itemIdFromConversationRequest) {
      if (itemIdFromConversationRequest == null) {
        throw new NullPointerException("Null itemIdFromConversationRequest");
      }
      this.itemIdFromConversationRequest = itemIdFromConversationRequest;
      return this;
    }
    @Override
    public GetItem build() {
      // Every unset property is collected before failing, so one message lists all the gaps. For
      // example, with only itemProvider set, the message is "Missing required properties:
      // updateConversationDAO itemIdFromConversationRequest", because each name is appended with
      // its own leading space.
      String missing = "";
      if (this.itemProvider == null) {
        missing += " itemProvider";
      }
      if (this.updateConversationDAO == null) {
        missing += " updateConversationDAO";
      }
      if (this.itemIdFromConversationRequest == null) {
        missing += " itemIdFromConversationRequest";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GetItem(
          this.itemProvider,
          this.updateConversationDAO,
          this.itemIdFromConversationRequest);
    }
  }

}
