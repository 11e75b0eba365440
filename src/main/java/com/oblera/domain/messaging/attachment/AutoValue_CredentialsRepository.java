/*
 * Immutable value of a CredentialsRepository: a list of credential data sources plus the
 * MessagingRepositoryPattern. Instances come only from the nested Builder. Its setters reject null
 * at once, and autoBuild fails if either property was never set, so by the time the private
 * constructor runs both fields are guaranteed non-null. Equality and hashing combine the list and
 * the pattern.
 */
package com.oblera.domain.messaging.attachment;

import com.oblera.domain.messaging.attachment.credentials.CredentialsDataSource;
import com.oblera.domain.messaging.base.MessagingRepositoryPattern;

import java.util.List;

final class AutoValue_CredentialsRepository extends CredentialsRepository {

  private final List<CredentialsDataSource> dataSources;
  private final MessagingRepositoryPattern repositoryPattern;

  /**
   * Private and unchecked because autoBuild is the only caller and has already verified both
   * arguments.
   */
  private AutoValue_CredentialsRepository(
      List<CredentialsDataSource> dataSources,
      MessagingRepositoryPattern repositoryPattern) {
    // The list reference is kept as given, not copied, so later changes the caller makes to it
    // show up in dataSources(), equals and hashCode.
    this.dataSources = dataSources;
    this.repositoryPattern = repositoryPattern;
  }

  @Override
  List<CredentialsDataSource> dataSources() {
    return dataSources;
  }

  @Override
  MessagingRepositoryPattern repositoryPattern() {
    return repositoryPattern;
  }

  @Override
  public String toString() {
    return "CredentialsRepository{"
         + "dataSources=" + dataSources + ", "
         + "repositoryPattern=" + repositoryPattern
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CredentialsRepository) {
      CredentialsRepository that = (CredentialsRepository) o;
      // List.equals compares element by element in order, so the same sources in a different order
      // make two repositories unequal.
      return (this.dataSources.equals(that.dataSources()))
           && (this.repositoryPattern.equals(that.repositoryPattern()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is ((1 * 1000003) ^ h(list)) * 1000003 ^ h(pattern), mixing both fields in a
    // fixed order.
    int h1 = 1;
    h1 *= 1000003;
    h1 ^= dataSources.hashCode();
    h1 *= 1000003;
    h1 ^= repositoryPattern.hashCode();
    return h1;
  }

  /**
   * Mutable collector for the two properties; setters return this for chaining and may be called
   * again to overwrite a value.
   */
  static final class Builder extends CredentialsRepository.Builder {
    private List<CredentialsDataSource> dataSources;
    private MessagingRepositoryPattern repositoryPattern;
    Builder() {
    }
    @Override
    CredentialsRepository.Builder dataSources(List<CredentialsDataSource> dataSources) {
      // A null argument throws here rather than in autoBuild, so the error points at the faulty
      // call.
      if (dataSources == null) {
        throw new NullPointerException("Null dataSources");
      }
      this.dataSources = dataSources;
      return this;
    }
    @Override
    public CredentialsRepository.Builder repositoryPattern(MessagingRepositoryPattern repositoryPattern) {
      if (repositoryPattern == null) {
        throw new NullPointerException("Null repositoryPattern");
      }
      this.repositoryPattern = repositoryPattern;
      return this;
    }
    @Override
    CredentialsRepository autoBuild() {
      // Collects every missing name before throwing; with neither property set the message reads
      // "Missing required properties: dataSources repositoryPattern".
      String missing = "";
      if (dataSources == null) {
        missing += " dataSources";
      }
      if (repositoryPattern == null) {
        missing += " repositoryPattern";
      }
      // An empty string means both properties were supplied.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CredentialsRepository(
          dataSources,
          repositoryPattern);
    }
  }

}
