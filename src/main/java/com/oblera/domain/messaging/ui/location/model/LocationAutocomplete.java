/*
 * Holds a place id, an address and a city as an AutoValue type. It is built either step by step
 * through builder() or in one call with create, which runs all three setters and then build.
 */
package com.oblera.domain.messaging.ui.location.model;

import android.os.Parcelable;
import com.google.auto.value.AutoValue;

/**
 * Value object with autocomplete short information
 */
@AutoValue
public abstract class LocationAutocomplete implements Parcelable {

  public abstract CharSequence getPlaceId();
  public abstract CharSequence getAddress();
  public abstract CharSequence getCity();

  /**
   * Each setter returns the builder so calls can chain, and build produces the finished value.
   */
  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder setPlaceId(CharSequence locationId);
    public abstract Builder setAddress(CharSequence locationAddress);
    public abstract Builder setCity(CharSequence locationCity);
    public abstract LocationAutocomplete build();
  }

  public static Builder builder() {
    return new AutoValue_LocationAutocomplete.Builder();
  }

  /**
   * Arguments map in order to place id, address and city.
   */
  public static LocationAutocomplete create(CharSequence locationId, CharSequence locationAddress, CharSequence locationCity) {
    return AutoValue_LocationAutocomplete.builder()
      .setPlaceId(locationId)
      .setAddress(locationAddress)
      .setCity(locationCity)
      .build();
  }
}
