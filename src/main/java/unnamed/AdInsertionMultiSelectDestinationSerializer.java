/*
 * Converts AdInsertionMultiSelectDestination to and from kotlinx.serialization structures that
 * hold a single element, "arguments", which is handled by
 * AdInsertionMultiSelectArgumentsSerializer. The shared INSTANCE owns one static descriptor, built
 * when the class loads. Both deserialize and serialize open and close a structure on that
 * descriptor, so the element index 0 they use must stay in step with the order in which elements
 * are added there.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionMultiSelectDestinationSerializer implements GeneratedKSerializer {
    public static final AdInsertionMultiSelectDestinationSerializer INSTANCE = new AdInsertionMultiSelectDestinationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is created with INSTANCE as its serializer and a declared count of 1;
        // passing false to addElement marks "arguments" as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.aza_new.navigation.AdInsertionNavigationDestination.AdInsertionMultiSelectDestination", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("arguments", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 of this array must match the "arguments" element, which is the only one
        // declared.
        return new KSerializer[]{AdInsertionMultiSelectArgumentsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor2);
        int i = 1;
        int elementsMask = 0;
        AdInsertionMultiSelectArguments adInsertionMultiSelectArguments = null;
        // Reads element indices until the decoder returns -1. Index 0 decodes arguments and passes
        // in the previous value, so the decoder can use it for a repeated key; any other index
        // goes to ThrowHelper.throwUnknownField.
        while (i != 0) {
            int index = elementDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                i = 0;
            } else {
                if (index != 0) {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                adInsertionMultiSelectArguments = (AdInsertionMultiSelectArguments) elementDecoder.decodeSerializableElement(descriptor2, 0, AdInsertionMultiSelectArgumentsSerializer.INSTANCE, adInsertionMultiSelectArguments);
                // Bit 0 of elementsMask records that arguments was seen. If the input never names
                // it, the mask stays 0 and arguments is still null when both are passed to the
                // constructor.
                elementsMask = 1;
            }
        }
        elementDecoder.endStructure(descriptor2);
        return new AdInsertionMultiSelectDestination(elementsMask, adInsertionMultiSelectArguments);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // getClass makes a null value fail with NullPointerException before any structure is
        // opened.
        AdInsertionMultiSelectDestination destination = (AdInsertionMultiSelectDestination) obj;
        destination.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        ElementEncoder elementEncoder = encoder.beginStructure(descriptor2);
        // arguments is always written, with no check against a default value.
        elementEncoder.encodeSerializableElement(descriptor2, 0, AdInsertionMultiSelectArgumentsSerializer.INSTANCE, destination.arguments);
        elementEncoder.endStructure(descriptor2);
    }
}
