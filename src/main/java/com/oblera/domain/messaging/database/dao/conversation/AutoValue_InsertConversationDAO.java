/*
 * Immutable value holding observable, atomic and single database handlers for
 * InsertConversationDAO, built through its nested Builder because the constructor is private. The
 * Builder setters reject null one at a time, and build() then checks that all three were set
 * before calling the constructor, which does no checks itself. toString, equals and hashCode rely
 * on that guarantee and dereference every field directly.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.ObservableDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

public final class AutoValue_InsertConversationDAO extends InsertConversationDAO {

  public final ObservableDatabaseHandler observableDatabaseHandler;

  public final AtomicDatabaseHandler atomicDatabaseHandler;

  public final SingleDatabaseHandler singleDatabaseHandler;

  /**
   * No null checks here; the only caller shown is Builder.build(), which has already confirmed
   * that all three handlers are non-null.
   */
  private AutoValue_InsertConversationDAO(
      ObservableDatabaseHandler observableDatabaseHandler,
      AtomicDatabaseHandler atomicDatabaseHandler,
      SingleDatabaseHandler singleDatabaseHandler) {
    this.observableDatabaseHandler = observableDatabaseHandler;
    this.atomicDatabaseHandler = atomicDatabaseHandler;
    this.singleDatabaseHandler = singleDatabaseHandler;
  }

  @Override
  public ObservableDatabaseHandler observableDatabaseHandler() {
    return observableDatabaseHandler;
  }

  @Override
  public AtomicDatabaseHandler atomicDatabaseHandler() {
    return atomicDatabaseHandler;
  }

  @Override
  public SingleDatabaseHandler singleDatabaseHandler() {
    return singleDatabaseHandler;
  }

  @Override
  public String toString() {
    return "InsertConversationDAO{"
        + "observableDatabaseHandler=" + observableDatabaseHandler + ", "
        + "atomicDatabaseHandler=" + atomicDatabaseHandler + ", "
        + "singleDatabaseHandler=" + singleDatabaseHandler
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compared through the abstract type's accessors, so an InsertConversationDAO of another
    // subclass with equal handlers is also equal.
    if (o instanceof InsertConversationDAO) {
      InsertConversationDAO that = (InsertConversationDAO) o;
      return (this.observableDatabaseHandler.equals(that.observableDatabaseHandler()))
           && (this.atomicDatabaseHandler.equals(that.atomicDatabaseHandler()))
           && (this.singleDatabaseHandler.equals(that.singleDatabaseHandler()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs one handler hash, in the field order
    // observable, atomic, single; overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= observableDatabaseHandler.hashCode();
    h *= 1000003;
    h ^= atomicDatabaseHandler.hashCode();
    h *= 1000003;
    h ^= singleDatabaseHandler.hashCode();
    return h;
  }

  /**
   * Accumulates handlers in mutable fields until build(). The setters return this so calls can
   * chain, and build() does not clear the fields, so the same builder can be changed and built
   * again.
   */
  public static final class Builder extends InsertConversationDAO.Builder {
    public ObservableDatabaseHandler observableDatabaseHandler;
    public AtomicDatabaseHandler atomicDatabaseHandler;
    public SingleDatabaseHandler singleDatabaseHandler;
    @Override
    public InsertConversationDAO.Builder observableDatabaseHandler(ObservableDatabaseHandler observableDatabaseHandler) {
      // Rejecting null here makes the failure surface at the faulty call rather than later in
      // build().
      if (observableDatabaseHandler == null) {
        throw new NullPointerException("Null observableDatabaseHandler");
      }
      this.observableDatabaseHandler = observableDatabaseHandler;
      return this;
    }
    @Override
    public InsertConversationDAO.Builder atomicDatabaseHandler(AtomicDatabaseHandler atomicDatabaseHandler) {
      if (atomicDatabaseHandler == null) {
        throw new NullPointerException("Null atomicDatabaseHandler");
      }
      this.atomicDatabaseHandler = atomicDatabaseHandler;
      return this;
    }
    @Override
    public InsertConversationDAO.Builder singleDatabaseHandler(SingleDatabaseHandler singleDatabaseHandler) {
      if (singleDatabaseHandler == null) {
        throw new NullPointerException("Null singleDatabaseHandler");
      }
      this.singleDatabaseHandler = singleDatabaseHandler;
      return this;
    }
    @Override
    public InsertConversationDAO build() {
      // The name of each unset handler is appended with a leading space, so every missing handler
      // is reported at once. With only observableDatabaseHandler set, the message is "Missing
      // required properties: atomicDatabaseHandler singleDatabaseHandler".
      String missing = "";
      if (this.observableDatabaseHandler == null) {
        missing += " observableDatabaseHandler";
      }
      if (this.atomicDatabaseHandler == null) {
        missing += " atomicDatabaseHandler";
      }
      if (this.singleDatabaseHandler == null) {
        missing += " singleDatabaseHandler";
      }
      // This also catches handlers left null by direct writes to the public fields, which bypass
      // the setter checks.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InsertConversationDAO(
          this.observableDatabaseHandler,
          this.atomicDatabaseHandler,
          this.singleDatabaseHandler);
    }
  }

}
