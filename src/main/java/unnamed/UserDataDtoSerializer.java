/*
 * Serializes and deserializes UserDataDto through kotlinx.serialization as two optional, nullable
 * elements, a context link list and user details, each handled by its own serializer. The
 * descriptor built once in the static block fixes their names and indices, which childSerializers,
 * serialize and deserialize must keep in step.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserDataDtoSerializer implements GeneratedKSerializer {
    public static final UserDataDtoSerializer INSTANCE = new UserDataDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.UserDataDto", INSTANCE, 2);
        // Both elements are marked optional, so input lacking either one still decodes.
        pluginGeneratedSerialDescriptor.addElement("contextLinkList", true);
        pluginGeneratedSerialDescriptor.addElement("userData", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ContextLinkListDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UserDetailsSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserDataDto value = (UserDataDto) obj;
        UserDetailsDto userData = value.userData;
        ContextLinkListDto contextLinkList = value.contextLinkList;
        SerialDescriptor desc = descriptor;
        ElementEncoder composite = encoder.beginStructure(desc);
        // A null element is written only when the encoder asks for defaults; a non-null element is
        // always written.
        if (composite.shouldEncodeDefaults(desc) || contextLinkList != null) {
            composite.encodeNullableSerializableElement(desc, 0, ContextLinkListDtoSerializer.INSTANCE, contextLinkList);
        }
        if (composite.shouldEncodeDefaults(desc) || userData != null) {
            composite.encodeNullableSerializableElement(desc, 1, UserDetailsSerializer.INSTANCE, userData);
        }
        composite.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        ElementDecoder composite = decoder.beginStructure(desc);
        int mask = 0;
        boolean reading = true;
        // Elements never seen in the input stay null in the result.
        Object contextLinkList = null;
        Object userData = null;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 ends the loop; elements may come in either order, each index being handled as it
            // arrives.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                contextLinkList = composite.decodeNullableSerializableElement(desc, 0, ContextLinkListDtoSerializer.INSTANCE, contextLinkList);
                mask |= 1;
            } else {
                // Any index other than 0, 1 or -1 goes to the helper, and the null return is
                // reached only if it returns normally.
                if (index != 1) {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                userData = composite.decodeNullableSerializableElement(desc, 1, UserDetailsSerializer.INSTANCE, userData);
                mask |= 2;
            }
        }
        composite.endStructure(desc);
        // The decoded values are cast back to their declared types for the constructor.
        return new UserDataDto((ContextLinkListDto) contextLinkList, (UserDetailsDto) userData);
    }
}
