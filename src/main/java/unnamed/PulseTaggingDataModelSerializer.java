/*
 * Reads and writes PulseTaggingDataModel with kotlinx.serialization as a structure of two
 * elements: eventType at index 0, marked optional, and eventPayload at index 1, required and
 * handled by JSONObjectSerializer. deserialize reads element indexes until -1, records which
 * elements arrived in a bit mask and passes that mask to the model constructor. serialize hands
 * the work to the model's write$Self$models_new.
 */
package unnamed;

import at.syrodor.models_new.common.tagging.PulseTaggingDataModelEventType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.json.JSONObject;

public final class PulseTaggingDataModelSerializer implements GeneratedKSerializer {
    public static final PulseTaggingDataModelSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        instance = new PulseTaggingDataModelSerializer();
        // Built after instance because the descriptor takes the serializer instance; the 2 is the
        // element count.
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.tagging.PulseTaggingDataModel", instance, 2);
        // true marks eventType as optional; eventPayload on the next line is required.
        descriptor1.addElement("eventType", true);
        descriptor1.addElement("eventPayload", false);
        descriptor = descriptor1;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor indexes: the lazily created eventType serializer first,
        // then the JSON one.
        return new KSerializer[]{(KSerializer) PulseTaggingDataModel.childSerializers[0].getValue(), JSONObjectSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PulseTaggingDataModelSerializer.descriptor;
        ElementDecoder decoder1 = decoder.beginStructure(descriptor);
        kotlin.Lazy[] childSerializers = PulseTaggingDataModel.childSerializers;
        int bitMask = 0;
        PulseTaggingDataModelEventType eventType = null;
        JSONObject eventPayload = null;
        int running = 1;
        while (running != 0) {
            int index = decoder1.decodeElementIndex(descriptor);
            // -1 ends the loop; a repeated index passes the earlier value back to
            // decodeSerializableElement.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        eventPayload = (JSONObject) decoder1.decodeSerializableElement(descriptor, 1, JSONObjectSerializer.INSTANCE, eventPayload);
                        bitMask |= 2;
                    } else {
                        // Any index other than 0 or 1 goes to ThrowHelper.throwUnknownField.
                        ThrowHelper.throwUnknownField(index);
                        return null;
                    }
                } else {
                    eventType = (PulseTaggingDataModelEventType) decoder1.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), eventType);
                    bitMask |= 1;
                }
            } else {
                running = 0;
            }
        }
        decoder1.endStructure(descriptor);
        // Bit 1 marks eventType and bit 2 eventPayload: both present gives 3, and payload only
        // gives 2 with eventType left null.
        return new PulseTaggingDataModel(bitMask, eventType, eventPayload, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object decoder) {
        PulseTaggingDataModel value = (PulseTaggingDataModel) decoder;
        // getClass dereferences the value, so a null model throws NullPointerException before the
        // structure is opened.
        value.getClass();
        SerialDescriptor descriptor = PulseTaggingDataModelSerializer.descriptor;
        ElementEncoder encoder1 = encoder.beginStructure(descriptor);
        PulseTaggingDataModel.write$Self$models_new(value, encoder1, descriptor);
        encoder1.endStructure(descriptor);
    }
}
