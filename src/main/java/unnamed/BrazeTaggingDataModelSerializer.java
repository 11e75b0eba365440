/*
 * Reads and writes nj1 values with kotlinx.serialization through one descriptor of two elements,
 * eventType and cardId. deserialize opens a composite decoder, pulls elements by index until the
 * decoder returns -1, records in a bit mask which ones arrived, and builds nj1 from the mask and
 * the values. serialize opens a composite encoder and lets nj1.write$Self$models_new write the
 * fields. In both directions the composite is ended with a(descriptor) only after every element
 * has been handled.
 */
package unnamed;

import at.syrodor.models_new.common.tagging.BrazeTaggingDataModelEventType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BrazeTaggingDataModelSerializer implements unnamed.ap5 {

    /**
     * Assigned before the static block runs, because the block passes INSTANCE to the descriptor
     * it builds.
     */
    public static final BrazeTaggingDataModelSerializer INSTANCE = new BrazeTaggingDataModelSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.tagging.BrazeTaggingDataModel", INSTANCE, 2);
        // The second addElement argument marks the element as optional: eventType may be absent,
        // while cardId must be present.
        pluginDescriptor.addElement("eventType", true);
        pluginDescriptor.addElement("cardId", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer)unnamed.nj1.childSerializers[0].getValue(), unnamed.nuc.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = BrazeTaggingDataModelSerializer.descriptor;
        unnamed.pm2 compositeDecoder = decoder.c(serialDescriptor);
        kotlin.Lazy[] childSerializers = nj1.childSerializers;
        boolean reading = true;
        // Bit 1 marks eventType and bit 2 marks cardId. For input that holds only cardId the mask
        // ends as 2, and nj1 receives it so it can tell which fields were read.
        int seenMask = 0;
        BrazeTaggingDataModelEventType eventType = null;
        String cardId = null;
        while(reading) {
            int index = compositeDecoder.w(serialDescriptor);
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                // The current eventType is passed as the previous value, so a repeated key decodes
                // against what was read before.
                eventType = (BrazeTaggingDataModelEventType)compositeDecoder.i(serialDescriptor, 0, (unnamed.yo3)childSerializers[0].getValue(), eventType);
                seenMask |= 1;
            }
            else if(index == 1) {
                cardId = compositeDecoder.u(serialDescriptor, 1);
                seenMask |= 2;
            }
            else {
                lud.throwUnknownField(index);
                return null;
            }
        }

        compositeDecoder.a(serialDescriptor);
        return new nj1(seenMask, eventType, cardId, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BrazeTaggingDataModelSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        nj1 model = (nj1)value;
        model.getClass();
        SerialDescriptor serialDescriptor = BrazeTaggingDataModelSerializer.descriptor;
        unnamed.qm2 compositeEncoder = encoder.c(serialDescriptor);
        // Runs between c and a, so every field write lands inside the opened composite.
        nj1.write$Self$models_new(model, compositeEncoder, serialDescriptor);
        compositeEncoder.a(serialDescriptor);
    }
}
