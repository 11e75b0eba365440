/*
 * Immutable value holding the two database handlers a GetUserDAO works through, and it rejects
 * null for either one at construction. Equality, hash and string form all derive from that pair,
 * so two instances built on equal handlers can be used in place of each other.
 */
package com.oblera.domain.messaging.database.dao.user;

import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

final class AutoValue_GetUserDAO extends GetUserDAO {

  private final SingleDatabaseHandler singleDatabaseHandler;
  private final AtomicDatabaseHandler atomicDatabaseHandler;

  AutoValue_GetUserDAO(
      SingleDatabaseHandler singleDatabaseHandler,
      AtomicDatabaseHandler atomicDatabaseHandler) {
    // Each handler is checked before it is stored. A null for either throws NullPointerException
    // naming that field, so the accessors never return null.
    if (singleDatabaseHandler == null) {
      throw new NullPointerException("Null singleDatabaseHandler");
    }
    this.singleDatabaseHandler = singleDatabaseHandler;
    if (atomicDatabaseHandler == null) {
      throw new NullPointerException("Null atomicDatabaseHandler");
    }
    this.atomicDatabaseHandler = atomicDatabaseHandler;
  }

  @Override
  SingleDatabaseHandler singleDatabaseHandler() {
    return singleDatabaseHandler;
  }

  @Override
  AtomicDatabaseHandler atomicDatabaseHandler() {
    return atomicDatabaseHandler;
  }

  @Override
  public String toString() {
    return "GetUserDAO{"
        + "singleDatabaseHandler=" + singleDatabaseHandler + ", "
        + "atomicDatabaseHandler=" + atomicDatabaseHandler
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any GetUserDAO implementation with equal
    // handlers counts as equal, not only this class.
    if (o instanceof GetUserDAO) {
      GetUserDAO that = (GetUserDAO) o;
      return (this.singleDatabaseHandler.equals(that.singleDatabaseHandler()))
           && (this.atomicDatabaseHandler.equals(that.atomicDatabaseHandler()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiply-then-XOR for each field in declaration order. Swapping the two handlers normally
    // gives a different hash.
    h *= 1000003;
    h ^= singleDatabaseHandler.hashCode();
    h *= 1000003;
    h ^= atomicDatabaseHandler.hashCode();
    return h;
  }

}
