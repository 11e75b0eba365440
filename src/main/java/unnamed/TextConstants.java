/*
 * Shared Gson JsonPrimitive string constants, each created once at class load.
 */
package unnamed;

import com.google.gson.JsonPrimitive;

public final class TextConstants {
    public static final JsonPrimitive ZERO = new JsonPrimitive("0");
    public static final JsonPrimitive EMPTY = new JsonPrimitive("");
}
