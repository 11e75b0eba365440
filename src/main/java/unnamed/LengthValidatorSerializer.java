/*
 * Serializes and deserializes LengthDto under the serial name "length" with kotlinx.serialization,
 * using four nullable elements: min, max, minLengthErrorMessage and maxLengthErrorMessage. One
 * descriptor is built once in the static block and shared by every call. Element indices 0 to 3
 * must agree across the descriptor, childSerializers, the decode loop and serialize. Decoding
 * accepts elements in any order and records which ones arrived in a bitmask handed to LengthDto.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LengthValidatorSerializer implements GeneratedKSerializer {
    public static final LengthValidatorSerializer instance = new LengthValidatorSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 4 must equal the number of addElement calls below; each element is
        // added with its optional flag set to false.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("length", instance, 4);
        pluginDescriptor.addElement("min", false);
        pluginDescriptor.addElement("max", false);
        pluginDescriptor.addElement("minLengthErrorMessage", false);
        pluginDescriptor.addElement("maxLengthErrorMessage", false);
        pluginDescriptor.l(new DiscriminatorAnnotation("name", 1));
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable serializer per element, in index order: two for Int, then two for String.
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        final KSerializer minSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        final KSerializer maxSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[] {
                minSerializer,
                maxSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = LengthValidatorSerializer.descriptor;
        final ElementDecoder c = decoder.c(descriptor);
        boolean readMore = true;
        // Bit 0 marks min, bit 1 max, bit 2 minMessage and bit 3 maxMessage; input holding only
        // max and minLengthErrorMessage ends with 2 | 4 = 6.
        int seenMask = 0;
        Integer min = null;
        Integer max = null;
        String minMessage = null;
        String maxMessage = null;
        while (readMore) {
            // A return of -1 means the decoder has no more elements, which ends the loop.
            final int decodeElementIndex = c.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                readMore = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed in as the previous value for this element.
                min = (Integer) c.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, min);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                max = (Integer) c.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, max);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                minMessage = (String) c.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, minMessage);
                seenMask |= 4;
            } else if (decodeElementIndex == 3) {
                maxMessage = (String) c.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, maxMessage);
                seenMask |= 8;
            } else {
                // Any index outside 0 to 3 goes to throwUnknownField; the null return then ends
                // the method without building a LengthDto.
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        // The structure is closed only after the loop has finished, and before the result is
        // built.
        c.endStructure(descriptor);
        return new LengthDto(seenMask, min, max, minMessage, maxMessage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final LengthDto lengthDto = (LengthDto) o;
        // A null argument fails here with NullPointerException, before anything is written.
        lengthDto.getClass();
        final SerialDescriptor descriptor = LengthValidatorSerializer.descriptor;
        final ElementEncoder c = encoder.c(descriptor);
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        // All four elements are written on every call, nulls included, in index order 0 to 3.
        c.encodeNullableSerializableElement(descriptor, 0, intSerializer, lengthDto.min);
        c.encodeNullableSerializableElement(descriptor, 1, intSerializer, lengthDto.max);
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        c.encodeNullableSerializableElement(descriptor, 2, stringSerializer, lengthDto.minLengthErrorMessage);
        c.encodeNullableSerializableElement(descriptor, 3, stringSerializer, lengthDto.maxLengthErrorMessage);
        c.endStructure(descriptor);
    }
}
