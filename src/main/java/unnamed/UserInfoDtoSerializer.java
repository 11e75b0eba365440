/*
 * kotlinx.serialization serializer for a user record with a long user_id and the strings uuid,
 * avatar_url and name, all required. Element indexes 0 to 3 from the descriptor are shared by
 * childSerializers, deserialize and serialize, so all three must use the same order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserInfoDtoSerializer implements GeneratedKSerializer {

    public static final UserInfoDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is created first because the descriptor is built with it as its serializer.
        UserInfoDtoSerializer serializer = new UserInfoDtoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.shared.UserInfoDto", serializer, 4);
        // The false argument marks each element as required rather than optional.
        generated.addElement("user_id", false);
        generated.addElement("uuid", false);
        generated.addElement("avatar_url", false);
        generated.addElement("name", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions match the element indexes: 0 is a long and 1 to 3 are strings.
        KSerializer[] serializers = new KSerializer[4];
        serializers[0] = LongSerializer2.INSTANCE;
        StringSerializer string = StringSerializer.INSTANCE;
        serializers[1] = string;
        serializers[2] = string;
        serializers[3] = string;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = UserInfoDtoSerializer.descriptor;

        CompositeDecoder decoderInput = decoder.beginStructure(desc);
        // Bitmask of the fields seen, with bit 1 for user_id, 2 for uuid, 4 for avatar_url and 8
        // for name. For example, input with only user_id and name gives 9.
        int index = 0;

        long userId = 0;
        String uuid = null;
        String avatarUrl = null;
        String name = null;

        boolean loop = true;
        while (loop) {
            // Elements may arrive in any order, and -1 marks the end of the structure.
            int i = decoderInput.decodeElementIndex(desc);

            switch (i) {
                case -1:
                    loop = false;
                    break;

                case 0:
                    userId = decoderInput.decodeLongElement(desc, 0);
                    index = 1 | index;
                    break;

                case 1:
                    uuid = decoderInput.decodeStringElement(desc, 1);
                    index = 2 | index;
                    break;

                case 2:
                    avatarUrl = decoderInput.decodeStringElement(desc, 2);
                    index = 4 | index;
                    break;

                case 3:
                    name = decoderInput.decodeStringElement(desc, 3);
                    index = 8 | index;
                    break;

                default:
                    // Any index outside 0 to 3 goes to throwUnknownField.
                    ThrowHelper.throwUnknownField(i);
                    return null;
            }
        }
        // Pairs with beginStructure and runs only after the end marker is read.
        decoderInput.endStructure(desc);

        // The seen-fields mask is passed with the values, so the constructor can tell which fields
        // were present.
        return new UserInfoDto(
            index,
            userId,
            uuid,
            avatarUrl,
            name
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object instance) {
        UserInfoDto user = (UserInfoDto) instance;
        SerialDescriptor desc = UserInfoDtoSerializer.descriptor;

        CompositeEncoder encoderInput = encoder.beginStructure(desc);

        // All four fields are always written, in index order.
        encoderInput.encodeLongElement(desc, 0, user.userId);
        encoderInput.encodeStringElement(desc, 1, user.uuid);
        encoderInput.encodeStringElement(desc, 2, user.avatarUrl);
        encoderInput.encodeStringElement(desc, 3, user.name);

        encoderInput.endStructure(desc);
    }
}
