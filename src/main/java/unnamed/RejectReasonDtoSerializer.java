/*
 * Reads and writes the three-string reject reason DTO (description, link text, link URL) with
 * kotlinx.serialization, and each field may be null. The static descriptor, registered together
 * with INSTANCE, fixes the names and the indices 0 to 2. deserialize collects fields in whatever
 * order the decoder yields them and records the ones that arrived in a bitmask. serialize writes
 * all three fields in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RejectReasonDtoSerializer implements GeneratedKSerializer {
    public static final RejectReasonDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // All three elements are registered with isOptional false. Nullability comes from the
        // child serializers, not from the descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.tenantprofile.RejectReasonDto", INSTANCE = new RejectReasonDtoSerializer(), 3);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("linkText", false);
        pluginGeneratedSerialDescriptor.addElement("linkUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        // One StringSerializer is wrapped three times by getNullable, matching the nullable decode
        // and encode calls below.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(instance), BuiltinSerializersKt.getNullable(instance), BuiltinSerializersKt.getNullable(instance) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = RejectReasonDtoSerializer.descriptor;
        final ElementDecoder composite = decoder.beginStructure(descriptor);
        String description = null;
        String linkText = null;
        String linkUrl = null;
        // Bit 0x1 stands for description, 0x2 for linkText and 0x4 for linkUrl. A payload with
        // only description and linkUrl yields 0x5.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            final int index = composite.decodeElementIndex(descriptor);
            // -1 is the end-of-structure marker; any index above 2 goes to
            // ThrowHelper.throwUnknownField.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            ThrowHelper.throwUnknownField(index);
                            return null;
                        }
                        // The current value is passed as the previous value, so a repeated key is
                        // decoded against what was read before. An explicit null is kept as null.
                        linkUrl = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, linkUrl);
                        seenMask |= 0x4;
                    }
                    else {
                        linkText = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, linkText);
                        seenMask |= 0x2;
                    }
                }
                else {
                    description = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, description);
                    seenMask |= 0x1;
                }
            }
            else {
                reading = false;
            }
        }
        composite.endStructure(descriptor);
        // The mask is the last constructor argument here, unlike ApiErrorDto, where it comes
        // first.
        return new RejectReasonDto(description, linkText, linkUrl, seenMask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RejectReasonDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, Object value) {
        final RejectReasonDto rejectReasonDto = (RejectReasonDto)value;
        final SerialDescriptor descriptor = RejectReasonDtoSerializer.descriptor;
        final ElementEncoder composite = encoder.beginStructure(descriptor);
        final StringSerializer instance = StringSerializer.INSTANCE;
        // Null fields are still handed to the encoder through the nullable element call, and the
        // encoder decides how a null is represented.
        composite.encodeNullableSerializableElement(descriptor, 0, instance, rejectReasonDto.description);
        composite.encodeNullableSerializableElement(descriptor, 1, instance, rejectReasonDto.linkText);
        composite.encodeNullableSerializableElement(descriptor, 2, instance, rejectReasonDto.linkUrl);
        composite.endStructure(descriptor);
    }
}
