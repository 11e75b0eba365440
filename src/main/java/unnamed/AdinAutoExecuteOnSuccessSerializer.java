/*
 * Serializes and deserializes AdInsertionAutoExecuteOnSuccessDto under the serial name
 * AdinAutoExecuteOnSuccess, as a structure with one string element, successActionType. The static
 * descriptor declares that single required element and attaches a DiscriminatorAnnotation built
 * from the same name. childSerializers, deserialize and serialize all address elements by index
 * against that descriptor, so their element order must stay in step with it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdinAutoExecuteOnSuccessSerializer implements GeneratedKSerializer {
    public static final AdinAutoExecuteOnSuccessSerializer INSTANCE = new AdinAutoExecuteOnSuccessSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("AdinAutoExecuteOnSuccess", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("successActionType", false);
        pluginGeneratedSerialDescriptor.l(new DiscriminatorAnnotation("successActionType", 0));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 pairs with successActionType, the only element the descriptor declares.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.c(descriptor2);
        boolean z = true;
        String str = null;
        int i2 = 0;
        // Reads elements until decodeElementIndex returns -1, the library's end-of-structure
        // marker.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                // The mask is assigned rather than or-ed because there is only one element. The
                // DTO gets 1 when successActionType was read, and 0 for an empty structure, where
                // str stays null.
                i2 = 1;
            } else {
                SerializationErrors.unknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new AdInsertionAutoExecuteOnSuccessDto(i2, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdInsertionAutoExecuteOnSuccessDto adInsertionAutoExecuteOnSuccessDto = (AdInsertionAutoExecuteOnSuccessDto) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.c(descriptor2);
        // Element 0 is always written, so the output always carries successActionType.
        beginStructure.encodeStringElement(descriptor2, 0, adInsertionAutoExecuteOnSuccessDto.successActionType);
        beginStructure.endStructure(descriptor2);
    }
}
