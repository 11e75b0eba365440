/*
 * kotlinx.serialization serializer for RatingDto with four nullable elements: ratingLabel, stars,
 * contextNote and accessibilityLabel. One shared INSTANCE and a static descriptor serve every
 * call. Text elements use TextSerializer. stars uses the serializer fetched through getValue from
 * index 1 of RatingDto.childSerializers. serialize writes all four elements in index order.
 * deserialize accepts elements in whatever order the decoder reports them and records which ones
 * it saw in a bit mask passed to RatingDto.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RatingDtoSerializer implements GeneratedKSerializer {
    public static final RatingDtoSerializer INSTANCE = new RatingDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is already assigned here because its initializer comes first in static order.
        // The count 4 matches the four element names listed below, and their order fixes indices 0
        // to 3, which serialize and deserialize both rely on.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.widget.RatingDto", INSTANCE, 4);
        generatedDescriptor.k("ratingLabel", false);
        generatedDescriptor.k("stars", false);
        generatedDescriptor.k("contextNote", false);
        generatedDescriptor.k("accessibilityLabel", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.g[] lazySerializers = RatingDto.childSerializers;
        TextSerializer textSerializer = TextSerializer.INSTANCE;
        // Every child serializer is wrapped with getNullable, so each element may be null. The
        // array order must match descriptor indices 0 to 3.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(textSerializer), BuiltinSerializersKt.getNullable(((KSerializer)lazySerializers[1].getValue())), BuiltinSerializersKt.getNullable(textSerializer), BuiltinSerializersKt.getNullable(textSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean running;
        String ratingLabel = null;
        SerialDescriptor descriptor = RatingDtoSerializer.descriptor;
        CompositeReader reader = decoder.c(descriptor);
        kotlin.g[] lazySerializers = RatingDto.childSerializers;
        List stars = null;
        String contextNote = null;
        String accessibilityLabel = null;
        // Bit i is set when element i is read. For example, input with only ratingLabel and
        // contextNote gives 1 | 4 = 5.
        int mask = 0;
        running = true;
        while(running) {
            int index = reader.decodeElementIndex(descriptor);
            switch(index) {
                // -1 is the decoder's signal that no elements remain, and it ends the loop.
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    // The current value is passed in as the previous value, so if an index
                    // repeats, the last occurrence read is the one kept.
                    ratingLabel = (String)reader.decodeNullableSerializableElement(descriptor, 0, TextSerializer.INSTANCE, ratingLabel);
                    mask |= 1;
                    break;
                }
                case 1: {
                    stars = (List)reader.decodeNullableSerializableElement(descriptor, 1, ((DecodingStrategy)lazySerializers[1].getValue()), stars);
                    mask |= 2;
                    break;
                }
                case 2: {
                    contextNote = (String)reader.decodeNullableSerializableElement(descriptor, 2, TextSerializer.INSTANCE, contextNote);
                    mask |= 4;
                    break;
                }
                case 3: {
                    accessibilityLabel = (String)reader.decodeNullableSerializableElement(descriptor, 3, TextSerializer.INSTANCE, accessibilityLabel);
                    mask |= 8;
                    break;
                }
                // Any index outside 0 to 3 goes to throwUnknownField, and deserialization stops
                // without building a RatingDto.
                default: {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            }
        }
        // The structure is closed with the same descriptor used to begin reading, and only after
        // the loop has consumed every element.
        reader.endStructure(descriptor);
        return new RatingDto(mask, ratingLabel, stars, contextNote, accessibilityLabel);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RatingDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        RatingDto ratingDto = (RatingDto)object;
        SerialDescriptor descriptor = RatingDtoSerializer.descriptor;
        // All four elements are written, null or not, in index order, using the same serializer
        // for each index as childSerializers reports.
        CompositeWriter writer = encoder.c(descriptor);
        kotlin.g[] lazySerializers = RatingDto.childSerializers;
        TextSerializer textSerializer = TextSerializer.INSTANCE;
        writer.encodeNullableSerializableElement(descriptor, 0, textSerializer, ratingDto.ratingLabel);
        writer.encodeNullableSerializableElement(descriptor, 1, ((EncodingStrategy)lazySerializers[1].getValue()), ratingDto.stars);
        writer.encodeNullableSerializableElement(descriptor, 2, textSerializer, ratingDto.contextNote);
        writer.encodeNullableSerializableElement(descriptor, 3, textSerializer, ratingDto.accessibilityLabel);
        writer.endStructure(descriptor);
    }
}
