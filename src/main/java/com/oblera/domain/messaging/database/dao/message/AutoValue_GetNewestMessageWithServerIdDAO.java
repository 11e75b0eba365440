/*
 * An immutable value object that holds the atomic database handler and the conversation request
 * extractor, which GetNewestMessageWithServerIdDAO reads through its abstract accessors. The
 * constructor rejects null for either argument, so equals and hashCode use both fields directly.
 * Equality compares both values against any GetNewestMessageWithServerIdDAO.
 */
package com.oblera.domain.messaging.database.dao.message;

import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor;

final class AutoValue_GetNewestMessageWithServerIdDAO extends GetNewestMessageWithServerIdDAO {
  private final AtomicDatabaseHandler atomicHandler;
  private final ConversationRequestExtractor extractor;

  AutoValue_GetNewestMessageWithServerIdDAO(
      AtomicDatabaseHandler atomicHandler,
      ConversationRequestExtractor extractor) {
    // The handler is assigned before the extractor is checked. If the extractor is null, the throw
    // discards the partly built object, so no instance ever escapes with a null field.
    if (atomicHandler == null) {
      throw new NullPointerException("Null atomicHandler");
    }
    this.atomicHandler = atomicHandler;
    if (extractor == null) {
      throw new NullPointerException("Null extractor");
    }
    this.extractor = extractor;
  }

  @Override
  AtomicDatabaseHandler atomicHandler() {
    return atomicHandler;
  }

  @Override
  ConversationRequestExtractor extractor() {
    return extractor;
  }

  @Override
  public String toString() {
    return "GetNewestMessageWithServerIdDAO{"
        + "atomicHandler=" + atomicHandler + ", "
        + "extractor=" + extractor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetNewestMessageWithServerIdDAO) {
      GetNewestMessageWithServerIdDAO that = (GetNewestMessageWithServerIdDAO) o;
      return (this.atomicHandler.equals(that.atomicHandler()))
           && (this.extractor.equals(that.extractor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash multiplies by 1000003 and XORs in atomicHandler and then extractor, in that order,
    // so the field order affects the result.
    int h = 1;
    h *= 1000003;
    h ^= this.atomicHandler.hashCode();
    h *= 1000003;
    h ^= this.extractor.hashCode();
    return h;
  }

}
