/*
 * Static helpers that throw IllegalArgumentException or IllegalStateException with the given
 * message, so neither returns normally.
 */
package unnamed;

public abstract class Checks3 {
    public static final void failWithIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failWithIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
