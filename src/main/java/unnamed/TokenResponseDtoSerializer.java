/*
 * Encodes and decodes the token response DTO as two string elements: the access token at index 0
 * and the refresh token at index 1. The static block builds one shared descriptor and INSTANCE.
 * deserialize accepts the elements in any order and records which arrived in a bitmask, which it
 * passes to the DTO constructor with both strings. serialize writes both strings in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TokenResponseDtoSerializer implements GeneratedKSerializer {

    public static final TokenResponseDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TokenResponseDtoSerializer tokenResponseDtoSerializer = new TokenResponseDtoSerializer();
        INSTANCE = tokenResponseDtoSerializer;
        // The descriptor is declared for two elements, so 0 and 1 are the only indices deserialize
        // accepts.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.TokenResponseDto", tokenResponseDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.k("access_token", false);
        pluginGeneratedSerialDescriptor.k("refresh_token", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements share the same string serializer instance.
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        String accessToken = null;
        String refreshToken = null;
        int seenFields = 0;
        boolean reading = true;
        int seenSoFar = 0;
        while (reading) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 ends the loop, and the accumulated bitmask becomes seenFields.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 goes to ThrowHelper, and null is returned
                        // instead of a partial DTO.
                        ThrowHelper.throwUnknownField(index);
                        return null;
                    }
                    // Bit 2 marks the refresh token and bit 1 the access token. Both present gives
                    // 3; only the refresh token gives 2 and leaves accessToken null. A repeated
                    // index overwrites the earlier string.
                    seenSoFar |= 2;
                    refreshToken = elementDecoder.decodeStringElement(serialDescriptor, 1);
                } else {
                    seenSoFar |= 1;
                    accessToken = elementDecoder.decodeStringElement(serialDescriptor, 0);
                }
            } else {
                seenFields = seenSoFar;
                reading = false;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new TokenResponseDto(seenFields, accessToken, refreshToken);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        TokenResponseDto tokenResponseDto = (TokenResponseDto)o;
        SerialDescriptor serialDescriptor = getDescriptor();
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        // Both strings are written every time, access token first, matching the indices
        // deserialize expects.
        elementEncoder.encodeStringElement(serialDescriptor, 0, tokenResponseDto.accessToken);
        elementEncoder.encodeStringElement(serialDescriptor, 1, tokenResponseDto.refreshToken);
        elementEncoder.endStructure(serialDescriptor);
    }
}
