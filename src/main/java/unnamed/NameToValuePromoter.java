/*
 * Holds one shared, volatile hook that turns a pending JSON property name into a value in a Gson
 * JsonReader.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

public abstract class NameToValuePromoter {
    public static volatile NameToValuePromoter INSTANCE;

    public abstract void promoteNameToValue(JsonReader reader);
}
