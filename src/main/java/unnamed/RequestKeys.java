/*
 * Holds a converter callback built from five short field keys.
 */
package unnamed;

public abstract class RequestKeys {
    public static final ConverterCallback FIELD_KEYS = ConverterCallback.of("nm", "p", "s", "r", "hd");
}
