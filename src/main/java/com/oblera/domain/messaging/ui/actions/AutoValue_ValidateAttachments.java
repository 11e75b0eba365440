/*
 * Concrete value class for ValidateAttachments that holds its two collaborators, rejects null for
 * either at construction, and bases toString, equals and hashCode on both fields.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.ConfigurationAgent;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;

final class AutoValue_ValidateAttachments extends ValidateAttachments {

  private final ConfigurationAgent configurationAgent;
  private final ContentTypeProvider contentTypeProvider;

  AutoValue_ValidateAttachments(
      ConfigurationAgent configurationAgent,
      ContentTypeProvider contentTypeProvider) {
    // These null checks let equals and hashCode dereference the fields without further guards.
    if (configurationAgent == null) {
      throw new NullPointerException("Null configurationAgent");
    }
    this.configurationAgent = configurationAgent;
    if (contentTypeProvider == null) {
      throw new NullPointerException("Null contentTypeProvider");
    }
    this.contentTypeProvider = contentTypeProvider;
  }

  @Override
  ConfigurationAgent getConfigurationAgent() {
    return configurationAgent;
  }

  @Override
  ContentTypeProvider getContentTypeProvider() {
    return contentTypeProvider;
  }

  @Override
  public String toString() {
    return "ValidateAttachments{"
        + "configurationAgent=" + configurationAgent
        + ", "
        + "contentTypeProvider=" + contentTypeProvider
        + "}";
  }

  @SuppressWarnings("EqualsHashCode")
  @Override
  public boolean equals(Object otherObj) {
    if (otherObj == this) {
      return true;
    }
    // Any ValidateAttachments qualifies and is read through its getters, so instances of other
    // subclasses with equal fields compare equal.
    if (otherObj instanceof ValidateAttachments) {
      ValidateAttachments other = (ValidateAttachments) otherObj;
      return (this.configurationAgent.equals(other.getConfigurationAgent()))
           && (this.contentTypeProvider.equals(other.getContentTypeProvider()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 then XORs in that field's hash,
    // giving ((1 * 1000003) ^ hash(configurationAgent)) * 1000003 ^ hash(contentTypeProvider).
    int h = 1;
    h *= 1000003;
    h ^= this.configurationAgent.hashCode();
    h *= 1000003;
    h ^= this.contentTypeProvider.hashCode();
    return h;
  }

}
