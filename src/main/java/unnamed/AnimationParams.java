/*
 * Read-only view of an animation's easing, duration in milliseconds and scale.
 */
package unnamed;

public interface AnimationParams {
    PainterBase getEasing();

    long getDurationMillis();

    float getScale();
}
