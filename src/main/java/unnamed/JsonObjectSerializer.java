/*
 * Encodes and decodes a kotlinx JsonObject as a map from String keys to values handled by
 * StateSerializer, sharing the JsonObjectDescriptor singleton. Both directions first check the
 * encoder or decoder through FailureReason.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

public final class JsonObjectSerializer implements KSerializer {
    public static final JsonObjectSerializer instance = new JsonObjectSerializer();
    public static final JsonObjectDescriptor descriptor = JsonObjectDescriptor.instance;

    @Override
    public final Object deserialize(Decoder decoder) {
        FailureReason.verifyDecoder(decoder);
        // The map serializer is rebuilt on every call, and the decoded map is wrapped in a new
        // JsonObject.
        return new JsonObject((Map) BuiltinSerializers.mapSerializer(StringSerializer.instance, StateSerializer.instance).deserialize(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonObject jsonObject = (JsonObject) obj;
        FailureReason.verifyEncoder(encoder);
        // A JsonObject is itself a Map, so it goes to the map serializer as is.
        BuiltinSerializers.mapSerializer(StringSerializer.instance, StateSerializer.instance).serialize(encoder, jsonObject);
    }
}
