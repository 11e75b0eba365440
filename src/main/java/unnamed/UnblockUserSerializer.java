/*
 * Converts UnblockUserEventDto to and from kotlinx.serialization form under the serial name
 * "unblock_user", with three elements: payload, incoming and created_at. The descriptor is built
 * once in the static block and shared by getDescriptor, serialize and deserialize.
 * childSerializers and both methods use the same element order: index 0 is the payload, 1 the
 * boolean and 2 the nullable ZonedDateTime, whose serializer comes from
 * UnblockUserEventDto.lazySerializers.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UnblockUserSerializer implements GeneratedKSerializer {
    /**
     * One shared instance, which is also passed to the descriptor's constructor as its serializer.
     */
    public static final UnblockUserSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UnblockUserSerializer unblockUserSerializer = new UnblockUserSerializer();
        INSTANCE = unblockUserSerializer;
        // Sized for three elements; the names that follow are listed in element-index order 0, 1,
        // 2.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("unblock_user", unblockUserSerializer, 3);
        pluginGeneratedSerialDescriptor.k("payload", false);
        pluginGeneratedSerialDescriptor.k("incoming", false);
        pluginGeneratedSerialDescriptor.k("created_at", false);
        pluginGeneratedSerialDescriptor.l(new SerialClassDescFactory(17));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        // One serializer per element, in index order. The created_at serializer is wrapped as
        // nullable, so a missing timestamp can be represented.
        return new KSerializer[]{BlockUserEventDtoSerializer.instance, uc1.a, BuiltinSerializersKt.getNullable((KSerializer) UnblockUserEventDto.lazySerializers[2].getValue())};
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.c(serialDescriptor);
        kotlin.Lazy[] serializers = UnblockUserEventDto.lazySerializers;
        ZonedDateTime zonedDateTime = null;
        BlockUserPayload blockUserPayload = null;
        // mask records which elements were read: 1 for payload, 2 for incoming and 4 for
        // created_at. Example: input holding only payload and created_at ends with mask 5, and
        // incoming stays false.
        int mask = 0;
        boolean incoming = false;
        int reading = 1;
        while (reading != 0) {
            // Elements may arrive in any order; -1 is CompositeDecoder.DECODE_DONE and ends the
            // loop.
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex == 2) {
                            // The value read so far is passed back as the previous value, so a
                            // repeated element is decoded against the earlier one.
                            zonedDateTime = (ZonedDateTime) composite.decodeNullableSerializableElement(serialDescriptor, 2, (yo3) serializers[2].getValue(), zonedDateTime);
                            mask |= 4;
                        } else {
                            // Any index other than 0, 1 or 2 goes to
                            // ThrowHelper.throwUnknownField.
                            ThrowHelper.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                    } else {
                        incoming = composite.decodeBooleanElement(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    blockUserPayload = (BlockUserPayload) composite.decodeSerializableElement(serialDescriptor, 0, BlockUserEventDtoSerializer.instance, blockUserPayload);
                    mask |= 1;
                }
            } else {
                reading = 0;
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask reaches the constructor together with the values; an element that never
        // appeared arrives as null or false.
        return new UnblockUserEventDto(mask, blockUserPayload, incoming, zonedDateTime);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        // A value of any other type fails this cast with ClassCastException.
        UnblockUserEventDto unblockUserEventDto = (UnblockUserEventDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.c(serialDescriptor);
        kotlin.Lazy[] serializers = UnblockUserEventDto.lazySerializers;
        composite.encodeSerializableElement(serialDescriptor, 0, BlockUserEventDtoSerializer.instance, unblockUserEventDto.payload);
        composite.encodeBooleanElement(serialDescriptor, 1, unblockUserEventDto.incoming);
        // createdAt is written through the nullable path, so a null timestamp is encoded as null
        // rather than rejected.
        composite.encodeNullableSerializableElement(serialDescriptor, 2, (s3c) serializers[2].getValue(), unblockUserEventDto.createdAt);
        composite.endStructure(serialDescriptor);
    }
}
