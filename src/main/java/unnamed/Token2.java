/*
 * Wraps a string that toString returns unchanged. The class also holds a shared ZERO default size
 * created from 0 at class load.
 */
package unnamed;

public final class Token2 {
    public final String value;

    public Token2(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

    static {
        ZERO = ComposeHelpers2.wrapInt(0);
    }

    public static final DefaultSize ZERO;
}
