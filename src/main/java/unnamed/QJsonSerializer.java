/*
 * A decode-only kotlinx serializer that reads any JSON value through the standard JsonElement
 * serializer and turns the tree into Expression2 nodes: strings, null, booleans, longs, doubles,
 * arrays, function references keyed by "r" and function calls keyed by "c" and "i". Serializing is
 * refused with an exception. The descriptor is taken from the JsonElement serializer, so formats
 * treat this type as a plain JSON element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class QJsonSerializer implements KSerializer<Expression2> {
    public static final QJsonSerializer INSTANCE = new QJsonSerializer();
    public static final KSerializer jsonElementSerializer = JsonElement.Companion.serializer();
    public static final SerialDescriptor descriptor = QJsonSerializer.jsonElementSerializer.getDescriptor();

    /**
     * Recursive: arrays and call arguments are converted item by item through this same method.
     */
    public static Expression2 toQJson(JsonElement element) {
        if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            // Quoted strings are checked first, so the JSON string "true" stays a QueryString, not
            // a boolean.
            if (primitive.isString()) {
                String content = primitive.getContent();
                return new QueryString(content);
            }
            // JsonNull is itself a primitive, so it has to be tested after strings but before its
            // content is parsed.
            if (element.equals(JsonNull.INSTANCE)) {
                return QNull.INSTANCE;
            }
            String content = primitive.getContent();
            // Unquoted content matching true or false in any case is a boolean candidate; anything
            // else is treated as a number.
            if (!kotlin.text.StringsKt.equals(content, "true", true) && !kotlin.text.StringsKt.equals(content, "false", true)) {
                // A dot picks a double: 2.5 gives QDouble(2.5) and 3 gives QLong(3). Content such
                // as 1e5 has no dot, so Long.parseLong throws NumberFormatException.
                if (content.indexOf('.') >= 0) {
                    double parsedDouble = Double.parseDouble(content);
                    return new QDouble(parsedDouble);
                }
                long parsedLong = Long.parseLong(content);
                return new QLong(parsedLong);
            }
            boolean value;
            // The match above ignored case but these checks don't, so TRUE or False reaches the
            // throw below.
            if (content.equals("true")) {
                value = true;
            } else {
                if (!content.equals("false")) {
                    throw new IllegalArgumentException("The string doesn't represent a boolean value: ".concat(content));
                }
                value = false;
            }
            return new QBoolean(value);
        }
        if (element instanceof JsonArray) {
            Iterable elements = (Iterable) element;
            ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(elements, 10));
            for (JsonElement item : (Iterable<JsonElement>) elements) {
                items.add(toQJson(item));
            }
            return new QArray(items);
        }
        if (element instanceof JsonObject) {
            JsonObject object = (JsonObject) element;
            // An "r" key wins over "c" and "i"; its value must be a primitive, and its content
            // becomes the reference name.
            if (object.containsKey("r")) {
                return new FunctionRef(JsonElementKt.getJsonPrimitive((JsonElement) kotlin.collections.MapsKt.getValue((Map) element, "r")).getContent());
            }
            // A call needs both keys, and "i" must be an array; otherwise an
            // IllegalArgumentException naming the element's class is thrown.
            if (object.containsKey("c") && object.containsKey("i")) {
                String command = JsonElementKt.getJsonPrimitive((JsonElement) kotlin.collections.MapsKt.getValue((Map) element, "c")).getContent();
                JsonElement argumentsElement = object.get("i");
                JsonArray arguments;
                if (argumentsElement instanceof JsonArray) {
                    arguments = (JsonArray) argumentsElement;
                } else {
                    arguments = null;
                }
                if (arguments == null) {
                    throw new IllegalArgumentException("Element " + (argumentsElement == null ? null : argumentsElement.getClass()) + " is not a JsonArray");
                }
                ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arguments, 10));
                for (JsonElement item : arguments) {
                    items.add(toQJson(item));
                }
                return new FunctionCall(command, items);
            }
            // An object with neither form, or any other kind of element, is rejected.
            throw new IllegalArgumentException("Cannot deserialize: " + element);
        }
        throw new IllegalArgumentException("Cannot deserialize: " + element);
    }

    @Override
    public final Expression2 deserialize(Decoder decoder) {
        return toQJson((JsonElement) decoder.decodeSerializableValue(jsonElementSerializer));
    }

    @Override
    public final void serialize(Encoder encoder, Expression2 value) {
        // Encoding is unsupported, so every attempt throws.
        throw new IllegalStateException("Attempt to serialize QJson to JSON");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
