/*
 * Reads and writes CharSequenceArrayValue with kotlinx.serialization as a structure with one
 * element, "value", which holds a String array. In both directions the element serializer is
 * fetched lazily from CharSequenceArrayValue.childSerializers[0]. The static block builds the
 * descriptor and the single shared INSTANCE. Decoding loops over element indices until the end
 * marker arrives, while serializing always writes the one element.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CharSequenceArraySerializer2 implements GeneratedKSerializer {
    public static final CharSequenceArraySerializer2 INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {
                (KSerializer) CharSequenceArrayValue.childSerializers[0].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CharSequenceArraySerializer2.descriptor;
        ElementDecoder structDecoder = decoder.beginStructure(descriptor);
        kotlin.g[] alphabet = CharSequenceArrayValue.childSerializers;
        boolean shouldDecode = true;
        int seen = 0;
        String[] value = null;
        // The loop runs until decodeElementIndex returns -1. Index 0 may come more than once, and
        // each later read is handed the previous value.
        while (shouldDecode) {
            int index = structDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                shouldDecode = false;
            } else if (index == 0) {
                value = (String[]) structDecoder.decodeSerializableElement(descriptor, 0, (yo3) alphabet[0].getValue(), value);
                // seen records whether element 0 was read and goes to the constructor with value;
                // value stays null if the element never came.
                seen = 1;
            } else {
                // Any index other than -1 or 0 is passed to throwUnknownField, and the return only
                // comes after that call.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        // endStructure is reached only when the loop ends through the -1 marker.
        structDecoder.endStructure(descriptor);
        return new CharSequenceArrayValue(value, seen);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CharSequenceArrayValue obj = (CharSequenceArrayValue) value;
        SerialDescriptor descriptor = CharSequenceArraySerializer2.descriptor;
        ElementEncoder structEncoder = encoder.beginStructure(descriptor);
        structEncoder.encodeSerializableElement(descriptor, 0, (s3c) CharSequenceArrayValue.childSerializers[0].getValue(), obj.value);
        structEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ViewUtils2.EMPTY_SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        CharSequenceArraySerializer2 this_ = new CharSequenceArraySerializer2();
        INSTANCE = this_;
        // The serial name and the element count of 1 must agree with the single element added
        // below.
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.CharSequenceArrayValue", this_, 1);
        // The false argument marks "value" as a required element.
        descriptor1.addElement("value", false);
        descriptor = descriptor1;
    }
}
