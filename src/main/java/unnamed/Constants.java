/*
 * Provides a shared instance and a static default mode of DisplayMode.DEFAULT.
 */
package unnamed;

public final class Constants {

    public static final Constants instance = new Constants();

    public static final DisplayMode defaultMode = DisplayMode.DEFAULT;
}
