/*
 * Converts PresenceUpdate to and from a structure named update_presence with two elements, payload
 * and created_at. payload always uses PresenceUpdateEventSerializer. created_at uses the lazy
 * serializer at index 1 of PresenceUpdate.serializers, which is resolved on first getValue and
 * read from the same array in childSerializers, deserialize and serialize, so all three agree.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UpdatePresenceSerializer implements GeneratedKSerializer {
    public static final UpdatePresenceSerializer INSTANCE = new UpdatePresenceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("update_presence", INSTANCE, 2);
        // Elements are declared in the order payload, created_at, which fixes the indexes 0 and 1
        // used below.
        pluginGeneratedSerialDescriptor.addElement("payload", false);
        pluginGeneratedSerialDescriptor.addElement("created_at", false);
        pluginGeneratedSerialDescriptor.l(new ArrayAnnotationsFactory(17));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The created_at serializer is wrapped as nullable here; deserialize and serialize instead
        // call the nullable element methods with the unwrapped serializer.
        return new KSerializer[]{PresenceUpdateEventSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) PresenceUpdate.serializers[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.c(descriptor2);
        kotlin.Lazy[] gVarArr = PresenceUpdate.serializers;
        PresenceUpdateEventResponseDto payload = null;
        ZonedDateTime createdAt = null;
        // Mask of elements read: 1 payload, 2 created_at. For example, input with only payload
        // gives 1 and leaves createdAt null.
        int i2 = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                payload = (PresenceUpdateEventResponseDto) beginStructure.decodeSerializableElement(descriptor2, 0, PresenceUpdateEventSerializer.INSTANCE, payload);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                // The lazy array entry is cast to DeserializationStrategy here and to
                // SerializationStrategy in serialize.
                createdAt = (ZonedDateTime) beginStructure.decodeNullableSerializableElement(descriptor2, 1, (DeserializationStrategy) gVarArr[1].getValue(), createdAt);
                i2 |= 2;
            } else {
                // Any index other than 0 or 1 goes to SerializationErrors.unknownField, and null
                // is returned instead of a PresenceUpdate.
                SerializationErrors.unknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new PresenceUpdate(i2, payload, createdAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PresenceUpdate presenceUpdate = (PresenceUpdate) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.c(descriptor2);
        kotlin.Lazy[] gVarArr = PresenceUpdate.serializers;
        beginStructure.encodeSerializableElement(descriptor2, 0, PresenceUpdateEventSerializer.INSTANCE, presenceUpdate.payload);
        // A null createdAt is accepted through encodeNullableSerializableElement, while payload
        // goes through the non-null path.
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, (SerializationStrategy) gVarArr[1].getValue(), presenceUpdate.createdAt);
        beginStructure.endStructure(descriptor2);
    }
}
