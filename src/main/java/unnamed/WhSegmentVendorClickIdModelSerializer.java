/*
 * Kotlinx serializer for WhSegmentVendorClickIdModel with three elements: vendor, id and an
 * optional timestamp. The vendor's serializer is taken lazily from the model's childSerializers
 * array, which both childSerializers and deserialize use. Decoding records each element read in a
 * bit mask passed to the model constructor, while encoding hands element writing to the model's
 * write$Self$models_new.
 */
package unnamed;

import at.syrodor.models_new.tracking.segment.WhSegmentClickIdVendor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WhSegmentVendorClickIdModelSerializer implements GeneratedKSerializer {
    public static final WhSegmentVendorClickIdModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WhSegmentVendorClickIdModelSerializer whSegmentVendorClickIdModelSerializer = new WhSegmentVendorClickIdModelSerializer();
        INSTANCE = whSegmentVendorClickIdModelSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.tracking.segment.WhSegmentVendorClickIdModel", whSegmentVendorClickIdModelSerializer, 3);
        pluginDescriptor.addElement("vendor", false);
        pluginDescriptor.addElement("id", false);
        // The true flag marks timestamp as optional, so input may leave it out; vendor and id are
        // marked required.
        pluginDescriptor.addElement("timestamp", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) WhSegmentVendorClickIdModel.childSerializers[0].getValue(), StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descr = descriptor;
        ElementDecoder input = decoder.beginStructure(descr);
        kotlin.Lazy[] serializerArr = WhSegmentVendorClickIdModel.childSerializers;
        WhSegmentClickIdVendor whSegmentClickIdVendor = null;
        String id = null;
        // Stays 0 when the input has no timestamp, and bit 4 of the mask then stays clear, so the
        // constructor can tell a missing timestamp from a real 0.
        long timestamp = 0;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descr);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The vendor read so far, null on the first read, is passed as the previous value.
                whSegmentClickIdVendor = (WhSegmentClickIdVendor) input.decodeSerializableElement(descr, 0, (DeserializationStrategy) serializerArr[0].getValue(), whSegmentClickIdVendor);
                mask |= 1;
            } else if (index == 1) {
                id = input.decodeStringElement(descr, 1);
                mask |= 2;
            } else if (index != 2) {
                // Any index other than -1, 0, 1 or 2 is reported through ThrowHelper; the null
                // return is reached only if that call returns.
                ThrowHelper.throwUnknownField(index);
                return null;
            } else {
                timestamp = input.decodeLongElement(descr, 2);
                mask |= 4;
            }
        }
        input.endStructure(descr);
        // Mask 7 means all three elements were read, while input with only vendor and id gives 3.
        return new WhSegmentVendorClickIdModel(mask, whSegmentClickIdVendor, id, timestamp, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WhSegmentVendorClickIdModel model = (WhSegmentVendorClickIdModel) value;
        model.getClass();
        SerialDescriptor descr = descriptor;
        ElementEncoder output = encoder.beginStructure(descr);
        // Which elements are written, including the optional timestamp, is decided by the model's
        // write$Self$models_new.
        WhSegmentVendorClickIdModel.write$Self$models_new(model, output, descr);
        output.endStructure(descr);
    }
}
