/*
 * Static helper whose fail method always throws IllegalArgumentException carrying the given
 * message.
 */
package unnamed;

public abstract class ArgumentChecks {
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
