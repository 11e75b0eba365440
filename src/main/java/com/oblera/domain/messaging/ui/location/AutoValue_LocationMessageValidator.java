/*
 * Holds the single LatLngUtil that LocationMessageValidator exposes through getLatLngUtil. The
 * constructor rejects null, so equals, hashCode and toString can use the field without checks.
 * equals accepts any LocationMessageValidator whose util is equal, and the hash is the util's hash
 * XORed with 1000003.
 */
package com.oblera.domain.messaging.ui.location;

import com.oblera.domain.messaging.ui.actions.LatLngUtil;

final class AutoValue_LocationMessageValidator extends LocationMessageValidator {

  private final LatLngUtil latLngUtil;

  AutoValue_LocationMessageValidator(LatLngUtil latLngUtil) {
    if (latLngUtil == null) {
      throw new NullPointerException("Null latLngUtil");
    }
    this.latLngUtil = latLngUtil;
  }

  @Override
  LatLngUtil getLatLngUtil() {
    return latLngUtil;
  }

  @Override
  public String toString() {
    return "LocationMessageValidator{latLngUtil=" + latLngUtil + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocationMessageValidator) {
      LocationMessageValidator that = (LocationMessageValidator) o;
      return latLngUtil.equals(that.getLatLngUtil());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return latLngUtil.hashCode() ^ 1000003;
  }

}
