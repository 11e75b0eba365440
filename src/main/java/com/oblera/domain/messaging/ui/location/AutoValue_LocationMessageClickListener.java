/*
 * Builds a location message click listener from a validator, a coordinate helper, a URI provider
 * wrapper and an intent opener. All four are passed to the parent constructor and also kept in
 * this class's own fields. The parent receives them only after Objects.requireNonNull checks, so a
 * null argument fails before any field here is set. Equality, hashing and the string form use the
 * four fields in declaration order, and equals matches only other instances of this exact class.
 */
package com.oblera.domain.messaging.ui.location;

import com.oblera.domain.messaging.ui.actions.LatLngUtil;
import com.oblera.domain.messaging.ui.utils.UriProviderWrapper;
import java.util.Objects;

public final class AutoValue_LocationMessageClickListener extends LocationMessageClickListener {

  public final LocationMessageValidator locationMessageValidator;
  public final LatLngUtil latLngUtil;
  public final UriProviderWrapper uri;
  public final IntentOpener intentOpener;

  public AutoValue_LocationMessageClickListener(
      final LocationMessageValidator locationMessageValidator,
      final LatLngUtil latLngUtil,
      final UriProviderWrapper uri,
      final IntentOpener intentOpener) {
    // requireNonNull runs on each argument in order while the super call is evaluated. A null
    // therefore throws here, with the same message text the field checks below use.
    super(
        Objects.requireNonNull(locationMessageValidator, "Null locationMessageValidator"),
        Objects.requireNonNull(latLngUtil, "Null latLngUtil"),
        Objects.requireNonNull(uri, "Null uri"),
        Objects.requireNonNull(intentOpener, "Null intentOpener"));
    if (locationMessageValidator == null) {
      throw new NullPointerException("Null locationMessageValidator");
    }
    this.locationMessageValidator = locationMessageValidator;
    if (latLngUtil == null) {
      throw new NullPointerException("Null latLngUtil");
    }
    this.latLngUtil = latLngUtil;
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    this.uri = uri;
    if (intentOpener == null) {
      throw new NullPointerException("Null intentOpener");
    }
    this.intentOpener = intentOpener;
  }

  /**
   * These are plain accessors declared here, not overrides; equals reads the other instance
   * through them.
   */
  public LocationMessageValidator getLocationMessageValidator() {
    return locationMessageValidator;
  }

  public LatLngUtil getLatLngUtil() {
    return latLngUtil;
  }

  public UriProviderWrapper getUri() {
    return uri;
  }

  public IntentOpener getIntentOpener() {
    return intentOpener;
  }

  @Override
  public String toString() {
    return "LocationMessageClickListener{"
        + "locationMessageValidator=" + locationMessageValidator + ", "
        + "latLngUtil=" + latLngUtil + ", "
        + "uri=" + uri + ", "
        + "intentOpener=" + intentOpener
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test names this final class, so another subclass of
    // LocationMessageClickListener never compares equal, even with the same four collaborators.
    if (o instanceof AutoValue_LocationMessageClickListener) {
      AutoValue_LocationMessageClickListener that = (AutoValue_LocationMessageClickListener) o;
      return (this.locationMessageValidator.equals(that.getLocationMessageValidator()))
           && (this.latLngUtil.equals(that.getLatLngUtil()))
           && (this.uri.equals(that.getUri()))
           && (this.intentOpener.equals(that.getIntentOpener()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Four rounds of multiply-by-1000003-then-XOR fold the field hashes in declaration order, so
    // the hash depends on which collaborator sits in which field.
    int h = 1;
    h *= 1000003;
    h ^= this.locationMessageValidator.hashCode();
    h *= 1000003;
    h ^= this.latLngUtil.hashCode();
    h *= 1000003;
    h ^= this.uri.hashCode();
    h *= 1000003;
    h ^= this.intentOpener.hashCode();
    return h;
  }

}
