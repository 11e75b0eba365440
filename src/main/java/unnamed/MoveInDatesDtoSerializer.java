/*
 * Converts MoveInDatesDto to and from the structured form named
 * "at.syrodor.dto.tenantprofile.MoveInDatesDto", which has four elements. earliest and latest are
 * nullable strings, each followed by a nullable Boolean flag, earliestUnlimited and
 * latestUnlimited. All four are added as non-optional, and serialize writes each of them every
 * time, including null values. deserialize records which elements arrived in a bit mask, which
 * goes to the DTO constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MoveInDatesDtoSerializer implements GeneratedKSerializer {
    public static final MoveInDatesDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MoveInDatesDtoSerializer moveInDatesDtoSerializer = new MoveInDatesDtoSerializer();
        INSTANCE = moveInDatesDtoSerializer;
        // The count of 4 must match the addElement calls. Element indices 0 to 3 follow their
        // order, and the methods below use them unchanged.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.tenantprofile.MoveInDatesDto", moveInDatesDtoSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("earliest", false);
        pluginGeneratedSerialDescriptor.addElement("earliestUnlimited", false);
        pluginGeneratedSerialDescriptor.addElement("latest", false);
        pluginGeneratedSerialDescriptor.addElement("latestUnlimited", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each child is wrapped with getNullable, so every slot of the array accepts null. The
        // array order must match the element indices.
        KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.instance;
        return new KSerializer[]{nullableStringSerializer, BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        // Bits 1, 2, 4 and 8 mark elements 0 to 3 as read. Input holding only earliest and
        // latestUnlimited leaves the mask at 1 + 8 = 9 and the other two fields null.
        int mask = 0;
        boolean decoding = true;
        String earliest = null;
        Boolean earliestUnlimited = null;
        String latest = null;
        Boolean latestUnlimited = null;
        while (decoding) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The value already held is passed back in, and it is null on the first read of
                // this element. The nullable call lets an explicit null be decoded.
                earliest = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, earliest);
                mask |= 1;
            } else if (index == 1) {
                earliestUnlimited = (Boolean) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.instance, earliestUnlimited);
                mask |= 2;
            } else if (index == 2) {
                latest = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, latest);
                mask |= 4;
            } else {
                // Any index other than -1 and 0 to 3 goes to ThrowHelper.unknownElement, and no
                // DTO is built.
                if (index != 3) {
                    ThrowHelper.unknownElement(index);
                    return null;
                }
                latestUnlimited = (Boolean) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.instance, latestUnlimited);
                mask |= 8;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new MoveInDatesDto(mask, earliest, earliestUnlimited, latest, latestUnlimited);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MoveInDatesDto moveInDatesDto = (MoveInDatesDto) obj;
        // getClass() throws NullPointerException on a null argument before anything is written.
        moveInDatesDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        // One StringSerializer and one BooleanSerializer serve both the date pair and the flag
        // pair. The nullable encode calls let null fields be written.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, moveInDatesDto.earliest);
        BooleanSerializer booleanSerializer = BooleanSerializer.instance;
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, booleanSerializer, moveInDatesDto.earliestUnlimited);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, moveInDatesDto.latest);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, booleanSerializer, moveInDatesDto.latestUnlimited);
        elementEncoder.endStructure(serialDescriptor);
    }
}
