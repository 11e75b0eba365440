package unnamed;

public final class TextConstants {
    /**
     * Shared primitives for the strings "0" and "".
     */
    public static final PulseJsonPrimitive ZERO = new PulseJsonPrimitive("0");
    public static final PulseJsonPrimitive EMPTY = new PulseJsonPrimitive("");
}
