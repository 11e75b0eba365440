/*
 * Immutable holder of the two collaborators an integration auth client uses, the rest API and the
 * DTO mapper, both required non-null. The constructor checks them in order, so a call with both
 * null reports integrationAuthApiRest. Equality and hashing combine both values and read the other
 * object through its public getters.
 */
package com.oblera.domain.messaging.repositories.source.integration;

import com.oblera.domain.messaging.repositories.mapper.IntegrationAuthDTOMapper;

final class AutoValue_IntegrationAuthApiClient extends IntegrationAuthApiClient {

  private final IntegrationAuthApiRest integrationAuthApiRest;

  private final IntegrationAuthDTOMapper integrationAuthDTOMapper;

  AutoValue_IntegrationAuthApiClient(
      IntegrationAuthApiRest integrationAuthApiRest,
      IntegrationAuthDTOMapper integrationAuthDTOMapper) {
    if (integrationAuthApiRest == null) {
      throw new NullPointerException("Null integrationAuthApiRest");
    }
    this.integrationAuthApiRest = integrationAuthApiRest;
    // This check runs after the rest field is assigned, but a throw here still discards the whole
    // object.
    if (integrationAuthDTOMapper == null) {
      throw new NullPointerException("Null integrationAuthDTOMapper");
    }
    this.integrationAuthDTOMapper = integrationAuthDTOMapper;
  }

  @Override
  public IntegrationAuthApiRest getIntegrationAuthApiRest() {
    return integrationAuthApiRest;
  }

  @Override
  public IntegrationAuthDTOMapper getIntegrationAuthDTOMapper() {
    return integrationAuthDTOMapper;
  }

  @Override
  public String toString() {
    return "IntegrationAuthApiClient{"
        + "integrationAuthApiRest=" + integrationAuthApiRest + ", "
        + "integrationAuthDTOMapper=" + integrationAuthDTOMapper
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IntegrationAuthApiClient) {
      IntegrationAuthApiClient that = (IntegrationAuthApiClient) o;
      // Both collaborators have to be equal, each compared with its own equals method.
      return this.integrationAuthApiRest.equals(that.getIntegrationAuthApiRest())
           && this.integrationAuthDTOMapper.equals(that.getIntegrationAuthDTOMapper());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Works out as (1000003 XOR rest hash) times 1000003, then XOR mapper hash, with int overflow
    // wrapping.
    int h = 1;
    h *= 1000003;
    h ^= integrationAuthApiRest.hashCode();
    h *= 1000003;
    h ^= integrationAuthDTOMapper.hashCode();
    return h;
  }

}
