/*
 * Singleton holding shared defaults that are created once at class load: a padding spec from
 * ColorFactory.createSpec and a ColorDefaults instance.
 */
package unnamed;

public final class Defaults5 {
    public static final AnimationSpecWithValue defaultPadding;
    public static final ColorDefaults defaultColors;
    public static final Defaults5 INSTANCE;

    static {
        Defaults5 defaults5 = new Defaults5();
        INSTANCE = defaults5;
        defaultPadding = ColorFactory.createSpec(0.0F, 0.0F, null, 7);
        defaultColors = new ColorDefaults();
    }
}
