/*
 * kotlinx.serialization serializer for UserFilterPreferenceDto, which has two nullable elements:
 * title and userFilterPreferenceSummaries. The summaries serializer comes from slot 1 of the DTO's
 * lazily initialized childSerializers array. childSerializers, deserialize and serialize all fetch
 * it from that slot, so the same instance is used everywhere, while the title uses
 * StringSerializer directly. Decoding tracks which elements it has seen in a two-bit mask that is
 * given to the DTO constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserFilterPreferenceDtoSerializer implements GeneratedKSerializer {

    public static final UserFilterPreferenceDtoSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        // The serializer is created before the descriptor because the descriptor takes a reference
        // to it.
        UserFilterPreferenceDtoSerializer serializer = new UserFilterPreferenceDtoSerializer();
        INSTANCE = serializer;
        // The element count of 2 must match the two addElement calls. Each element is
        // non-optional, and its position here is the index that the encoder and decoder use.
        PluginGeneratedSerialDescriptor plugindescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.personalization.UserFilterPreferenceDto", serializer, 2);
        plugindescriptor.addElement("title", false);
        plugindescriptor.addElement("userFilterPreferenceSummaries", false);
        descriptor = plugindescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 1 of the lazy array is read. getValue creates the list serializer on first
        // access and returns that same object on every later access.
        kotlin.Lazy[] lazySerializers = UserFilterPreferenceDto.childSerializers;
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[1].getValue())
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialdescriptor = UserFilterPreferenceDtoSerializer.descriptor;
        ElementDecoder compositedecoder = decoder.c(serialdescriptor);
        kotlin.Lazy[] lazySerializers = UserFilterPreferenceDto.childSerializers;
        boolean decoding = true;
        int seenMask = 0;
        String title = null;
        List summaries = null;
        while(decoding) {
            int index = compositedecoder.decodeElementIndex(serialdescriptor);
            // -1 ends decoding, and any index other than 0 or 1 is rejected by throwUnknownField.
            if(index == -1) {
                decoding = false;
            }
            else if(index == 0) {
                title = (String)compositedecoder.decodeNullableSerializableElement(serialdescriptor, 0, StringSerializer.INSTANCE, title);
                // Mask values: title alone gives 1, summaries alone 2, both 3, and neither 0.
                seenMask |= 1;
            }
            else if(index == 1) {
                // The previous summaries value is passed back, so a repeated element is decoded
                // again and the later result replaces the earlier one.
                summaries = (List)compositedecoder.decodeNullableSerializableElement(serialdescriptor, 1, (DeserializationStrategy)lazySerializers[1].getValue(), summaries);
                seenMask |= 2;
            }
            else {
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        // The structure is closed only after DECODE_DONE, once both element reads are finished.
        compositedecoder.endStructure(serialdescriptor);
        return new UserFilterPreferenceDto(seenMask, title, summaries);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UserFilterPreferenceDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserFilterPreferenceDto value = (UserFilterPreferenceDto) obj;
        SerialDescriptor serialdescriptor = UserFilterPreferenceDtoSerializer.descriptor;
        ElementEncoder compositeencoder = encoder.c(serialdescriptor);
        kotlin.Lazy[] lazySerializers = UserFilterPreferenceDto.childSerializers;
        compositeencoder.encodeNullableSerializableElement(serialdescriptor, 0, StringSerializer.INSTANCE, value.title);
        // Both elements are always written, nulls included, in the 0-then-1 order that deserialize
        // reads them.
        compositeencoder.encodeNullableSerializableElement(serialdescriptor, 1, (SerializationStrategy)lazySerializers[1].getValue(), value.userFilterPreferenceSummaries);
        compositeencoder.endStructure(serialdescriptor);
    }
}
