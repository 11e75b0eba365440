/*
 * Immutable value that holds an attachment's remote path, its content type and an optional local
 * file, with equality and hashing taken from all three fields.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import java.io.File;

// AUTO-GENERATED CODE

final class AutoValue_AttachmentDTO extends AttachmentDTO {

  private final String remotePath;
  private final String contentType;
  private final File file;

  AutoValue_AttachmentDTO(
      String remotePath,
      String contentType,
      File file) {
    // Remote path and content type are required and rejected as null here, so equals and hashCode
    // can call methods on them without checks; only file may be null.
    if (remotePath == null) {
      throw new NullPointerException("Null remotePath");
    }
    this.remotePath = remotePath;
    if (contentType == null) {
      throw new NullPointerException("Null contentType");
    }
    this.contentType = contentType;
    this.file = file;
  }

  @Override
  public String getRemotePath() {
    return remotePath;
  }

  @Override
  public String getContentType() {
    return contentType;
  }

  @Override
  public File getFile() {
    return file;
  }

  @Override
  public String toString() {
    return "AttachmentDTO{"
        + "remotePath=" + remotePath + ", "
        + "contentType=" + contentType + ", "
        + "file=" + file
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AttachmentDTO) {
      AttachmentDTO that = (AttachmentDTO) o;
      return (this.remotePath.equals(that.getRemotePath()))
           && (this.contentType.equals(that.getContentType()))
           && ((this.file == null) ? (that.getFile() == null) : this.file.equals(that.getFile()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= remotePath.hashCode();
    h *= 1000003;
    h ^= contentType.hashCode();
    h *= 1000003;
    // A null file adds 0, which keeps the hashes of two equal attachments without files equal.
    h ^= (file == null) ? 0 : file.hashCode();
    return h;
  }

}
