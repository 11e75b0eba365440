/*
 * Builds one shared FactoryWrapper, kind 1, over a ValueFactory of kind 22 at class load.
 */
package unnamed;

public abstract class SerialCodecHolder {
    public static final FactoryWrapper defaultInstance;

    static {
        ValueFactory valueFactory = new ValueFactory(22);
        defaultInstance = new FactoryWrapper(valueFactory, 1);
    }
}
