/*
 * Holds the single content-type provider of a GetAttachmentRequestFactory as an immutable value.
 * Null is rejected at construction, so toString, equals and hashCode can use the field without
 * null checks. Equality looks only at that provider, so two factories holding equal providers
 * behave as the same map key.
 */
package com.oblera.domain.messaging.action;

import com.oblera.domain.messaging.attachment.ContentTypeProvider;

final class AutoValue_GetAttachmentRequestFactory extends GetAttachmentRequestFactory {

  private final ContentTypeProvider contentTypeProvider;

  AutoValue_GetAttachmentRequestFactory(
      ContentTypeProvider contentTypeProvider) {
    if (contentTypeProvider == null) {
      throw new NullPointerException("Null contentTypeProvider");
    }
    this.contentTypeProvider = contentTypeProvider;
  }

  @Override
  ContentTypeProvider getContentTypeProvider() {
    return contentTypeProvider;
  }

  @Override
  public String toString() {
    return "GetAttachmentRequestFactory{"
         + "contentTypeProvider=" + contentTypeProvider
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetAttachmentRequestFactory) {
      GetAttachmentRequestFactory that = (GetAttachmentRequestFactory) o;
      // Matches any GetAttachmentRequestFactory through its accessor, not only this class, so
      // equality stays symmetric across implementations.
      return contentTypeProvider.equals(that.getContentTypeProvider());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h1 = 1;
    // With one field the hash is 1000003 XOR the provider's hash.
    h1 *= 1000003;
    h1 ^= contentTypeProvider.hashCode();
    return h1;
  }

}
