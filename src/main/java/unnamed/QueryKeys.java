/*
 * Holds three shared ConverterCallback instances, each built once from a fixed array of short key
 * strings with two, four and five entries.
 */
package unnamed;

public abstract class QueryKeys {
    public static final ConverterCallback typeKeys = ConverterCallback.of(new String[]{"s", "a"});
    public static final ConverterCallback sizeKeys = ConverterCallback.of(new String[]{"s", "e", "o", "r"});
    public static final ConverterCallback fieldKeys = ConverterCallback.of(new String[]{"fc", "sc", "sw", "t", "o"});
}
