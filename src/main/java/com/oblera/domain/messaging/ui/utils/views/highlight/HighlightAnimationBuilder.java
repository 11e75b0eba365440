/*
 * Holds a highlight animation's radius, direction and duration. DEFAULT is built at class load
 * with radius 8, direction 0 and duration 400. builder returns a new Builder on each call, and its
 * setters return the builder for chaining.
 */
package com.oblera.domain.messaging.ui.utils.views.highlight;

/**
 * Holds the values of a highlight animation: radius, direction and duration.
 */
public abstract class HighlightAnimationBuilder {

  public static final HighlightAnimationBuilder DEFAULT = HighlightAnimationBuilder.builder().radius(8).direction(0).duration(400L).build();

  public abstract int radius();
  public abstract int direction();
  public abstract long duration();

  public static Builder builder() {
    return new AutoValue_HighlightAnimationBuilder.Builder();
  }

  public abstract static class Builder {

    public abstract Builder radius(int radius);

    public abstract Builder direction(int direction);

    public abstract Builder duration(long duration);

    public abstract HighlightAnimationBuilder build();
  }
}
