/*
 * Immutable BlockRepository holding a list of blocking data sources and a repository pattern, and
 * built only through the nested Builder. The Builder rejects null in each setter, and autoBuild
 * checks that both values were set before it calls the private constructor. As a result every
 * built instance has non-null fields, and equals and hashCode can use them directly.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.repositories.source.blocking.BlockDataSource;

import java.util.List;

// AUTO-GENERATED CODE

final class AutoValue_BlockRepository extends BlockRepository {

  private final List<BlockDataSource> dataSources;
  private final MessagingRepositoryPattern repositoryPattern;

  /**
   * This constructor makes no checks; the fields are non-null only because autoBuild, its one
   * caller, has already verified them.
   */
  private AutoValue_BlockRepository(
      List<BlockDataSource> dataSources,
      MessagingRepositoryPattern repositoryPattern) {
    this.dataSources = dataSources;
    this.repositoryPattern = repositoryPattern;
  }

  @Override
  List<BlockDataSource> dataSources() {
    return dataSources;
  }

  @Override
  MessagingRepositoryPattern repositoryPattern() {
    return repositoryPattern;
  }

  @Override
  public String toString() {
    return "BlockRepository{"
        + "dataSources=" + dataSources + ", "
        + "repositoryPattern=" + repositoryPattern
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BlockRepository) {
      BlockRepository that = (BlockRepository) o;
      // The list is compared by its own equals, so two repositories whose lists hold equal sources
      // in the same order count as equal.
      return (this.dataSources.equals(that.dataSources()))
           && (this.repositoryPattern.equals(that.repositoryPattern()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= dataSources.hashCode();
    h *= 1000003;
    h ^= repositoryPattern.hashCode();
    return h;
  }

  static final class Builder extends BlockRepository.Builder {
    private List<BlockDataSource> dataSources;
    private MessagingRepositoryPattern repositoryPattern;
    Builder() {
    }
    @Override
    BlockRepository.Builder dataSources(List<BlockDataSource> dataSources) {
      if (dataSources == null) {
        throw new NullPointerException("Null dataSources");
      }
      this.dataSources = dataSources;
      return this;
    }
    @Override
    public BlockRepository.Builder repositoryPattern(MessagingRepositoryPattern repositoryPattern) {
      if (repositoryPattern == null) {
        throw new NullPointerException("Null repositoryPattern");
      }
      this.repositoryPattern = repositoryPattern;
      return this;
    }
    @Override
    BlockRepository autoBuild() {
      // Collects the name of each unset property. For example, with neither property set the
      // message reads "Missing required properties: dataSources repositoryPattern", so a single
      // failure reports every gap.
      String missing = "";
      if (dataSources == null) {
        missing += " dataSources";
      }
      if (repositoryPattern == null) {
        missing += " repositoryPattern";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BlockRepository(
          this.dataSources,
          this.repositoryPattern);
    }
  }

}
