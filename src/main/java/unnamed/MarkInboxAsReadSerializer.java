/*
 * Reads and writes the "mark_inbox_as_read" event with kotlinx.serialization. Its three required
 * keys are a payload object, a nullable ZonedDateTime under "created_at" and a boolean "incoming".
 * The payload uses its own serializer INSTANCE, the timestamp uses slot 1 of the event's lazy
 * childSerializers array, and the flag uses the built-in boolean serializer. Indices 0, 1 and 2
 * must match across the descriptor, childSerializers, the decode loop and serialize.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MarkInboxAsReadSerializer implements GeneratedKSerializer {
    private static final SerialDescriptor descriptor;
    public static final MarkInboxAsReadSerializer INSTANCE;

    static {
        MarkInboxAsReadSerializer markInboxAsReadSerializer = new MarkInboxAsReadSerializer();
        INSTANCE = markInboxAsReadSerializer;
        // The count 3 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("mark_inbox_as_read", markInboxAsReadSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("payload", false);
        pluginGeneratedSerialDescriptor.addElement("created_at", false);
        pluginGeneratedSerialDescriptor.addElement("incoming", false);
        pluginGeneratedSerialDescriptor.l(new ArrayAnnotationsFactory(17));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Only the timestamp slot is wrapped with getNullable, since created_at may hold null
        // while payload and incoming may not.
        KSerializer nullableSerializer = BuiltinSerializersKt.getNullable((KSerializer) MarkInboxAsRead.childSerializers[1].getValue());
        return new KSerializer[]{MarkInboxAsReadEventDtoSerializer.INSTANCE, nullableSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MarkInboxAsReadSerializer.descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = MarkInboxAsRead.childSerializers;
        boolean reading = true;
        MarkInboxAsReadEventDto payload = null;
        ZonedDateTime createdAt = null;
        // incoming starts false, so it stays false in the result when the key is absent.
        boolean incoming = false;
        int seenMask = 0;
        // Bits 1, 2 and 4 mark payload, created_at and incoming as seen. For example, input with
        // payload and incoming but no created_at gives seenMask 5, which is passed to the
        // MarkInboxAsRead constructor with the values.
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An index outside 0 to 2 goes to ThrowHelper, and null is returned
                            // only if that helper does not throw.
                            ThrowHelper.throwUnknownField(index);
                            return null;
                        }
                        incoming = beginStructure.decodeBooleanElement(descriptor, 2);
                        seenMask |= 4;
                    } else {
                        createdAt = (ZonedDateTime) beginStructure.decodeNullableSerializableElement(descriptor, 1, (ValueDeserializer) lazySerializers[1].getValue(), createdAt);
                        seenMask |= 2;
                    }
                } else {
                    payload = (MarkInboxAsReadEventDto) beginStructure.decodeSerializableElement(descriptor, 0, MarkInboxAsReadEventDtoSerializer.INSTANCE, payload);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(descriptor);
        return new MarkInboxAsRead(seenMask, payload, createdAt, incoming);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MarkInboxAsRead event = (MarkInboxAsRead) value;
        SerialDescriptor descriptor = MarkInboxAsReadSerializer.descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = MarkInboxAsRead.childSerializers;
        beginStructure.encodeSerializableElement(descriptor, 0, MarkInboxAsReadEventDtoSerializer.INSTANCE, event.payload);
        // A null createdAt is written as an explicit null, because this key is emitted on every
        // call.
        beginStructure.encodeNullableSerializableElement(descriptor, 1, (ValueSerializer) lazySerializers[1].getValue(), event.createdAt);
        beginStructure.encodeBooleanElement(descriptor, 2, event.incoming);
        beginStructure.endStructure(descriptor);
    }
}
