/*
 * Serializer for a structure of four required strings (placeholder, emptyStateTitle,
 * emptyStateBody, emptyStateButtonLabel), held as a single shared instance. The static block
 * builds the descriptor, and its element order fixes indices 0 to 3, which childSerializers,
 * deserialize and serialize all rely on. Decoding accepts elements in any order and records which
 * ones arrived in a bitmask handed to FilterDto. Encoding always writes all four in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FilterSerializer implements GeneratedKSerializer {
    public static final FilterSerializer instance;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return ViewUtils2.EMPTY_SERIALIZERS;
    }

    static {
        // Assigned before the descriptor is built, since the descriptor constructor is given
        // instance.
        instance = new FilterSerializer();
        {
            // The count 4 has to match the number of elements registered below.
            PluginGeneratedSerialDescriptor pgsd = new PluginGeneratedSerialDescriptor("at.syrodor.aza_new.selection.multi.AdInsertionMultiSelectArguments.Filter", instance, 4);
            PluginGeneratedSerialDescriptor c = (PluginGeneratedSerialDescriptor) pgsd;
            c.k("placeholder", false);
            c.k("emptyStateTitle", false);
            c.k("emptyStateBody", false);
            c.k("emptyStateButtonLabel", false);
            descriptor = (SerialDescriptor) c;
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer per element, in the same index order as the descriptor.
        KSerializer strSer = StringSerializer.instance;
        return new KSerializer[]{strSer, strSer, strSer, strSer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descr;
        ElementDecoder elemDec;
        int index;
        int bitmask;
        boolean running;
        String s1;
        String s2;
        String s3;

        descr = (SerialDescriptor) descriptor;
        elemDec = decoder.c(descr);
        // Bit i is set when element i is read; for example, input with only placeholder and
        // emptyStateBody yields 0b0101, which is 5.
        bitmask = 0;
        running = true;
        s1 = null;
        s2 = null;
        s3 = null;
        String s4 = null;
        for (;;) {
            if (!running) {
                break;
            }
            index = elemDec.decodeElementIndex(descr);
            switch (index) {
                // -1 is the decoder's end-of-structure signal and stops the loop.
                case -1:
                    running = false;
                    break;
                case 0:
                    s1 = elemDec.decodeStringElement(descr, 0);
                    bitmask |= 0b0001; // 1
                    break;
                case 1:
                    s2 = elemDec.decodeStringElement(descr, 1);
                    bitmask |= 0b0010; // 2
                    break;
                case 2:
                    s3 = elemDec.decodeStringElement(descr, 2);
                    bitmask |= 0b0100; // 4
                    break;
                case 3:
                    s4 = elemDec.decodeStringElement(descr, 3);
                    bitmask |= 0b1000; // 8
                    break;
                default:
                    // Any index outside 0 to 3 is passed to throwUnknownField.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        elemDec.endStructure(descr);
        return new FilterDto(bitmask, s1, s2, s3, s4);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FilterDto dto;
        SerialDescriptor descr;
        ElementEncoder elemEnc;

        dto = (FilterDto) value;
        descr = (SerialDescriptor) descriptor;
        elemEnc = encoder.c(descr);
        elemEnc.encodeStringElement(descr, 0, dto.placeholder);
        elemEnc.encodeStringElement(descr, 1, dto.emptyStateTitle);
        elemEnc.encodeStringElement(descr, 2, dto.emptyStateBody);
        elemEnc.encodeStringElement(descr, 3, dto.emptyStateButtonLabel);
        elemEnc.endStructure(descr);
    }
}
