/*
 * ConverterCallback constants built once from encodeJsonStrings for "ef" and "ty"/"v".
 */
package unnamed;

public abstract class EventKeys {

    public static final ConverterCallback EF = ConverterCallback.encodeJsonStrings("ef");
    public static final ConverterCallback TY_V = ConverterCallback.encodeJsonStrings("ty", "v");
}
