/*
 * Holds one shared ConverterCallback built from four short key strings.
 */
package unnamed;

public abstract class JsonKeys {
    public static final ConverterCallback keys = ConverterCallback.encodeJsonStrings("nm", "ind", "ks", "hd");
}
