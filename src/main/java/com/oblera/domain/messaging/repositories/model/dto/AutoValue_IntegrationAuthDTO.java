/*
 * Immutable wrapper around a single required flow URL string; its equality, hashing and text form
 * all come from that one field.
 */
package com.oblera.domain.messaging.repositories.model.dto;

// AUTO-GENERATED CODE

final class AutoValue_IntegrationAuthDTO extends IntegrationAuthDTO {

  private final String flowUrl;

  AutoValue_IntegrationAuthDTO(
      String flowUrl) {
    // Rejecting null here lets equals and hashCode use flowUrl without any checks of their own.
    if (flowUrl == null) {
      throw new NullPointerException("Null flowUrl");
    }
    this.flowUrl = flowUrl;
  }

  @Override
  public String getFlowUrl() {
    return flowUrl;
  }

  @Override
  public String toString() {
    return "IntegrationAuthDTO{"
        + "flowUrl=" + flowUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IntegrationAuthDTO) {
      IntegrationAuthDTO that = (IntegrationAuthDTO) o;
      return (this.flowUrl.equals(that.getFlowUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= flowUrl.hashCode();
    return h;
  }

}
