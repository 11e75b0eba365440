/*
 * Stores the two providers, the two configuration strings, the message use case and the permission
 * checker that MessagingCameraAttachmentProvider reaches through its accessors, all non-null and
 * fixed at construction. Equality, hashing and toString cover all six values in declaration order,
 * so two instances built from equal parts behave alike as set members or map keys.
 */
package com.oblera.domain.messaging.ui.attachmentprovider;

import com.oblera.domain.messaging.actions.GenerateMessage;
import com.oblera.domain.messaging.ui.actions.PermissionChecker;
import com.oblera.domain.messaging.utils.TemporaryFileProvider;
import com.oblera.domain.messaging.utils.UriProvider;

final class AutoValue_MessagingCameraAttachmentProvider extends MessagingCameraAttachmentProvider {

  private final UriProvider getUriProvider;
  /**
   * Compared with String.equals, so two providers whose authority text differs never count as
   * equal, even if every other value matches.
   */
  private final String getAuthority;
  private final TemporaryFileProvider getTemporaryFileProvider;
  /**
   * Also a plain String, and it takes part in equals and hashCode by its content.
   */
  private final String getCameraFileExtension;
  private final GenerateMessage generateMessageUseCase;
  private final PermissionChecker permissionChecker;

  AutoValue_MessagingCameraAttachmentProvider(
      UriProvider getUriProvider,
      String getAuthority,
      TemporaryFileProvider getTemporaryFileProvider,
      String getCameraFileExtension,
      GenerateMessage generateMessageUseCase,
      PermissionChecker permissionChecker) {
    // Arguments are checked in declaration order, and the first null one throws
    // NullPointerException with its name, so the message points at the argument to fix.
    if (getUriProvider == null) {
      throw new NullPointerException("Null getUriProvider");
    }
    this.getUriProvider = getUriProvider;
    if (getAuthority == null) {
      throw new NullPointerException("Null getAuthority");
    }
    this.getAuthority = getAuthority;
    if (getTemporaryFileProvider == null) {
      throw new NullPointerException("Null getTemporaryFileProvider");
    }
    this.getTemporaryFileProvider = getTemporaryFileProvider;
    if (getCameraFileExtension == null) {
      throw new NullPointerException("Null getCameraFileExtension");
    }
    this.getCameraFileExtension = getCameraFileExtension;
    if (generateMessageUseCase == null) {
      throw new NullPointerException("Null generateMessageUseCase");
    }
    this.generateMessageUseCase = generateMessageUseCase;
    if (permissionChecker == null) {
      throw new NullPointerException("Null permissionChecker");
    }
    this.permissionChecker = permissionChecker;
  }

  @Override
  UriProvider getUriProvider() {
    return getUriProvider;
  }

  @Override
  String getAuthority() {
    return getAuthority;
  }

  @Override
  TemporaryFileProvider getTemporaryFileProvider() {
    return getTemporaryFileProvider;
  }

  @Override
  String getCameraFileExtension() {
    return getCameraFileExtension;
  }

  @Override
  GenerateMessage generateMessageUseCase() {
    return generateMessageUseCase;
  }

  @Override
  PermissionChecker permissionChecker() {
    return permissionChecker;
  }

  @Override
  public String toString() {
    // Prints every value, including both strings, exactly as they were given.
    return "MessagingCameraAttachmentProvider{"
        + "getUriProvider=" + getUriProvider + ", "
        + "getAuthority=" + getAuthority + ", "
        + "getTemporaryFileProvider=" + getTemporaryFileProvider + ", "
        + "getCameraFileExtension=" + getCameraFileExtension + ", "
        + "generateMessageUseCase=" + generateMessageUseCase + ", "
        + "permissionChecker=" + permissionChecker
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MessagingCameraAttachmentProvider qualifies, and the && chain stops at the first unequal
    // pair, so later equals calls run only when the earlier values match.
    if (o instanceof MessagingCameraAttachmentProvider) {
      MessagingCameraAttachmentProvider that = (MessagingCameraAttachmentProvider) o;
      return (this.getUriProvider.equals(that.getUriProvider()))
           && (this.getAuthority.equals(that.getAuthority()))
           && (this.getTemporaryFileProvider.equals(that.getTemporaryFileProvider()))
           && (this.getCameraFileExtension.equals(that.getCameraFileExtension()))
           && (this.generateMessageUseCase.equals(that.generateMessageUseCase()))
           && (this.permissionChecker.equals(that.permissionChecker()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the six steps multiplies by 1000003 and XORs in the next hash, wrapping on int
    // overflow; with all hashes 0, the first two steps give 1000003 and then -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.getUriProvider.hashCode();
    h$ *= 1000003;
    h$ ^= this.getAuthority.hashCode();
    h$ *= 1000003;
    h$ ^= this.getTemporaryFileProvider.hashCode();
    h$ *= 1000003;
    h$ ^= this.getCameraFileExtension.hashCode();
    h$ *= 1000003;
    h$ ^= this.generateMessageUseCase.hashCode();
    h$ *= 1000003;
    h$ ^= this.permissionChecker.hashCode();
    return h$;
  }

}
