/*
 * Single-method callback receiving one float and two long values on a range change.
 */
package unnamed;

public interface RangeChangeListener {
    void onRangeChanged(float value, long first, long second);
}
