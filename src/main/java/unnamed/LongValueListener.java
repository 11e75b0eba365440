/*
 * A ValueProvider that also accepts a long timestamp through setTimestamp.
 */
package unnamed;

public interface LongValueListener extends ValueProvider {
    void setTimestamp(long timestamp);
}
