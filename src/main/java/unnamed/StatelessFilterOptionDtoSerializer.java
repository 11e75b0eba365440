/*
 * Converts StatelessFilterOptionDto to and from kotlinx.serialization formats through one shared
 * instance. The descriptor fixes four element indices (value, label, hitsLabel, image), and
 * childSerializers, deserialize and serialize all rely on that order. deserialize accepts elements
 * in input order and records each decoded index in a bit mask that goes to the DTO constructor.
 * serialize reads the DTO's getters and writes all four elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StatelessFilterOptionDtoSerializer implements GeneratedKSerializer {
    public static final StatelessFilterOptionDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StatelessFilterOptionDtoSerializer serializer = new StatelessFilterOptionDtoSerializer();
        INSTANCE = serializer;
        // The count of 4 must equal the number of addElement calls below; false marks each element
        // as not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.filter.filters.StatelessFilterOptionDto", serializer, 4);
        pluginDescriptor.addElement("value", false);
        pluginDescriptor.addElement("label", false);
        pluginDescriptor.addElement("hitsLabel", false);
        pluginDescriptor.addElement("image", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor indices; hitsLabel and image are wrapped as nullable,
        // and value and label are not.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(FilterOptionImageDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading = true;
        SerialDescriptor serialDescriptor = StatelessFilterOptionDtoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Each local stays null until its element arrives; the mask, not the null, tells the
        // constructor whether the element was present.
        FilterOptionImageDto image = null;
        String value = null;
        String label = null;
        String hitsLabel = null;
        // Bit n is set when element n is decoded; for example, input with value, label and image
        // gives 1 | 2 | 8 = 11.
        int seenMask = 0;
        while(reading) {
            // Indices arrive in input order, and -1 means the decoder has reached the end of the
            // structure.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    value = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    label = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    hitsLabel = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, hitsLabel);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    // An explicit null image still sets bit value 8, so the mask records presence
                    // rather than a non-null value.
                    image = (FilterOptionImageDto)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, FilterOptionImageDtoSerializer.INSTANCE, image);
                    seenMask |= 8;
                    break;
                }
                default: {
                    // Any index outside 0 to 3 goes to throwUnknownIndex; the return after it is
                    // reached only if that call returns normally.
                    SerializerErrors.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        // The structure is closed before the DTO is built, so the decoder finishes the object
        // before the constructor runs.
        compositeDecoder.endStructure(serialDescriptor);
        return new StatelessFilterOptionDto(seenMask, value, label, hitsLabel, image);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return StatelessFilterOptionDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        StatelessFilterOptionDto option = (StatelessFilterOptionDto)object;
        SerialDescriptor serialDescriptor = StatelessFilterOptionDtoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Writes elements 0 to 3 in order; hitsLabel and image use the nullable path because
        // either may be null.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, option.getValue());
        compositeEncoder.encodeStringElement(serialDescriptor, 1, option.getLabel());
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, option.getHitsLabel());
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, FilterOptionImageDtoSerializer.INSTANCE, option.getImage());
        compositeEncoder.endStructure(serialDescriptor);
    }
}
