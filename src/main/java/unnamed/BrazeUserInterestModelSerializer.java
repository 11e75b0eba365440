/*
 * Reads and writes the user-interest model with kotlinx.serialization as a structure of four
 * required fields: eventType, interestKey, lastInterestKey and value, in that order. The
 * descriptor is built once in the static initializer and shared by both directions. deserialize
 * decodes fields in whatever order the decoder reports them, records which ones it saw in a bit
 * mask and hands everything to the model constructor. serialize delegates the field writing to the
 * model's write$Self method.
 */
package unnamed;

import at.syrodor.models_new.common.tagging.BrazeCustomTaggingModelEventType;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BrazeUserInterestModelSerializer implements GeneratedSerializer {
    public static final BrazeUserInterestModelSerializer INSTANCE = new BrazeUserInterestModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The third argument declares four elements and must match the addElement calls below;
        // false on each marks none of them optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.tagging.BrazeUserInterestModel", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("eventType", false);
        pluginGeneratedSerialDescriptor.addElement("interestKey", false);
        pluginGeneratedSerialDescriptor.addElement("lastInterestKey", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = UserInterestModel.serializers;
        // Element order must match the descriptor: index 0 uses the model's lazily created event
        // type serializer, and only lastInterestKey accepts null.
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Opens a composite decoder for this descriptor; endStructure must be called on it after
        // the loop.
        DecodeHelper compositeDecodeHelper = decoder.c(serialDescriptor);
        Lazy[] serializers = UserInterestModel.serializers;
        boolean decoding = true;
        int mask = 0;
        BrazeCustomTaggingModelEventType brazeCustomTaggingModelEventType = null;

        String interestKey = null;
        String lastInterestKey = null;
        String value = null;
        while (decoding) {
            int index = compositeDecodeHelper.decodeElementIndex(serialDescriptor);
            // An index of -1 from decodeElementIndex ends the loop once the decoder has no more
            // elements.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                brazeCustomTaggingModelEventType = (BrazeCustomTaggingModelEventType) compositeDecodeHelper.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), brazeCustomTaggingModelEventType);
                // Each field sets its own bit: eventType 1, interestKey 2, lastInterestKey 4,
                // value 8. An input with all four fields gives 15, and one without lastInterestKey
                // gives 11.
                mask |= 1;
            } else if (index == 1) {
                interestKey = compositeDecodeHelper.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                lastInterestKey = (String) compositeDecodeHelper.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, lastInterestKey);
                mask |= 4;
            } else {
                if (index != 3) {
                    // Any index outside 0 to 3 is reported as an unknown field.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                value = compositeDecodeHelper.decodeStringElement(serialDescriptor, 3);
                mask |= 8;
            }
        }
        compositeDecodeHelper.endStructure(serialDescriptor);
        // The mask goes to the model constructor along with the decoded values; fields never seen
        // are still null here.
        return new UserInterestModel(mask, brazeCustomTaggingModelEventType, interestKey, lastInterestKey, value, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        UserInterestModel value = (UserInterestModel) o;
        SerialDescriptor serialDescriptor = descriptor;
        EncodeHelper compositeEncodeHelper = encoder.c(serialDescriptor);
        UserInterestModel.write$Self$models_new(value, compositeEncodeHelper, serialDescriptor);
        compositeEncodeHelper.endStructure(serialDescriptor);
    }
}
