/*
 * Immutable value of an UploadFileRepository: a list of upload data sources plus the
 * MessagingRepositoryPattern. It is created only through the nested Builder. The setters reject
 * null, and autoBuild reports any property left unset, so both fields are non-null once built.
 * equals and hashCode combine the two fields in declaration order.
 */
package com.oblera.domain.messaging.attachment;

import com.oblera.domain.messaging.attachment.upload.UploadFileDataSource;
import com.oblera.domain.messaging.base.MessagingRepositoryPattern;

import java.util.List;

final class AutoValue_UploadFileRepository extends UploadFileRepository {

  private final List<UploadFileDataSource> dataSources;
  private final MessagingRepositoryPattern repositoryPattern;

  /**
   * No null checks because only autoBuild calls this, after confirming both properties are
   * present.
   */
  private AutoValue_UploadFileRepository(
      List<UploadFileDataSource> dataSources,
      MessagingRepositoryPattern repositoryPattern) {
    // The list is stored without copying, so later changes the caller makes to it change this
    // value's equality and hash.
    this.dataSources = dataSources;
    this.repositoryPattern = repositoryPattern;
  }

  @Override
  List<UploadFileDataSource> dataSources() {
    return dataSources;
  }

  @Override
  MessagingRepositoryPattern repositoryPattern() {
    return repositoryPattern;
  }

  @Override
  public String toString() {
    return "UploadFileRepository{"
         + "dataSources=" + dataSources + ", "
         + "repositoryPattern=" + repositoryPattern
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UploadFileRepository) {
      UploadFileRepository that = (UploadFileRepository) o;
      // The data sources must match as ordered lists; the pattern is compared only when the lists
      // are equal.
      return (this.dataSources.equals(that.dataSources()))
           && (this.repositoryPattern.equals(that.repositoryPattern()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hash equals ((1 * 1000003) ^ h(dataSources)) * 1000003 ^ h(repositoryPattern).
    int h1 = 1;
    h1 *= 1000003;
    h1 ^= dataSources.hashCode();
    h1 *= 1000003;
    h1 ^= repositoryPattern.hashCode();
    return h1;
  }

  /**
   * Chained builder; each setter can be called more than once, and the last value wins.
   */
  static final class Builder extends UploadFileRepository.Builder {
    private List<UploadFileDataSource> dataSources;
    private MessagingRepositoryPattern repositoryPattern;
    Builder() {
    }
    @Override
    UploadFileRepository.Builder dataSources(List<UploadFileDataSource> dataSources) {
      // Null fails at the setter call, not later at build time.
      if (dataSources == null) {
        throw new NullPointerException("Null dataSources");
      }
      this.dataSources = dataSources;
      return this;
    }
    @Override
    public UploadFileRepository.Builder repositoryPattern(MessagingRepositoryPattern repositoryPattern) {
      if (repositoryPattern == null) {
        throw new NullPointerException("Null repositoryPattern");
      }
      this.repositoryPattern = repositoryPattern;
      return this;
    }
    @Override
    UploadFileRepository autoBuild() {
      // Gathers all absent properties before failing; if only repositoryPattern was left unset the
      // message ends with " repositoryPattern".
      String missing = "";
      if (dataSources == null) {
        missing += " dataSources";
      }
      if (repositoryPattern == null) {
        missing += " repositoryPattern";
      }
      // An empty missing string means both properties are set.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UploadFileRepository(
          dataSources,
          repositoryPattern);
    }
  }

}
