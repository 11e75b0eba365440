/*
 * Carries the GetMessageDAO and UpdateMessageDAO that ValidateAttachmentStatus uses through its
 * accessors, as two non-null values compared field by field.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.database.dao.message.GetMessageDAO;
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO;

final class AutoValue_ValidateAttachmentStatus extends ValidateAttachmentStatus {

  private final GetMessageDAO getMessageDAO;
  private final UpdateMessageDAO updateMessageDAO;

  AutoValue_ValidateAttachmentStatus(
      GetMessageDAO getMessageDAO,
      UpdateMessageDAO updateMessageDAO) {
    // getMessageDAO is checked and stored before updateMessageDAO is checked, so a null second
    // argument still throws and the half-built object is never returned.
    if (getMessageDAO == null) {
      throw new NullPointerException("Null getMessageDAO");
    }
    this.getMessageDAO = getMessageDAO;
    if (updateMessageDAO == null) {
      throw new NullPointerException("Null updateMessageDAO");
    }
    this.updateMessageDAO = updateMessageDAO;
  }

  @Override
  GetMessageDAO getMessageDAO() {
    return getMessageDAO;
  }

  @Override
  UpdateMessageDAO updateMessageDAO() {
    return updateMessageDAO;
  }

  @Override
  public String toString() {
    return "ValidateAttachmentStatus{"
        + "getMessageDAO=" + getMessageDAO + ", "
        + "updateMessageDAO=" + updateMessageDAO
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Both DAOs must be equal for a match, and any ValidateAttachmentStatus is accepted, read
    // through its accessors rather than its fields.
    if (o instanceof ValidateAttachmentStatus) {
      ValidateAttachmentStatus that = (ValidateAttachmentStatus) o;
      return (this.getMessageDAO.equals(that.getMessageDAO()))
           && (this.updateMessageDAO.equals(that.updateMessageDAO()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The multiply-then-XOR steps make the result depend on field order, and if both DAO hashes
    // are 0 the result is -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.getMessageDAO.hashCode();
    h$ *= 1000003;
    h$ ^= this.updateMessageDAO.hashCode();
    return h$;
  }

}
