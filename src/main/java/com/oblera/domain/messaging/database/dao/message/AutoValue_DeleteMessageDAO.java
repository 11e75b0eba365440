/*
 * Immutable value wrapping the single database handler for DeleteMessageDAO. A null handler throws
 * NullPointerException in the constructor, so the other methods dereference the field freely.
 */
package com.oblera.domain.messaging.database.dao.message;

import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

public final class AutoValue_DeleteMessageDAO extends DeleteMessageDAO {

  public final SingleDatabaseHandler singleDatabaseHandler;

  public AutoValue_DeleteMessageDAO(
      SingleDatabaseHandler singleDatabaseHandler) {
    if (singleDatabaseHandler == null) {
      throw new NullPointerException("Null singleDatabaseHandler");
    }
    this.singleDatabaseHandler = singleDatabaseHandler;
  }

  @Override
  public SingleDatabaseHandler singleDatabaseHandler() {
    return singleDatabaseHandler;
  }

  @Override
  public String toString() {
    return "DeleteMessageDAO{"
        + "singleDatabaseHandler=" + singleDatabaseHandler
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any DeleteMessageDAO, whether of this class or not, whose accessor returns an equal
    // handler.
    if (o instanceof DeleteMessageDAO) {
      DeleteMessageDAO that = (DeleteMessageDAO) o;
      return (this.singleDatabaseHandler.equals(that.singleDatabaseHandler()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1 times 1000003, XOR the handler hash; a handler hash of 0 yields 1000003.
    int h = 1;
    h *= 1000003;
    h ^= singleDatabaseHandler.hashCode();
    return h;
  }

}
