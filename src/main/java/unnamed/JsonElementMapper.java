/*
 * Converts a tree of field values into kotlinx JSON elements. Text and booleans become primitives,
 * numbers become unquoted literals, and lists become arrays. Field maps become objects and null
 * values become JSON null. toJsonElement and toJsonObject call each other, so nested lists and
 * maps are converted to any depth.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;

public final class JsonElementMapper {
    public final kotlinx.serialization.json.JsonElement toJsonElement(FieldValue fieldValue) {
        if (fieldValue instanceof TextModel2) {
            return JsonElementKt.JsonPrimitive(((TextModel2) fieldValue).getValue());
        }
        if (fieldValue instanceof BooleanModel) {
            return JsonElementKt.JsonPrimitive(Boolean.valueOf(((BooleanModel) fieldValue).value));
        }
        if (fieldValue instanceof NumberModel) {
            String plainString = ((NumberModel) fieldValue).value.toPlainString();
            // A null plain string maps to JSON null instead of a literal.
            if (plainString == null) {
                return JsonNull.INSTANCE;
            }
            // An unquoted literal spelling null would read back as a JSON null, so that text is
            // rejected with a SerializationException.
            if (plainString.equals("null")) {
                throw new SerializationException("Creating a literal unquoted value of 'null' is forbidden. If you want to create JSON null literal, use JsonNull object, otherwise, use JsonPrimitive");
            }
            // An unquoted literal, so it stays a JSON number.
            return JsonElementKt.JsonUnquotedLiteral(plainString);
        }
        if (fieldValue instanceof ListValue2) {
            java.util.List arrayList = ((ListValue2) fieldValue).getValue();
            // The output list is presized from the input list.
            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Each item is converted recursively and keeps its position, so [1, [true]]
                // becomes a JSON array containing a nested array.
                arrayList2.add(toJsonElement((FieldValue) it.next()));
            }
            return new kotlinx.serialization.json.JsonArray(arrayList2);
        }
        if (fieldValue instanceof FieldsModel) {
            return toJsonObject(((FieldsModel) fieldValue).getValues());
        }
        if (fieldValue instanceof NullValue2) {
            return JsonNull.INSTANCE;
        }
        // Any other FieldValue subtype goes to throwNoWhenBranchMatched.
        ThrowHelper.throwNoWhenBranchMatched();
        return null;
    }

    public final kotlinx.serialization.json.JsonObject toJsonObject(Map map) {
        // LinkedHashMap keeps the input map's iteration order as the key order of the JSON object.
        // mapCapacity sizes it for map.size() entries.
        LinkedHashMap linkedHashMap = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Keys are kept as they are. Each value is converted through toJsonElement and is
            // expected to be a FieldValue.
            linkedHashMap.put(entry.getKey(), toJsonElement((FieldValue) entry.getValue()));
        }
        return new kotlinx.serialization.json.JsonObject(linkedHashMap);
    }
}
