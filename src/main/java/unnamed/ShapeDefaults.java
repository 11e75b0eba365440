package unnamed;

/**
 * Holds one shared default built once in the static initializer.
 */
public abstract class ShapeDefaults {
    public static final TaggedDelegate DEFAULTS;

    static {
        SwitchFunction5 initializer = new SwitchFunction5(25);
        KoinModuleLambda module = new KoinModuleLambda(9);
        DEFAULTS = new TaggedDelegate(12, initializer, module);
    }
}
