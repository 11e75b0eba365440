/*
 * A fixed, ordered array of thirteen int ids, shared as THEME_ATTRS.
 */
package unnamed;

public abstract class ThemeAttrIds {
    public static final int[] THEME_ATTRS = new int[]{16843071, 16843072, 2130968765, 2130968766, 2130968767, 2130968769, 2130968770, 2130968771, 2130968970, 2130968971, 2130968973, 2130968974, 2130968976};
}
