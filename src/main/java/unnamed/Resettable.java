/*
 * Optional reset and release hooks; both default to doing nothing.
 */
package unnamed;

public interface Resettable {
    default void reset() {
        // no-op
    }

    default void release() {
        // no-op
    }
}
