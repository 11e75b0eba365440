/*
 * Holds two ConverterCallback constants built by encodeJsonStrings from fixed key lists of six
 * names and one name.
 */
package unnamed;

public abstract class AttributeKeys {
    public static final ConverterCallback ATTRIBUTE_KEYS = ConverterCallback.encodeJsonStrings("ch", "size", "w", "style", "fFamily", "data");
    public static final ConverterCallback SHAPE_KEYS = ConverterCallback.encodeJsonStrings("shapes");
}
