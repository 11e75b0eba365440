/*
 * Wraps a single unregistered flag as the value behind UnregisterDeviceDTO. Equality and hashCode
 * depend only on that flag.
 */
package com.oblera.domain.messaging.repositories.source.push;

public final class AutoValue_UnregisterDeviceDTO extends UnregisterDeviceDTO {

  public final boolean unregistered;

  public AutoValue_UnregisterDeviceDTO(
      boolean unregistered) {
    this.unregistered = unregistered;
  }

  @Override
  public boolean isUnregistered() {
    return unregistered;
  }

  @Override
  public String toString() {
    return "UnregisterDeviceDTO{"
        + "unregistered=" + unregistered
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through isUnregistered, so another UnregisterDeviceDTO implementation
    // with the same flag compares equal.
    if (o instanceof UnregisterDeviceDTO) {
      UnregisterDeviceDTO that = (UnregisterDeviceDTO) o;
      return (this.unregistered == that.isUnregistered());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // These are Boolean.hashCode's values for true and false, giving 1000003 ^ 1231 or 1000003 ^
    // 1237.
    h ^= unregistered ? 1231 : 1237;
    return h;
  }

  
}
