/*
 * kotlinx.serialization serializer for a DTO with four nullable fields, contextLinks,
 * tenantProfile, tenantOrders and tenantCreditChecks, at element indices 0 to 3. One static
 * descriptor names the DTO and its elements, and child serializers come from the DTO's lazy
 * serializer array for the three list fields and from TenantProfileSerializer for the profile.
 * deserialize reads elements in whatever order the decoder yields them and records which ones
 * appeared in a bit mask passed to the constructor. serialize writes all four in index order,
 * nulls included.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TenantProfileExpandedResponseDtoSerializer implements GeneratedKSerializer {
    public static final TenantProfileExpandedResponseDtoSerializer INSTANCE = new TenantProfileExpandedResponseDtoSerializer();
    /**
     * Built once in the static block after INSTANCE, which it references; elements are added in
     * the same index order both methods use.
     */
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.tenantprofile.TenantProfileExpandedResponseDto", INSTANCE, 4);
        // The false flag marks each element as not optional.
        generatedDescriptor.addElement("contextLinks", false);
        generatedDescriptor.addElement("tenantProfile", false);
        generatedDescriptor.addElement("tenantOrders", false);
        generatedDescriptor.addElement("tenantCreditChecks", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final kotlin.Lazy[] lazySerializers = TenantProfileExpandedResponseDto.lazySerializers;
        // Array order must match the element indices; index 1 uses TenantProfileSerializer
        // directly while the others read the DTO's lazily created serializers, each wrapped to
        // accept null.
        return new KSerializer[] { BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[0].getValue()), BuiltinSerializersKt.getNullable(TenantProfileSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[2].getValue()), BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[3].getValue()) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = TenantProfileExpandedResponseDtoSerializer.descriptor;
        // The returned element decoder serves every read below and is closed with endStructure
        // once the loop finishes.
        final ElementDecoder beginStructure = decoder.c(descriptor);
        final kotlin.Lazy[] lazySerializers = TenantProfileExpandedResponseDto.lazySerializers;
        List tenantOrders = null;
        TenantProfile tenantProfile = null;
        List tenantCreditChecks = null;
        // Bit i is set when element i is decoded; reading only contextLinks and tenantOrders gives
        // 0x1 | 0x4 = 5.
        int seenFields = 0;
        List contextLinks = null;
        boolean decoding = true;
        while (decoding) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements remain (CompositeDecoder.DECODE_DONE),
            // which ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                // Any index outside 0 to 3 goes to throwUnknownField and decoding
                                // ends without a result.
                                ThrowHelper.throwUnknownField(decodeElementIndex);
                                return null;
                            }
                            // The earlier value is passed back in, so if an element appears twice
                            // the decoder receives what was read before.
                            tenantCreditChecks = (List)beginStructure.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)lazySerializers[3].getValue(), tenantCreditChecks);
                            seenFields |= 0x8;
                        }
                        else {
                            tenantOrders = (List)beginStructure.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)lazySerializers[2].getValue(), tenantOrders);
                            seenFields |= 0x4;
                        }
                    }
                    else {
                        tenantProfile = (TenantProfile)beginStructure.decodeNullableSerializableElement(descriptor, 1, TenantProfileSerializer.INSTANCE, tenantProfile);
                        seenFields |= 0x2;
                    }
                }
                else {
                    contextLinks = (List)beginStructure.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), contextLinks);
                    seenFields |= 0x1;
                }
            }
            else {
                decoding = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // Fields never seen stay null, and the mask tells the constructor which ones were present.
        return new TenantProfileExpandedResponseDto(seenFields, contextLinks, tenantProfile, tenantOrders, tenantCreditChecks);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TenantProfileExpandedResponseDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final TenantProfileExpandedResponseDto tenantProfileExpandedResponseDto = (TenantProfileExpandedResponseDto)o;
        tenantProfileExpandedResponseDto.getClass();
        final SerialDescriptor descriptor = TenantProfileExpandedResponseDtoSerializer.descriptor;
        final ElementEncoder beginStructure = encoder.c(descriptor);
        final kotlin.Lazy[] lazySerializers = TenantProfileExpandedResponseDto.lazySerializers;
        // All four elements are written even when null, so the output shape does not depend on
        // which fields were present on input.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy)lazySerializers[0].getValue(), tenantProfileExpandedResponseDto.contextLinks);
        beginStructure.encodeNullableSerializableElement(descriptor, 1, TenantProfileSerializer.INSTANCE, tenantProfileExpandedResponseDto.tenantProfile);
        beginStructure.encodeNullableSerializableElement(descriptor, 2, (SerializationStrategy)lazySerializers[2].getValue(), tenantProfileExpandedResponseDto.tenantOrders);
        beginStructure.encodeNullableSerializableElement(descriptor, 3, (SerializationStrategy)lazySerializers[3].getValue(), tenantProfileExpandedResponseDto.tenantCreditChecks);
        beginStructure.endStructure(descriptor);
    }
}
