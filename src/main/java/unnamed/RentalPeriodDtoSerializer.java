/*
 * Encodes and decodes RentalPeriodDto with kotlinx.serialization as a structure of two ints:
 * minimum at index 0 and maximum at index 1. The static block creates one shared INSTANCE and the
 * descriptor that every method uses. serialize writes both fields in index order. deserialize
 * reads element indexes until the decoder reports -1, collecting the values and a bitmask of the
 * fields it has seen, then passes all three to the RentalPeriodDto constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RentalPeriodDtoSerializer implements GeneratedSerializer<RentalPeriodDto> {
    public static final RentalPeriodDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RentalPeriodDtoSerializer rentalPeriodDtoSerializer = new RentalPeriodDtoSerializer();
        INSTANCE = rentalPeriodDtoSerializer;
        // The element count of 2 must match the number of addElement() calls below; their order defines the
        // element indexes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.tenantprofile.RentalPeriodDto", rentalPeriodDtoSerializer, 2);
        // false marks the element as not optional; both elements are required in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("minimum", false);
        pluginGeneratedSerialDescriptor.addElement("maximum", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer intSerializer = IntSerializer.INSTANCE;
        // There is one IntSerializer per element, in descriptor index order.
        return new KSerializer[]{intSerializer, intSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // RentalPeriodDto has no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public final RentalPeriodDto deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Every element read goes through this CompositeDecoder, and it must be closed with
        // endStructure after the loop.
        CompositeDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit 0 is set when minimum is read and bit 1 when maximum is read. Input with only
        // maximum gives 2, and input with both gives 3.
        int seenFields = 0;
        // A field that was never read stays 0 when it reaches the constructor; its missing bit
        // shows the absence.
        int maximum = 0;
        int minimum = 0;
        while (decoding) {
            int elementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure; indexes may arrive in
            // any order.
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                minimum = elementDecoder.decodeIntElement(serialDescriptor, 0);
                seenFields |= 1;
            } else {
                if (elementIndex != 1) {
                    // An index outside 0 and 1 throws UnknownFieldException and stops decoding.
                    throw new UnknownFieldException(elementIndex);
                }
                maximum = elementDecoder.decodeIntElement(serialDescriptor, 1);
                seenFields |= 2;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // The mask goes first so that the constructor can tell which values were present.
        return new RentalPeriodDto(seenFields, minimum, maximum);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, RentalPeriodDto rentalPeriodDto) {
        // getClass() throws NullPointerException for a null value before the structure is begun.
        rentalPeriodDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        // Elements are written under the same indexes that deserialize expects: 0 for minimum and
        // 1 for maximum.
        elementEncoder.encodeIntElement(serialDescriptor, 0, rentalPeriodDto.minimum);
        elementEncoder.encodeIntElement(serialDescriptor, 1, rentalPeriodDto.maximum);
        elementEncoder.endStructure(serialDescriptor);
    }
}
