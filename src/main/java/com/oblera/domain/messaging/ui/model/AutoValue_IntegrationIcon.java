/*
 * Pairs an integration name, which must not be null, with an int icon value, and compares, hashes
 * and prints instances by both.
 */
package com.oblera.domain.messaging.ui.model;

public final class AutoValue_IntegrationIcon extends IntegrationIcon {

  public final String integrationName;
  public final int integrationIcon;

  public AutoValue_IntegrationIcon(
      String integrationName,
      int integrationIcon) {
    if (integrationName == null) {
      throw new NullPointerException("Null integrationName");
    }
    this.integrationName = integrationName;
    // The int needs no check; zero or negative values are stored as given.
    this.integrationIcon = integrationIcon;
  }

  @Override
  public String getIntegrationName() {
    return integrationName;
  }

  @Override
  public int getIntegrationIcon() {
    return integrationIcon;
  }

  @Override
  public String toString() {
    return "IntegrationIcon{"
        + "integrationName=" + integrationName + ", "
        + "integrationIcon=" + integrationIcon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IntegrationIcon) {
      IntegrationIcon that = (IntegrationIcon) o;
      // The name is compared with String.equals and the icon with ==, and both must match.
      return (this.integrationName.equals(that.getIntegrationName()))
           && (this.integrationIcon == that.getIntegrationIcon());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.integrationName.hashCode();
    h *= 1000003;
    // The icon is XORed in directly. With name hash n and icon i the result is ((1000003 ^ n) *
    // 1000003) ^ i, wrapping on int overflow.
    h ^= integrationIcon;
    return h;
  }

}
