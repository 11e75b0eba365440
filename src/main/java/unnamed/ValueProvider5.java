/*
 * Collector state that also exposes a single value through getValue.
 */
package unnamed;

public interface ValueProvider5 extends CollectorState {
    Object getValue();
}
