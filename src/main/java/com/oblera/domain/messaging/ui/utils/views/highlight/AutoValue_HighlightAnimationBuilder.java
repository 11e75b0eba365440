/*
 * Immutable radius, direction and duration value with a Builder. The constructor is private, so
 * instances come only from Builder.build, which first checks that every property was set. Equality
 * compares all three numbers, and hashing mixes them in the same order.
 */
package com.oblera.domain.messaging.ui.utils.views.highlight;

public final class AutoValue_HighlightAnimationBuilder extends HighlightAnimationBuilder {

  public final int radius;

  public final int direction;

  public final long duration;

  private AutoValue_HighlightAnimationBuilder(
      int radius,
      int direction,
      long duration) {
    this.radius = radius;
    this.direction = direction;
    this.duration = duration;
  }

  @Override
  public int radius() {
    return radius;
  }

  @Override
  public int direction() {
    return direction;
  }

  @Override
  public long duration() {
    return duration;
  }

  @Override
  public String toString() {
    return "HighlightAnimationBuilder{"
        + "radius=" + radius + ", "
        + "direction=" + direction + ", "
        + "duration=" + duration
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HighlightAnimationBuilder) {
      HighlightAnimationBuilder that = (HighlightAnimationBuilder) o;
      return (this.radius == that.radius())
           && (this.direction == that.direction())
           && (this.duration == that.duration());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.radius;
    h$ *= 1000003;
    h$ ^= this.direction;
    h$ *= 1000003;
    // Folds the high 32 bits of the long duration into the low bits before the implicit narrowing
    // to int. For 400 the high half is 0, so 400 is mixed in.
    h$ ^= (this.duration >>> 32) ^ this.duration;
    return h$;
  }

  public static final class Builder extends HighlightAnimationBuilder.Builder {
    /**
     * Boxed types let null mean "not set yet", which build checks.
     */
    public Integer radius;
    public Integer direction;
    public Long duration;
    public Builder() {
    }
    @Override
    public HighlightAnimationBuilder.Builder radius(int radius) {
      this.radius = radius;
      return this;
    }
    @Override
    public HighlightAnimationBuilder.Builder direction(int direction) {
      this.direction = direction;
      return this;
    }
    @Override
    public HighlightAnimationBuilder.Builder duration(long duration) {
      this.duration = duration;
      return this;
    }
    @Override
    public HighlightAnimationBuilder build() {
      // Collects every missing name into one message. Setting only radius throws "Missing required
      // properties: direction duration".
      String missing = "";
      if (this.radius == null) {
        missing += " radius";
      }
      if (this.direction == null) {
        missing += " direction";
      }
      if (this.duration == null) {
        missing += " duration";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HighlightAnimationBuilder(
          this.radius,
          this.direction,
          this.duration);
    }
  }

}
