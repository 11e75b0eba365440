package unnamed;

/**
 * Result holding no value; value() always returns null.
 */
public final class NullValue implements Result2 {

    public static final NullValue INSTANCE = new NullValue();

    @Override
    public Result2 withTransform(kotlin.jvm.functions.Function1 function) {
        // Mapping is delegated so it follows the same rule as other success results.
        return ViewUtils2.mapSuccessState(this, function);
    }

    @Override
    public Object value() {
        return null;
    }
}
