/*
 * Immutable request holding a remote path and a content type, either of which may be null.
 * Instances are built only through the nested Builder. autoBuilder copies an existing request into
 * a fresh builder, so a caller can change one field and build a new value while the original stays
 * unchanged.
 */
package com.oblera.domain.messaging.model;

final class AutoValue_GetAttachmentRequest extends GetAttachmentRequest {

  private final String remotePath;
  private final String contentType;

  /**
   * The constructor is private, so instances come only from Builder.autoBuild.
   */
  private AutoValue_GetAttachmentRequest(
      String remotePath,
      String contentType) {
    this.remotePath = remotePath;
    this.contentType = contentType;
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
  public String toString() {
    return "GetAttachmentRequest{"
        + "remotePath=" + remotePath + ", "
        + "contentType=" + contentType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetAttachmentRequest) {
      GetAttachmentRequest that = (GetAttachmentRequest) o;
      // Null-safe comparison of each field. Two requests with null paths and equal content types
      // are equal, while a null path against a non-null path is not.
      return ((this.remotePath == null) ? (that.getRemotePath() == null) : this.remotePath.equals(that.getRemotePath()))
          && ((this.contentType == null) ? (that.getContentType() == null) : this.contentType.equals(that.getContentType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field contributes 0 before the next multiplication.
    h ^= (remotePath == null) ? 0 : remotePath.hashCode();
    h *= 1000003;
    h ^= (contentType == null) ? 0 : contentType.hashCode();
    return h;
  }

  @Override
  GetAttachmentRequest.Builder autoBuilder() {
    return new AutoValue_GetAttachmentRequest.Builder(this);
  }

  static final class Builder extends GetAttachmentRequest.Builder {
    private String remotePath;
    private String contentType;
    Builder() {
    }
    /**
     * Copies both fields from the source, so setters on this builder start from that request's
     * current values.
     */
    private Builder(GetAttachmentRequest source) {
      this.remotePath = source.getRemotePath();
      this.contentType = source.getContentType();
    }
    @Override
    public GetAttachmentRequest.Builder setRemotePath(String remotePath) {
      this.remotePath = remotePath;
      return this;
    }
    @Override
    public GetAttachmentRequest.Builder setContentType(String contentType) {
      this.contentType = contentType;
      return this;
    }
    @Override
    GetAttachmentRequest autoBuild() {
      return new AutoValue_GetAttachmentRequest(
          this.remotePath,
          this.contentType);
    }
  }

}
