/*
 * Contract for a source that exposes a single value through getValue.
 */
package unnamed;

public interface ValueProvider {
    public abstract Object getValue();
}
