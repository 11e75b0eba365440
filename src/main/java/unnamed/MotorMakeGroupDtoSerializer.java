/*
 * kotlinx.serialization serializer for a make group with a label, a filter placeholder and a list
 * of makes. A static descriptor fixes the three elements at indices 0, 1 and 2. deserialize reads
 * elements in whatever order the decoder reports and records which ones arrived in a bitmask;
 * serialize always writes all three in index order. The list's serializer is read from slot 2 of
 * MotorMakeGroupDto.childSerializers in childSerializers, deserialize and serialize.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MotorMakeGroupDtoSerializer implements GeneratedSerializer {
    public static final MotorMakeGroupDtoSerializer INSTANCE = new MotorMakeGroupDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and element order must stay as they are, because the index constants
        // used below rely on them. The false flag marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.AdInsertionComponentDto.AdInsertionMotorMakeModelSelectDto.MotorMakeGroupDto", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("filterPlaceholder", false);
        pluginGeneratedSerialDescriptor.addElement("makes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element order: two string serializers, then the lazily resolved list
        // serializer.
        Lazy[] childSerializers = MotorMakeGroupDto.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, (KSerializer) childSerializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MotorMakeGroupDtoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = MotorMakeGroupDto.childSerializers;
        boolean decoding = true;
        // Bit 1 marks label, bit 2 filterPlaceholder and bit 4 makes. A payload without
        // filterPlaceholder ends with 5, and a full one with 7.
        int seenFields = 0;
        String label = null;
        String filterPlaceholder = null;
        List makes = null;
        while (decoding) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    label = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    filterPlaceholder = compositeDecoder.decodeStringElement(descriptor, 1);
                    seenFields |= 2;
                } else {
                    // An index outside 0..2 goes to SerializationErrors.throwUnknownField; null is
                    // returned only if that call comes back.
                    if (index != 2) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    // The current makes value is passed as the previous value, so a repeated key
                    // gives the decoder the list decoded earlier.
                    makes = (List) compositeDecoder.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), makes);
                    seenFields |= 4;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Fields that never arrived are passed as null, along with the bitmask.
        return new MotorMakeGroupDto(seenFields, label, filterPlaceholder, makes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MotorMakeGroupDto motorMakeGroupDto = (MotorMakeGroupDto) obj;
        SerialDescriptor descriptor = MotorMakeGroupDtoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = MotorMakeGroupDto.childSerializers;
        compositeEncoder.encodeStringElement(descriptor, 0, motorMakeGroupDto.label);
        compositeEncoder.encodeStringElement(descriptor, 1, motorMakeGroupDto.filterPlaceholder);
        // All three elements are written unconditionally, in index order.
        compositeEncoder.encodeSerializableElement(descriptor, 2, (SerializationStrategy) childSerializers[2].getValue(), motorMakeGroupDto.makes);
        compositeEncoder.endStructure(descriptor);
    }
}
