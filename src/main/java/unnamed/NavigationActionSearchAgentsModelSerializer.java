/*
 * Serializes NavigationActionSearchAgentsModel as a two-element structure: a required title string
 * and a nullable taggingData model. Decoding loops over the element indices the decoder reports,
 * stores each value and sets its bit in a mask, then passes the mask and the values to the model's
 * constructor. Encoding writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NavigationActionSearchAgentsModelSerializer implements GeneratedKSerializer {
    public static final NavigationActionSearchAgentsModelSerializer INSTANCE = new NavigationActionSearchAgentsModelSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The order matches the descriptor: a string at index 0 and the nullable tagging data
        // serializer at index 1.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TaggingDataModelSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
        String title = null;
        // bit mask of the fields that were read
        int mask = 0;
        boolean running = true;
        TaggingDataModel taggingData2 = null;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDesc);
            // -1 ends the loop; any index other than 0 or 1 goes to throwUnknownField.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                title = compositeDecoder.decodeStringElement(serialDesc, 0);
                // Bits are OR-ed so elements may arrive in any order: title alone gives mask 1,
                // taggingData alone gives 2, and both give 3.
                mask |= 1;
            } else {
                if (index != 1) {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                // An explicit null taggingData still sets bit 2, so presence is tracked apart from
                // nullness.
                taggingData2 = (TaggingDataModel) compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, TaggingDataModelSerializer.INSTANCE, taggingData2);
                mask |= 2;
            }
        }
        compositeDecoder.endStructure(serialDesc);
        // Any field that was never read stays null, with its bit clear in the mask.
        return new NavigationActionSearchAgentsModel(mask, title, taggingData2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        NavigationActionSearchAgentsModel value = (NavigationActionSearchAgentsModel) obj;
        // A null model fails here, before any structure is begun.
        value.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        compositeEncoder.encodeStringElement(serialDesc, 0, value.title);
        // A null taggingData is written through the nullable path.
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, TaggingDataModelSerializer.INSTANCE, value.taggingData);
        compositeEncoder.endStructure(serialDesc);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.navigation.NavigationActionSearchAgentsModel", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("taggingData", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
