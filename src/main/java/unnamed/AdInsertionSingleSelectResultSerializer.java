/*
 * Converts AdInsertionSingleSelectResult to and from kotlinx.serialization's structured form as
 * three required elements: fieldKey and value as strings, dismissBottomSheets as a boolean. One
 * descriptor, built once in the static initializer, fixes each element's name and index.
 * childSerializers, deserialize and serialize all depend on that index order 0, 1, 2. deserialize
 * records each element it reads as a bit in a mask and passes the mask with the values to the
 * result's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AdInsertionSingleSelectResultSerializer implements GeneratedSerializer<AdInsertionSingleSelectResult> {

    /**
     * Declared before the static block, so INSTANCE already exists when the descriptor is built
     * and given it as its owner.
     */
    public static final AdInsertionSingleSelectResultSerializer INSTANCE = new AdInsertionSingleSelectResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The false flag on each addElement marks the element as not optional, so all three are
        // required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.aza_new.selection.single.AdInsertionSingleSelectResult", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("fieldKey", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        pluginGeneratedSerialDescriptor.addElement("dismissBottomSheets", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot positions must match the descriptor indexes: two string serializers, then the
        // boolean one.
        KSerializer[] kSerializerArr = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = BooleanSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public final AdInsertionSingleSelectResult deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AdInsertionSingleSelectResultSerializer.descriptor;
        CompositeDecoder elementDecoder = decoder.beginStructure(descriptor);
        // The loop keeps running while this is true and ends once the decoder returns -1 for "no
        // more elements".
        boolean done = true;
        // Bit 1 means fieldKey was read, bit 2 means value, and bit 4 means dismissBottomSheets.
        // For example, input holding only fieldKey and value leaves the mask at 3.
        int mask0 = 0;
        boolean dismissBottomSheets = false;
        String fieldKey = null;
        String value = null;
        while (done) {
            int elementIndex = elementDecoder.decodeElementIndex(descriptor);
            if (elementIndex == -1) {
                done = false;
            }
            else if (elementIndex == 0) {
                fieldKey = elementDecoder.decodeStringElement(descriptor, 0);
                mask0 = mask0 | 1;
            }
            else if (elementIndex == 1) {
                value = elementDecoder.decodeStringElement(descriptor, 1);
                mask0 = mask0 | 2;
            }
            else if (elementIndex == 2) {
                dismissBottomSheets = elementDecoder.decodeBooleanElement(descriptor, 2);
                mask0 = mask0 | 4;
            }
            else {
                // Any index outside 0..2 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(elementIndex);
            }
        }
        // The structure is closed only after the loop ends and before the object is built.
        elementDecoder.endStructure(descriptor);
        // The constructor takes the mask, then fieldKey, dismissBottomSheets and value. This order
        // differs from the element order.
        return new AdInsertionSingleSelectResult(mask0, fieldKey, dismissBottomSheets, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AdInsertionSingleSelectResultSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, AdInsertionSingleSelectResult result) {
        SerialDescriptor descriptor = AdInsertionSingleSelectResultSerializer.descriptor;
        CompositeEncoder elementEncoder = encoder.beginStructure(descriptor);
        // All three elements are written every time, in index order, from the result's getters.
        elementEncoder.encodeStringElement(descriptor, 0, result.getFieldKey());
        elementEncoder.encodeStringElement(descriptor, 1, result.getValue());
        elementEncoder.encodeBooleanElement(descriptor, 2, result.getDismissBottomSheets());
        elementEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the array is empty.
        return new KSerializer[0];
    }
}
