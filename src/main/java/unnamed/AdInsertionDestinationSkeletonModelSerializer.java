/*
 * Serializes and deserializes AdInsertionDestinationSkeletonModel as a two-element structure: a
 * title string at index 0 and a skeletonType at index 1. The static descriptor fixes those
 * indexes, and both serialize and deserialize rely on them. Element 0 uses StringSerializer
 * directly, while element 1 uses the serializer held in slot 1 of the model's lazy serializers
 * array. Deserialize records which elements arrived in a bit mask and passes it to the model
 * constructor.
 */
package unnamed;

import at.syrodor.models_new.common.navigation.AdInsertionDestinationSkeletonTypeModel;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionDestinationSkeletonModelSerializer implements GeneratedKSerializer {
    public static final AdInsertionDestinationSkeletonModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // this serializer as an argument.
        AdInsertionDestinationSkeletonModelSerializer adInsertionDestinationSkeletonModelSerializer = new AdInsertionDestinationSkeletonModelSerializer();
        INSTANCE = adInsertionDestinationSkeletonModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.navigation.AdInsertionDestinationSkeletonModel", adInsertionDestinationSkeletonModelSerializer, 2);
        // Both elements are added with the optional flag false, and the order of these calls sets
        // indexes 0 and 1.
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("skeletonType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = AdInsertionDestinationSkeletonModel.serializers;
        // The array order must match the element indexes in the descriptor, with the title
        // serializer first and the skeletonType serializer second.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        Lazy[] lazySerializers = AdInsertionDestinationSkeletonModel.serializers;
        String title = null;
        AdInsertionDestinationSkeletonTypeModel adInsertionDestinationSkeletonTypeModel = null;
        boolean reading = true;
        // Bit 1 marks that the title was read and bit 2 marks skeletonType, so a payload with both
        // fields yields 3 and one with only the title yields 1.
        int seenMask = 0;
        while (reading) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 means no more elements, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                title = elementDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 is reported through
                    // SerializationErrors.unknownIndex, and no model is returned.
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
                // The value decoded so far, null on first sight, is passed as the previous value,
                // so a repeated index replaces the earlier skeletonType.
                adInsertionDestinationSkeletonTypeModel = (AdInsertionDestinationSkeletonTypeModel) elementDecoder.decodeSerializableElement(serialDescriptor, 1, (ValueDeserializer) lazySerializers[1].getValue(), adInsertionDestinationSkeletonTypeModel);
                seenMask |= 2;
            }
        }
        // The structure is ended before the model is built, so the decoder has consumed the whole
        // object even if fields were missing.
        elementDecoder.endStructure(serialDescriptor);
        // Fields that never arrived stay null, and the mask lets the constructor tell which ones
        // were absent.
        return new AdInsertionDestinationSkeletonModel(seenMask, title, adInsertionDestinationSkeletonTypeModel);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdInsertionDestinationSkeletonModel value = (AdInsertionDestinationSkeletonModel) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        Lazy[] lazySerializers = AdInsertionDestinationSkeletonModel.serializers;
        elementEncoder.encodeStringElement(serialDescriptor, 0, value.title);
        // Both elements are always written, in index order, matching the two non-optional elements
        // of the descriptor.
        elementEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazySerializers[1].getValue(), value.skeletonType);
        elementEncoder.endStructure(serialDescriptor);
    }
}
