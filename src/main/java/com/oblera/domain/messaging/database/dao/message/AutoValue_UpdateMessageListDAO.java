/*
 * An immutable wrapper around one non-null AtomicDatabaseHandler; it supplies the atomicHandler()
 * accessor that UpdateMessageListDAO.executeAtomic relies on. Instances are made by
 * UpdateMessageListDAO.create.
 */
package com.oblera.domain.messaging.database.dao.message;

import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;

final class AutoValue_UpdateMessageListDAO extends UpdateMessageListDAO {
  private final AtomicDatabaseHandler atomicHandler;

  AutoValue_UpdateMessageListDAO(
      AtomicDatabaseHandler atomicHandler) {
    // A null handler fails here, at creation time, rather than later when executeAtomic
    // dereferences it.
    if (atomicHandler == null) {
      throw new NullPointerException("Null atomicHandler");
    }
    this.atomicHandler = atomicHandler;
  }

  @Override
  AtomicDatabaseHandler atomicHandler() {
    return atomicHandler;
  }

  @Override
  public String toString() {
    return "UpdateMessageListDAO{"
        + "atomicHandler=" + atomicHandler
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateMessageListDAO) {
      UpdateMessageListDAO that = (UpdateMessageListDAO) o;
      return (this.atomicHandler.equals(that.atomicHandler()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a single field, the result is (1 * 1000003) ^ handler hash, so DAOs with equal handlers
    // get the same hash.
    int h = 1;
    h *= 1000003;
    h ^= this.atomicHandler.hashCode();
    return h;
  }

}
