/*
 * Wraps a single registered flag as the value behind RegisterDeviceDTO. Any RegisterDeviceDTO that
 * reports the same flag is equal to it.
 */
package com.oblera.domain.messaging.repositories.source.push;

public final class AutoValue_RegisterDeviceDTO extends RegisterDeviceDTO {

  public final boolean registered;

  public AutoValue_RegisterDeviceDTO(
      boolean registered) {
    this.registered = registered;
  }

  @Override
  public boolean isRegistered() {
    return registered;
  }

  @Override
  public String toString() {
    return "RegisterDeviceDTO{"
        + "registered=" + registered
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegisterDeviceDTO) {
      RegisterDeviceDTO that = (RegisterDeviceDTO) o;
      return (this.registered == that.isRegistered());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so h is 1000003 ^
    // 1231 when the flag is true and 1000003 ^ 1237 when it is false.
    h ^= registered ? 1231 : 1237;
    return h;
  }

}
