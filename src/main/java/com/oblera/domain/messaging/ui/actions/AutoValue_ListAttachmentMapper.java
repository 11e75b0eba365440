/*
 * Bundles the camera and file attachment providers, both required, with an optional list of
 * further providers into an immutable value. Construction checks the camera provider first, then
 * the file provider, and accepts a null list. equals, hashCode and toString read the three fields
 * in that same order, and a null list matches only another null list.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider;

import java.util.List;

public final class AutoValue_ListAttachmentMapper extends ListAttachmentMapper {

  public final AttachmentProvider cameraProvider;
  public final AttachmentProvider fileProvider;
  public final List<AttachmentProvider> otherProviders;

  public AutoValue_ListAttachmentMapper(
      final AttachmentProvider cameraProvider,
      final AttachmentProvider fileProvider,
      final List<AttachmentProvider> otherProviders) {
    // The camera check runs before the file check, so when both are null the exception names the
    // camera provider.
    if (cameraProvider == null) {
      throw new NullPointerException("Null cameraProvider");
    }
    this.cameraProvider = cameraProvider;
    if (fileProvider == null) {
      throw new NullPointerException("Null fileProvider");
    }
    this.fileProvider = fileProvider;
    // There is no null check here: the list may be absent, which is why equals and hashCode guard
    // it below.
    this.otherProviders = otherProviders;
  }

  @Override
  public AttachmentProvider getCameraProvider() {
    return cameraProvider;
  }

  @Override
  public AttachmentProvider getFileProvider() {
    return fileProvider;
  }

  @Override
  public List<AttachmentProvider> getOtherProviders() {
    return otherProviders;
  }

  @Override
  public String toString() {
    return "ListAttachmentMapper{"
        + "cameraProvider=" + cameraProvider + ", "
        + "fileProvider=" + fileProvider + ", "
        + "otherProviders=" + otherProviders
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ListAttachmentMapper) {
      ListAttachmentMapper that = (ListAttachmentMapper) o;
      // The comparison stops at the first mismatch. The list term treats two nulls as equal, and a
      // null against a non-null list as unequal.
      return (this.cameraProvider.equals(that.getCameraProvider()))
           && (this.fileProvider.equals(that.getFileProvider()))
           && ((this.otherProviders == null) ? (that.getOtherProviders() == null) : this.otherProviders.equals(that.getOtherProviders()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.cameraProvider.hashCode();
    h *= 1000003;
    h ^= this.fileProvider.hashCode();
    h *= 1000003;
    // A null list contributes 0, so it hashes the same as a list whose hash happens to be 0;
    // equals still tells the two apart.
    h ^= (this.otherProviders == null) ? 0 : this.otherProviders.hashCode();
    return h;
  }

}
