/*
 * An immutable value object that holds the single, flowable and atomic database handlers plus a
 * conversation request extractor, which GetPartnerDAO reads through its abstract accessors. The
 * package-private constructor checks each argument for null in parameter order and throws a
 * NullPointerException naming the first null one. As a result, every instance has four non-null
 * fields, which equals, hashCode and toString use without further checks. Equality compares all
 * four values against any GetPartnerDAO.
 */
package com.oblera.domain.messaging.database.dao.partner;

import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor;

final class AutoValue_GetPartnerDAO extends GetPartnerDAO {
  private final SingleDatabaseHandler singleDatabaseHandler;
  private final FlowableDatabaseHandler flowableDatabaseHandler;
  private final AtomicDatabaseHandler atomicDatabaseHandler;
  private final ConversationRequestExtractor extractor;

  AutoValue_GetPartnerDAO(
      SingleDatabaseHandler singleDatabaseHandler,
      FlowableDatabaseHandler flowableDatabaseHandler,
      AtomicDatabaseHandler atomicDatabaseHandler,
      ConversationRequestExtractor extractor) {
    // The parameter order here is single, flowable, atomic, extractor. This differs from the field
    // order in GetMessagesListDAO, so callers passing arguments by position must follow this
    // order.
    if (singleDatabaseHandler == null) {
      throw new NullPointerException("Null singleDatabaseHandler");
    }
    this.singleDatabaseHandler = singleDatabaseHandler;
    if (flowableDatabaseHandler == null) {
      throw new NullPointerException("Null flowableDatabaseHandler");
    }
    this.flowableDatabaseHandler = flowableDatabaseHandler;
    if (atomicDatabaseHandler == null) {
      throw new NullPointerException("Null atomicDatabaseHandler");
    }
    this.atomicDatabaseHandler = atomicDatabaseHandler;
    if (extractor == null) {
      throw new NullPointerException("Null extractor");
    }
    this.extractor = extractor;
  }

  @Override
  SingleDatabaseHandler singleDatabaseHandler() {
    return singleDatabaseHandler;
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
  ConversationRequestExtractor extractor() {
    return extractor;
  }

  @Override
  public String toString() {
    // Each field is rendered through its own toString, so the output is only as informative as the
    // handler classes make it.
    return "GetPartnerDAO{"
        + "singleDatabaseHandler=" + singleDatabaseHandler + ", "
        + "flowableDatabaseHandler=" + flowableDatabaseHandler + ", "
        + "atomicDatabaseHandler=" + atomicDatabaseHandler + ", "
        + "extractor=" + extractor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any GetPartnerDAO is accepted and read through its accessors; null fails the instanceof
    // test, so equals(null) returns false.
    if (o instanceof GetPartnerDAO) {
      GetPartnerDAO that = (GetPartnerDAO) o;
      return (this.singleDatabaseHandler.equals(that.singleDatabaseHandler()))
           && (this.flowableDatabaseHandler.equals(that.flowableDatabaseHandler()))
           && (this.atomicDatabaseHandler.equals(that.atomicDatabaseHandler()))
           && (this.extractor.equals(that.extractor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The four field hashes are mixed in declaration order, each preceded by a multiply by
    // 1000003. Int overflow wraps silently, and exchanging two fields' values changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.singleDatabaseHandler.hashCode();
    h *= 1000003;
    h ^= this.flowableDatabaseHandler.hashCode();
    h *= 1000003;
    h ^= this.atomicDatabaseHandler.hashCode();
    h *= 1000003;
    h ^= this.extractor.hashCode();
    return h;
  }

}
