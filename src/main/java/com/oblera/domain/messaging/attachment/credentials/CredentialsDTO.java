/*
 * Holds attachment credentials: content type, uuid, upload URL, a combined remote object path and
 * extra detail entries. The constructor replaces each null argument with an empty string or an
 * empty map, so no getter returns null. The remote path is built from the given path prefix and
 * the uuid.
 */
package com.oblera.domain.messaging.attachment.credentials;

import com.oblera.domain.messaging.utils.Mockable;

import java.util.Map;

import kotlin.collections.MapsKt;

@Mockable
public class CredentialsDTO {

  private final String uploadUrl;
  private final String remoteObjectPath;
  private final String uuid;
  private final String contentType;
  /**
   * Extra key-value entries, which UploadFileApiClient sends as plain-text multipart parts.
   */
  private final Map<String, String> credentialsDetails;

  public CredentialsDTO(String contentType, String uuid, String uploadUrl, String remoteObjectPath,
      Map<String, String> details) {
    // This is built before the null checks, so a null part is replaced with empty text here.
    this.remoteObjectPath = (remoteObjectPath != null ? remoteObjectPath : "") + "/"
        + (uuid != null ? uuid : "");
    this.contentType = contentType != null ? contentType : "";
    this.uuid = (uuid != null ? uuid : "");
    this.uploadUrl = (uploadUrl != null ? uploadUrl : "");
    // A null map becomes Kotlin's read-only empty map. A non-null map is stored as given, so later
    // changes the caller makes to it show through.
    this.credentialsDetails = (details != null ? details : MapsKt.<String, String>emptyMap());
  }

  /**
   * Example: prefix chat/files with uuid abc gives chat/files/abc, and with both null the result
   * is a single slash.
   */
  public String getRemoteObjectPath() {
    return remoteObjectPath;
  }

  public String getContentType() {
    return contentType;
  }

  public String getUuid() {
    return uuid;
  }

  public String getUploadUrl() {
    return uploadUrl;
  }

  public Map<String, String> getCredentialsDetails() {
    return credentialsDetails;
  }
}
