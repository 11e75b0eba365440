/*
 * Immutable IntegrationAuthRepository that holds one required IntegrationAuthDataSource and
 * exposes it through a getter; equality and hashing are delegated to that source.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.repositories.source.integration.IntegrationAuthDataSource;

// AUTO-GENERATED CODE

final class AutoValue_IntegrationAuthRepository extends IntegrationAuthRepository {

  private final IntegrationAuthDataSource integrationAuthDataSource;

  AutoValue_IntegrationAuthRepository(
      IntegrationAuthDataSource integrationAuthDataSource) {
    // Unlike the builder-based repositories, this constructor checks for null itself, so a null
    // source fails at construction and equals and hashCode never meet a null.
    if (integrationAuthDataSource == null) {
      throw new NullPointerException("Null integrationAuthDataSource");
    }
    this.integrationAuthDataSource = integrationAuthDataSource;
  }

  @Override
  public IntegrationAuthDataSource getIntegrationAuthDataSource() {
    return integrationAuthDataSource;
  }

  @Override
  public String toString() {
    return "IntegrationAuthRepository{"
        + "integrationAuthDataSource=" + integrationAuthDataSource
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IntegrationAuthRepository) {
      IntegrationAuthRepository that = (IntegrationAuthRepository) o;
      // Two repositories are equal when their data sources are equal under that source's own
      // equals.
      return (this.integrationAuthDataSource.equals(that.getIntegrationAuthDataSource()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= integrationAuthDataSource.hashCode();
    return h;
  }

}
