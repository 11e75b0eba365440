/*
 * Holds the MessagingRepositoryPattern that UploadFileRepositoryFactory passes to every repository
 * it builds, as an immutable, non-null value. Equality and hashing depend only on that pattern, so
 * two factories with equal patterns compare equal.
 */
package com.oblera.domain.messaging.attachment;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;

final class AutoValue_UploadFileRepositoryFactory extends UploadFileRepositoryFactory {

  private final MessagingRepositoryPattern repositoryPattern;

  AutoValue_UploadFileRepositoryFactory(
      MessagingRepositoryPattern repositoryPattern) {
    // Null is rejected here, which guarantees that repositoryPattern() never returns null to the
    // build method of UploadFileRepositoryFactory.
    if (repositoryPattern == null) {
      throw new NullPointerException("Null repositoryPattern");
    }
    this.repositoryPattern = repositoryPattern;
  }

  @Override
  MessagingRepositoryPattern repositoryPattern() {
    return repositoryPattern;
  }

  @Override
  public String toString() {
    return "UploadFileRepositoryFactory{"
         + "repositoryPattern=" + repositoryPattern
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UploadFileRepositoryFactory) {
      UploadFileRepositoryFactory that = (UploadFileRepositoryFactory) o;
      // Any UploadFileRepositoryFactory matches when its pattern is equal.
      return repositoryPattern.equals(that.repositoryPattern());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h1 = 1;
    h1 *= 1000003;
    // 1000003 XOR the pattern's hash.
    h1 ^= repositoryPattern.hashCode();
    return h1;
  }

}
