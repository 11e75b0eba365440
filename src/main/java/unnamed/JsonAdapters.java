/*
 * Holds shared Moshi adapter instances, one JsonValueAdapter per value kind chosen by constructor
 * index 0 to 8, plus a factory, and a helper that reads a bounded int.
 */
package unnamed;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

public abstract class JsonAdapters {
    public static final com.squareup.moshi.a factory = new com.squareup.moshi.a(3);
    public static final JsonValueAdapter JSON_BOOL_CONVERTER = new JsonValueAdapter(1);
    public static final JsonValueAdapter JSON_DOUBLE_CONVERTER = new JsonValueAdapter(2);
    public static final JsonValueAdapter JSON_STRING_CONVERTER = new JsonValueAdapter(3);
    public static final JsonValueAdapter JSON_STRING_NULL_CONVERTER = new JsonValueAdapter(4);
    public static final JsonValueAdapter JSON_INT_ARRAY_CONVERTER = new JsonValueAdapter(5);
    public static final JsonValueAdapter JSON_STRING_ARRAY_CONVERTER = new JsonValueAdapter(6);
    public static final JsonValueAdapter JSON_CURRENCY_VALUE_CONVERTER = new JsonValueAdapter(7);
    public static final JsonValueAdapter JSON_STATE_VALUE_CONVERTER = new JsonValueAdapter(8);
    public static final JsonValueAdapter JSON_INT_CONVERTER = new JsonValueAdapter(0);

    /**
     * Reads the next int and returns it if it lies within min to max, both inclusive. Otherwise it
     * throws JsonDataException with the value name, the value read and the reader path. With min 0
     * and max 255, reading 300 throws, while 0 and 255 pass. Errors from nextInt itself, such as a
     * non-numeric token, propagate unchanged.
     */
    public static int readIntInRange(JsonReader reader, String valueName, int min, int max) {
        int intValue = reader.nextInt();
        if (intValue < min || intValue > max) {
            String path = reader.getPath();
            String message = StringConcat.build(intValue, "Expected ", valueName, " but was ", " at path ").append(path).toString();
            throw new JsonDataException(message);
        }
        return intValue;
    }
}
