package unnamed;

/**
 * Holds one shared default built once in the static initializer.
 */
public abstract class ShapeDefaults {
    public static final TaggedDelegate DEFAULTS;

    static {
        SwitchFunction5 initializer = new SwitchFunction5(25);
        kotlin.jvm.functions.Function1<Object, Object> module = value -> value;
        DEFAULTS = new TaggedDelegate(12, initializer, module);
    }
}
