/*
 * Converts an AdStatusDto to and from a four-element structure (id, statusId, rejectReason,
 * description), where every element may be null. A single descriptor, built once in the static
 * initializer, fixes the element names and indices. deserialize reads elements in whatever order
 * the decoder hands them back and records each index it sees in a bitmask, which it passes to the
 * DTO constructor together with the values. serialize writes all four elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdStatusDtoSerializer implements GeneratedKSerializer {
    public static final AdStatusDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdStatusDtoSerializer adStatusDtoSerializer = new AdStatusDtoSerializer();
        INSTANCE = adStatusDtoSerializer;
        // The 4 is the element count and has to match the four addElement calls below. The false
        // passed to each addElement call marks that element as not optional in the descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.tenantprofile.AdStatusDto", adStatusDtoSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("statusId", false);
        pluginGeneratedSerialDescriptor.addElement("rejectReason", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.GeneratedKSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions must line up with element indices 0–3. Each serializer is wrapped as
        // nullable so that null fields can be written and read.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RejectReasonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(serialDescriptor);
        // z keeps the loop running until decodeElementIndex returns -1. i is a presence mask in
        // which bit n is set when element n was read; for example, input holding only id and
        // description gives 1 | 8 = 9.
        boolean z = true;
        int i = 0;
        String str = null;
        Integer num = null;
        RejectReason rejectReason = null;
        String str2 = null;
        while (z) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                // The value read so far is passed in as the previous value.
                                // Because of this, a repeated element is decoded again, and its
                                // bit stays set.
                                str2 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str2);
                                i |= 8;
                            } else {
                                // An index outside 0–3 goes to throwUnknownField. The return null
                                // is reached only if that helper returns normally.
                                ThrowHelper.throwUnknownField(index);
                                return null;
                            }
                        } else {
                            rejectReason = (RejectReason) composite.decodeNullableSerializableElement(serialDescriptor, 2, RejectReasonSerializer.INSTANCE, rejectReason);
                            i |= 4;
                        }
                    } else {
                        num = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num);
                        i |= 2;
                    }
                } else {
                    str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        // endStructure must come after the loop so that the decoder can finish the composite it
        // opened in beginStructure.
        composite.endStructure(serialDescriptor);
        return new AdStatusDto(i, str, num, rejectReason, str2);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        AdStatusDto adStatusDto = (AdStatusDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Null fields are written too, in index order 0–3. This matches the indices deserialize
        // switches on.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, adStatusDto.id);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, adStatusDto.statusId);
        composite.encodeNullableSerializableElement(serialDescriptor, 2, RejectReasonSerializer.INSTANCE, adStatusDto.rejectReason);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, adStatusDto.description);
        composite.endStructure(serialDescriptor);
    }
}
