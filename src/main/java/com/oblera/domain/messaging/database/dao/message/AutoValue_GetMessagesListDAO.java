/*
 * An immutable value object that supplies GetMessagesListDAO with four collaborators: flowable,
 * atomic and single database handlers, plus a conversation request extractor. Instances are made
 * only through the nested Builder. Its setters reject null, and its build() checks that all four
 * values were set before calling the private constructor, so every instance holds four non-null
 * fields. Because of that, equals and hashCode dereference the fields without null checks.
 * Equality compares all four values against any GetMessagesListDAO, reading the other object
 * through its accessors.
 */
package com.oblera.domain.messaging.database.dao.message;

import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor;

final class AutoValue_GetMessagesListDAO extends GetMessagesListDAO {
  private final FlowableDatabaseHandler flowableDatabaseHandler;
  private final AtomicDatabaseHandler atomicDatabaseHandler;
  private final SingleDatabaseHandler singleDatabaseHandler;
  private final ConversationRequestExtractor requestExtractor;

  /**
   * This constructor is private and does no null checks of its own, because Builder.build has
   * already verified that all four arguments are set.
   */
  private AutoValue_GetMessagesListDAO(
      FlowableDatabaseHandler flowableDatabaseHandler,
      AtomicDatabaseHandler atomicDatabaseHandler,
      SingleDatabaseHandler singleDatabaseHandler,
      ConversationRequestExtractor requestExtractor) {
    this.flowableDatabaseHandler = flowableDatabaseHandler;
    this.atomicDatabaseHandler = atomicDatabaseHandler;
    this.singleDatabaseHandler = singleDatabaseHandler;
    this.requestExtractor = requestExtractor;
  }

  @Override
  FlowableDatabaseHandler flowableDatabaseHandler() {
    return flowableDatabaseHandler;
  }

  @Override
  AtomicDatabaseHandler atomicDatabaseHandler() {
    return atomicDatabaseHandler;
  }

  @Override
  SingleDatabaseHandler singleDatabaseHandler() {
    return singleDatabaseHandler;
  }

  @Override
  ConversationRequestExtractor requestExtractor() {
    return requestExtractor;
  }

  @Override
  public String toString() {
    return "GetMessagesListDAO{"
        + "flowableDatabaseHandler=" + flowableDatabaseHandler + ", "
        + "atomicDatabaseHandler=" + atomicDatabaseHandler + ", "
        + "singleDatabaseHandler=" + singleDatabaseHandler + ", "
        + "requestExtractor=" + requestExtractor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check accepts any GetMessagesListDAO, not only this class, and reads the other side
    // through its accessors. Since instanceof is false for null, equals(null) returns false.
    if (o instanceof GetMessagesListDAO) {
      GetMessagesListDAO that = (GetMessagesListDAO) o;
      return (this.flowableDatabaseHandler.equals(that.flowableDatabaseHandler()))
           && (this.atomicDatabaseHandler.equals(that.atomicDatabaseHandler()))
           && (this.singleDatabaseHandler.equals(that.singleDatabaseHandler()))
           && (this.requestExtractor.equals(that.requestExtractor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, then for each field in declaration order it multiplies by 1000003 and
    // XORs in that field's hash. For example, a first field hash of 5 gives 1000003 ^ 5 = 1000006.
    // Int overflow wraps silently, and because order matters, swapping two field values changes
    // the result.
    int h = 1;
    h *= 1000003;
    h ^= this.flowableDatabaseHandler.hashCode();
    h *= 1000003;
    h ^= this.atomicDatabaseHandler.hashCode();
    h *= 1000003;
    h ^= this.singleDatabaseHandler.hashCode();
    h *= 1000003;
    h ^= this.requestExtractor.hashCode();
    return h;
  }

  /**
   * A mutable accumulator for the four properties; it can be reused after build.
   */
  static final class Builder extends GetMessagesListDAO.Builder {
    private FlowableDatabaseHandler flowableDatabaseHandler;
    private AtomicDatabaseHandler atomicDatabaseHandler;
    private SingleDatabaseHandler singleDatabaseHandler;
    private ConversationRequestExtractor requestExtractor;
    Builder() {
    }
    @Override
    public GetMessagesListDAO.Builder flowableDatabaseHandler(FlowableDatabaseHandler flowableDatabaseHandler) {
      // The setter rejects null at once with a NullPointerException naming the property, so a null
      // argument fails at this call rather than later at build.
      if (flowableDatabaseHandler == null) {
        throw new NullPointerException("Null flowableDatabaseHandler");
      }
      this.flowableDatabaseHandler = flowableDatabaseHandler;
      return this;
    }
    @Override
    public GetMessagesListDAO.Builder atomicDatabaseHandler(AtomicDatabaseHandler atomicDatabaseHandler) {
      if (atomicDatabaseHandler == null) {
        throw new NullPointerException("Null atomicDatabaseHandler");
      }
      this.atomicDatabaseHandler = atomicDatabaseHandler;
      return this;
    }
    @Override
    public GetMessagesListDAO.Builder singleDatabaseHandler(SingleDatabaseHandler singleDatabaseHandler) {
      if (singleDatabaseHandler == null) {
        throw new NullPointerException("Null singleDatabaseHandler");
      }
      this.singleDatabaseHandler = singleDatabaseHandler;
      return this;
    }
    @Override
    public GetMessagesListDAO.Builder requestExtractor(ConversationRequestExtractor requestExtractor) {
      if (requestExtractor == null) {
        throw new NullPointerException("Null requestExtractor");
      }
      this.requestExtractor = requestExtractor;
      return this;
    }
    @Override
    public GetMessagesListDAO build() {
      // The names of every unset property are collected so that one exception lists them all. For
      // example, if only requestExtractor was set, the message reads "Missing required properties:
      // flowableDatabaseHandler atomicDatabaseHandler singleDatabaseHandler".
      String missing = "";
      if (flowableDatabaseHandler == null) {
        missing += " flowableDatabaseHandler";
      }
      if (atomicDatabaseHandler == null) {
        missing += " atomicDatabaseHandler";
      }
      if (singleDatabaseHandler == null) {
        missing += " singleDatabaseHandler";
      }
      if (requestExtractor == null) {
        missing += " requestExtractor";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The instance copies the builder's current references into final fields, so later setter
      // calls on this builder do not change an object that has already been built.
      return new AutoValue_GetMessagesListDAO(
          this.flowableDatabaseHandler,
          this.atomicDatabaseHandler,
          this.singleDatabaseHandler,
          this.requestExtractor);
    }
  }

}
