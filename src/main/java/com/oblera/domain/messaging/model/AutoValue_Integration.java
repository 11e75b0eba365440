/*
 * Immutable value describing an integration by name, icon URL, an HTML flag and a display name.
 * The three strings must be non-null, and equality and hashing cover all four fields.
 */
package com.oblera.domain.messaging.model;

final class AutoValue_Integration extends Integration {

  private final String getName;
  private final String getIconUrl;
  private final boolean isHtml;
  private final String displayName;

  AutoValue_Integration(
      String getName,
      String getIconUrl,
      boolean isHtml,
      String displayName) {
    // Null checks run in parameter order, so the first null string found is the one named in the
    // NullPointerException. isHtml is primitive and needs no check.
    if (getName == null) {
      throw new NullPointerException("Null getName");
    }
    this.getName = getName;
    if (getIconUrl == null) {
      throw new NullPointerException("Null getIconUrl");
    }
    this.getIconUrl = getIconUrl;
    this.isHtml = isHtml;
    if (displayName == null) {
      throw new NullPointerException("Null displayName");
    }
    this.displayName = displayName;
  }

  @Override
  public String getName() {
    return getName;
  }

  @Override
  public String getIconUrl() {
    return getIconUrl;
  }

  @Override
  public boolean isHtml() {
    return isHtml;
  }

  @Override
  public String displayName() {
    return displayName;
  }

  @Override
  public String toString() {
    return "Integration{"
        + "getName=" + getName + ", "
        + "getIconUrl=" + getIconUrl + ", "
        + "isHtml=" + isHtml + ", "
        + "displayName=" + displayName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Integration) {
      Integration that = (Integration) o;
      // No null guards are needed on this side because the constructor rejects nulls. The other
      // object's fields are read through its accessors.
      return (this.getName.equals(that.getName()))
           && (this.getIconUrl.equals(that.getIconUrl()))
           && (this.isHtml == that.isHtml())
           && (this.displayName.equals(that.displayName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= getName.hashCode();
    h *= 1000003;
    h ^= getIconUrl.hashCode();
    h *= 1000003;
    // The flag hashes to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= isHtml ? 1231 : 1237;
    h *= 1000003;
    h ^= displayName.hashCode();
    return h;
  }

}
