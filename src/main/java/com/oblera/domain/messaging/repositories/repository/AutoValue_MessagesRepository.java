/*
 * Immutable MessagesRepository that carries five collaborators: a list of message data sources, a
 * message database source, a repository pattern, a single executor and a conversation request
 * extractor. Instances come only from the nested Builder: each setter rejects null at once, and
 * autoBuild refuses to build until all five are set. Because of that, the private constructor
 * needs no checks, and equals, hashCode and toString read every field directly. Equality is by
 * value across all five fields, so two repositories built from equal parts behave the same as map
 * keys or set members.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.action.SingleExecutor;
import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor;
import com.oblera.domain.messaging.repositories.source.message.MessageDataSource;
import com.oblera.domain.messaging.repositories.source.message.MessageDatabaseSource;

import java.util.List;

// AUTO-GENERATED CODE

final class AutoValue_MessagesRepository extends MessagesRepository {

  private final List<MessageDataSource> dataSources;
  private final MessageDatabaseSource messageDatabaseSource;
  private final MessagingRepositoryPattern repositoryPattern;
  private final SingleExecutor singleExecutor;
  private final ConversationRequestExtractor requestExtractor;

  /**
   * There are no null checks here; the non-null rule depends on autoBuild, the only caller, having
   * verified every field first.
   */
  private AutoValue_MessagesRepository(
      List<MessageDataSource> dataSources,
      MessageDatabaseSource messageDatabaseSource,
      MessagingRepositoryPattern repositoryPattern,
      SingleExecutor singleExecutor,
      ConversationRequestExtractor requestExtractor) {
    this.dataSources = dataSources;
    this.messageDatabaseSource = messageDatabaseSource;
    this.repositoryPattern = repositoryPattern;
    this.singleExecutor = singleExecutor;
    this.requestExtractor = requestExtractor;
  }

  @Override
  List<MessageDataSource> dataSources() {
    return dataSources;
  }

  @Override
  MessageDatabaseSource messageDatabaseSource() {
    return messageDatabaseSource;
  }

  @Override
  MessagingRepositoryPattern repositoryPattern() {
    return repositoryPattern;
  }

  @Override
  SingleExecutor singleExecutor() {
    return singleExecutor;
  }

  @Override
  ConversationRequestExtractor requestExtractor() {
    return requestExtractor;
  }

  @Override
  public String toString() {
    return "MessagesRepository{"
        + "dataSources=" + dataSources + ", "
        + "messageDatabaseSource=" + messageDatabaseSource + ", "
        + "repositoryPattern=" + repositoryPattern + ", "
        + "singleExecutor=" + singleExecutor + ", "
        + "requestExtractor=" + requestExtractor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessagesRepository) {
      MessagesRepository that = (MessagesRepository) o;
      // All five fields must match, and the && chain stops at the first difference. The other
      // object is read through its accessors, so this works against any MessagesRepository and not
      // only against this class.
      return (this.dataSources.equals(that.dataSources()))
           && (this.messageDatabaseSource.equals(that.messageDatabaseSource()))
           && (this.repositoryPattern.equals(that.repositoryPattern()))
           && (this.singleExecutor.equals(that.singleExecutor()))
           && (this.requestExtractor.equals(that.requestExtractor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in the fields in the same order that equals compares them: each step multiplies by
    // 1000003 and then XORs in the next field's hash. Equal objects therefore always produce equal
    // hashes.
    int h = 1;
    h *= 1000003;
    h ^= dataSources.hashCode();
    h *= 1000003;
    h ^= messageDatabaseSource.hashCode();
    h *= 1000003;
    h ^= repositoryPattern.hashCode();
    h *= 1000003;
    h ^= singleExecutor.hashCode();
    h *= 1000003;
    h ^= requestExtractor.hashCode();
    return h;
  }

  static final class Builder extends MessagesRepository.Builder {
    private List<MessageDataSource> dataSources;
    private MessageDatabaseSource messageDatabaseSource;
    private MessagingRepositoryPattern repositoryPattern;
    private SingleExecutor singleExecutor;
    private ConversationRequestExtractor requestExtractor;
    /**
     * Each field starts null and stays null until its setter runs; autoBuild relies on this to
     * find unset properties.
     */
    Builder() {
    }
    /**
     * The list is stored as it was passed, not copied, so any later change the caller makes to it
     * shows through in the built repository.
     */
    @Override
    public MessagesRepository.Builder dataSources(List<MessageDataSource> dataSources) {
      if (dataSources == null) {
        throw new NullPointerException("Null dataSources");
      }
      this.dataSources = dataSources;
      return this;
    }
    @Override
    public MessagesRepository.Builder messageDatabaseSource(MessageDatabaseSource messageDatabaseSource) {
      if (messageDatabaseSource == null) {
        throw new NullPointerException("Null messageDatabaseSource");
      }
      this.messageDatabaseSource = messageDatabaseSource;
      return this;
    }
    @Override
    public MessagesRepository.Builder repositoryPattern(MessagingRepositoryPattern repositoryPattern) {
      if (repositoryPattern == null) {
        throw new NullPointerException("Null repositoryPattern");
      }
      this.repositoryPattern = repositoryPattern;
      return this;
    }
    @Override
    public MessagesRepository.Builder singleExecutor(SingleExecutor singleExecutor) {
      if (singleExecutor == null) {
        throw new NullPointerException("Null singleExecutor");
      }
      this.singleExecutor = singleExecutor;
      return this;
    }
    @Override
    public MessagesRepository.Builder requestExtractor(ConversationRequestExtractor requestExtractor) {
      if (requestExtractor == null) {
        throw new NullPointerException("Null requestExtractor");
      }
      this.requestExtractor = requestExtractor;
      return this;
    }
    @Override
    MessagesRepository autoBuild() {
      // Builds a space-separated list of unset names. For example, if singleExecutor and
      // requestExtractor were never set, it throws with "Missing required properties:
      // singleExecutor requestExtractor".
      String missing = "";
      if (dataSources == null) {
        missing += " dataSources";
      }
      if (messageDatabaseSource == null) {
        missing += " messageDatabaseSource";
      }
      if (repositoryPattern == null) {
        missing += " repositoryPattern";
      }
      if (singleExecutor == null) {
        missing += " singleExecutor";
      }
      if (requestExtractor == null) {
        missing += " requestExtractor";
      }
      // An empty list means all five were set, so the constructor below receives only non-null
      // values.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MessagesRepository(
          this.dataSources,
          this.messageDatabaseSource,
          this.repositoryPattern,
          this.singleExecutor,
          this.requestExtractor);
    }
  }

}
