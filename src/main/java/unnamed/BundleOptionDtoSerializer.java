/*
 * Describes BundleOptionDto to kotlinx.serialization as two required elements, title at index 0
 * and pricing at index 1, and converts instances to and from that shape. The shared descriptor is
 * built once in the static block. deserialize reads elements in whatever order the decoder reports
 * them and records each one it sees. serialize always writes title first and then pricing. The
 * pricing element uses the serializer held in slot 1 of BundleOptionDto.childSerializers.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for [BundleOptionDto] with the elements title and pricing.
 */
public final class BundleOptionDtoSerializer implements PluginSerializer {
    /**
     * Shared instance, created before the static block runs so the descriptor can refer to it.
     */
    public static final BundleOptionDtoSerializer INSTANCE = new BundleOptionDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.BundleOptionDto", INSTANCE, 2);
        // The false flag marks the element as not optional, so both elements are expected in the
        // input.
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("pricing", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] lazies = BundleOptionDto.childSerializers;
        // Slot 1 is resolved only when this method is called, and a plain string serializer is
        // used for title.
        return new KSerializer[]{StringFieldSerializer.INSTANCE, (KSerializer) lazies[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        kotlin.Lazy[] lazies = BundleOptionDto.childSerializers;
        String title = null;
        List pricing = null;
        // Bit mask of the elements read: bit 1 is title and bit 2 is pricing, so reading both
        // gives 3. The mask goes to the BundleOptionDto constructor together with the values.
        int seen = 0;

        while (true) {
            // An index of -1 ends the structure, and only then is the object built.
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 goes to the helper, and the return after it
                        // runs only if the helper returns.
                        ThrowHelper.throwUnknownField(index);
                        return null;
                    }

                    // Any pricing value already decoded is passed in as the previous value for
                    // this element.
                    pricing = (List) elementDecoder.decodeSerializableElement(serialDescriptor, 1, (DecodingStrategy) lazies[1].getValue(), pricing);
                    seen |= 2;
                } else {
                    title = elementDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                elementDecoder.endStructure(serialDescriptor);
                return new BundleOptionDto(seen, title, pricing);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BundleOptionDto dto = (BundleOptionDto) value;
        // Dereferences the value, so a null argument fails with a NullPointerException before
        // anything is encoded.
        dto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        kotlin.Lazy[] lazies = BundleOptionDto.childSerializers;
        elementEncoder.encodeStringElement(serialDescriptor, 0, dto.title);
        elementEncoder.encodeSerializableElement(serialDescriptor, 1, (EncodingStrategy) lazies[1].getValue(), dto.pricing);
        elementEncoder.endStructure(serialDescriptor);
    }
}
