/*
 * Holds a shared ConverterCallback built from the six short keys, in the order given.
 */
package unnamed;

public abstract class JsonFieldNames {
    public static final ConverterCallback NAMES = ConverterCallback.encodeJsonStrings("s", "e", "o", "nm", "m", "hd");
}
