/*
 * Static helpers that each throw an unchecked exception with the given message and never return;
 * the Void-returning variants can sit in a return or expression position, the void ones only as
 * statements.
 */
package unnamed;

public abstract class Checks2 {
    public static final void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static final Void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
