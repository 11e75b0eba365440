package unnamed;

/**
 * Holds one shared default built once in the static initializer, and the shape set's "none" shape
 * (square corners) that every AppShapes shares.
 */
public abstract class ShapeDefaults {
    public static final androidx.compose.runtime.saveable.Saver DEFAULTS;
    public static final androidx.compose.ui.graphics.Shape NONE = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    static {
        // SwitchFunction5's kind 25: saves the value as it is.
        kotlin.jvm.functions.Function2<androidx.compose.runtime.saveable.SaverScope, Object, Object> initializer = (scope, value) -> value;
        kotlin.jvm.functions.Function1<Object, Object> module = value -> value;
        DEFAULTS = androidx.compose.runtime.saveable.SaverKt.Saver(initializer, module);
    }
}
