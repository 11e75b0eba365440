/*
 * Converts kotlinx JSON trees into plain Java values by recursive descent. toJavaObject turns
 * primitives into String, Boolean, Integer, Long or a further fallback, objects into maps via
 * toJavaMap, and arrays into ArrayLists. toJavaMap in turn converts each member value through
 * toJavaObject. convert is the Converter entry point and accepts only a JsonObject.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecodingException;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonElementConverter implements Converter {
    public static Serializable toJavaObject(JsonElement element) {
        boolean isPrimitive = element instanceof JsonPrimitive;
        Long longValue = null;
        if (isPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            // A quoted JSON value stays a String even if its text looks like a number, so the
            // quoted "12" stays text while a bare 12 becomes a number.
            if (primitive.isString()) {
                return primitive.getContent();
            }
            Serializable serializable = JsonPrimitiveFactory.booleanOrNull(primitive);
            if (serializable == null) {
                Long intCandidate = null;
                // A decoding failure means the content is not an integer, and it is treated the
                // same as no value.
                try {
                    intCandidate = JsonPrimitiveFactory.longValue(primitive);
                } catch (JsonDecodingException e) {}
                if (intCandidate != null) {
                    long value = intCandidate;
                    // Values within int range become Integer: 123 yields Integer 123, while
                    // 3000000000 is out of range and falls through to the Long step below.
                    if (-2147483648L <= value && value <= 2147483647L) {
                        serializable = (int) value;
                    } else {
                        serializable = null;
                    }
                } else {
                    serializable = null;
                }
                if (serializable == null) {
                    try {
                        longValue = JsonPrimitiveFactory.longValue(primitive);
                    } catch (JsonDecodingException e) {}
                    if (longValue == null) {
                        // Content that is neither boolean nor integer goes to kotlin.text.r.y, and
                        // the raw content string is kept when that returns null.
                        serializable = kotlin.text.r.y(primitive.getContent());
                        if (serializable == null) {
                            serializable = primitive.getContent();
                        }
                    } else {
                        serializable = longValue;
                    }
                }
            }
            return serializable;
        }
        if (element instanceof JsonObject) {
            return toJavaMap((JsonObject) element);
        }
        if (element instanceof JsonArray) {
            Iterable iterable = (Iterable) element;
            ArrayList list = new ArrayList<>(kotlin.collections.v.r0(iterable, 10));
            for (JsonElement item : (Iterable<JsonElement>) iterable) {
                list.add(toJavaObject(item));
            }
            return list;
        }
        // Any other element type is reported through Errors.unexpectedType, and null is returned
        // if that call comes back.
        Errors.unexpectedType();
        return null;
    }

    public static HashMap toJavaMap(JsonObject jsonObject) {
        Map content;
        Map map = new LinkedHashMap<>(kotlin.collections.e0.X((content = jsonObject.content).size()));
        for (Map.Entry entry : (Set<Map.Entry>) content.entrySet()) {
            map.put(entry.getKey(), toJavaObject((JsonElement) entry.getValue()));
        }
        // The copy into a HashMap drops the insertion order that the LinkedHashMap kept, so
        // callers cannot rely on key order.
        return new HashMap<>(map);
    }

    @Override
    public final Object convert(Object o) {
        // A non-object input fails this cast with ClassCastException, and a null input fails the
        // next check.
        JsonObject json = (JsonObject) o;
        json.getClass();
        return toJavaMap(json);
    }
}
