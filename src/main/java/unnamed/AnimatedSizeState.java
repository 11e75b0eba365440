/*
 * A mutable holder of a start time, a count, a value range and colors, with no behavior of its
 * own.
 */
package unnamed;

public final class AnimatedSizeState extends DelegatingNode {
    public long startTime;
    public int count;
    public float minValue;
    public float maxValue;
    public androidx.compose.material3.k colors;
}
