/*
 * Abstract holder of seven shared static instances, each built once when the class is first
 * initialized. The numeric constructor arguments are passed as they stand.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final PhoneVerificationNavigator STRING_FACTORY = new PhoneVerificationNavigator(29);
    public static final PriceFormatter LONG_FACTORY = new PriceFormatter(29);
    public static final Dispatcher DOUBLE_FACTORY = new Dispatcher(29);
    public static final VariantDispatcher FLOAT_FACTORY = new VariantDispatcher(29);
    public static final DefaultValueProvider INT_FACTORY = new DefaultValueProvider(0);
    public static final ConstantAdapter BOOL_FACTORY = new ConstantAdapter(0);
    public static final MultiSourceProvider BYTE_FACTORY = new MultiSourceProvider(0);
}
