/*
 * Holds a singleton plus DEFAULT_STYLE, which is set once at class load to the EmptyHeaders
 * singleton.
 */
package unnamed;

public final class Constants4 {
    public static final Constants4 INSTANCE = new Constants4();
    public static final EmptyHeaders DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = EmptyHeaders.INSTANCE;
    }
}
