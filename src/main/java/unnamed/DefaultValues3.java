/*
 * Defines four shared OptionKey constants, built once at class initialization, that wrap 4,
 * DefaultModelBackend.INSTANCE, Boolean.TRUE and the double 1.0.
 */
package unnamed;

public abstract class DefaultValues3 {
    public static final OptionKey FOUR;
    public static final OptionKey DEFAULT_VALUE;
    public static final OptionKey TRUE_VALUE;
    public static final OptionKey ONE_POINT_ZERO;

    static {
        FOUR = new OptionKey(4);
        DEFAULT_VALUE = new OptionKey(DefaultModelBackend.INSTANCE);
        TRUE_VALUE = new OptionKey(Boolean.TRUE);
        ONE_POINT_ZERO = new OptionKey(Double.valueOf(1.0d));
    }
}
