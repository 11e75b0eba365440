/*
 * Immutable value holding a name, an origin, a parameter Bundle and two timestamps, convertible to
 * and from ConditionalPropertyParcel. fromInternal turns the parcel's params into a Bundle.
 * toInternal wraps a new Bundle built from params in a ParamsBundle, so the parcel gets its own
 * Bundle instance.
 */
package unnamed;

import android.os.Bundle;

public final class ConditionalUserProperty {

  public final String name;

  public final String origin;

  public final Bundle params;

  public final long timestamp;

  public final long previousTimestamp;

  public ConditionalUserProperty(
      long timestamp, long prevTimestamp, Bundle params,
      String name, String origin) {
    this.name = name;
    this.origin = origin;
    this.params = params;
    this.timestamp = timestamp;
    this.previousTimestamp = prevTimestamp;
  }

  public static ConditionalUserProperty fromInternal(
      ConditionalPropertyParcel conditionalUserProperty) {
    return new ConditionalUserProperty(conditionalUserProperty.timestamp,
        conditionalUserProperty.previousTimestamp, conditionalUserProperty.params.toBundle(),
        conditionalUserProperty.name, conditionalUserProperty.origin);
  }

  public final ConditionalPropertyParcel toInternal() {
    Bundle params = this.params;
    return new ConditionalPropertyParcel(this.name, new ParamsBundle(new Bundle(params)),
        this.origin, this.timestamp, this.previousTimestamp);
  }

  @Override
  public final String toString() {
    // A null params throws NullPointerException here, while a null name or origin is counted and
    // printed as "null".
    final String bundleString = params.toString();
    final int originLength = String.valueOf(origin).length();
    final int nameLength = String.valueOf(name).length();
    final int paramsLength = bundleString.length();
    // The fixed 13 + 8 covers the literals "origin=" (7), ",name=" (6) and ",params=" (8), so the
    // builder never has to grow.
    final StringBuilder sb = new StringBuilder(originLength + 13 + nameLength + 8 + paramsLength);
    ShapeUtilsKt.appendFour(sb, "origin=", origin, ",name=", name);
    // Produces text such as origin=app,name=x,params=Bundle[...].
    return StringBuilderUtils.appendAndBuild(sb, ",params=", bundleString);
  }
}
