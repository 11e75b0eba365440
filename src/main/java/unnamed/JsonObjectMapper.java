/*
 * Turns a map of string keys and string values into a kotlinx JSON object, keeping the map's
 * iteration order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

public final class JsonObjectMapper implements Mapper {

    @Override
    public final Object map(Object obj) {
        Map map = (Map) obj;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            // A non-String value throws ClassCastException.
            String value = (String) entry.getValue();
            // Empty strings become JSON null and others become string primitives, so {a="", b="1"}
            // maps to {"a":null,"b":"1"}.
            JsonElement element = value.length() == 0 ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive(value);
            linkedHashMap.put(key, element);
        }
        return new JsonObject(linkedHashMap);
    }
}
