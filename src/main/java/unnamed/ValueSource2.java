/*
 * Exposes a single Flow2 through getValue.
 */
package unnamed;

public interface ValueSource2 {
    Flow2 getValue();
}
