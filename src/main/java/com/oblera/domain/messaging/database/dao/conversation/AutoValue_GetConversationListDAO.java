/*
 * Immutable value holding the flowable, single and atomic database handlers behind the abstract
 * accessors of GetConversationListDAO. The constructor refuses any null handler, so toString,
 * equals and hashCode can dereference every field without checks. Equality and the hash both
 * depend on all three handlers, taken in the same fixed order.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

public final class AutoValue_GetConversationListDAO extends GetConversationListDAO {

  public final FlowableDatabaseHandler flowableDatabaseHandler;

  public final SingleDatabaseHandler singleDatabaseHandler;

  public final AtomicDatabaseHandler atomicDatabaseHandler;

  public AutoValue_GetConversationListDAO(
      FlowableDatabaseHandler flowableDatabaseHandler,
      SingleDatabaseHandler singleDatabaseHandler,
      AtomicDatabaseHandler atomicDatabaseHandler) {
    // Each handler is checked just before it is assigned; a null throws NullPointerException
    // naming that handler, and the object is never returned.
    if (flowableDatabaseHandler == null) {
      throw new NullPointerException("Null flowableDatabaseHandler");
    }
    this.flowableDatabaseHandler = flowableDatabaseHandler;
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
  public FlowableDatabaseHandler flowableDatabaseHandler() {
    return flowableDatabaseHandler;
  }

  @Override
  public SingleDatabaseHandler singleDatabaseHandler() {
    return singleDatabaseHandler;
  }

  @Override
  public AtomicDatabaseHandler atomicDatabaseHandler() {
    return atomicDatabaseHandler;
  }

  @Override
  public String toString() {
    return "GetConversationListDAO{"
        + "flowableDatabaseHandler=" + flowableDatabaseHandler + ", "
        + "singleDatabaseHandler=" + singleDatabaseHandler + ", "
        + "atomicDatabaseHandler=" + atomicDatabaseHandler
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the abstract type and reads the other side through its accessors, so any
    // GetConversationListDAO with equal handlers counts as equal, not only this class.
    if (o instanceof GetConversationListDAO) {
      GetConversationListDAO that = (GetConversationListDAO) o;
      return (this.flowableDatabaseHandler.equals(that.flowableDatabaseHandler()))
           && (this.singleDatabaseHandler.equals(that.singleDatabaseHandler()))
           && (this.atomicDatabaseHandler.equals(that.atomicDatabaseHandler()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting at 1 and multiplying by 1000003 before each XOR makes field order matter, so
    // swapping the hashes of two handlers changes the result. The multiplications may overflow int
    // and wrap silently, which changes the value but never throws.
    int h = 1;
    h *= 1000003;
    h ^= flowableDatabaseHandler.hashCode();
    h *= 1000003;
    h ^= singleDatabaseHandler.hashCode();
    h *= 1000003;
    h ^= atomicDatabaseHandler.hashCode();
    return h;
  }

}
