package unnamed;

/**
 * Result holding no value; value() always returns null.
 */
public final class NullValue implements Result2 {

    public static final NullValue INSTANCE = new NullValue();

    @Override
    public Result2 transform(kotlin.jvm.functions.Function1 function) {
        // Maps like other success results: the function gets the held value, here null.
        return new Value(function.invoke(null));
    }

    @Override
    public Object value() {
        return null;
    }
}
