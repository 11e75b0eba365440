/*
 * Contract for writing the elements of one structure, one call per element, each addressed by the
 * structure's descriptor and the element's index, and closed by endStructure.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface ElementEncoder
{
    void encodeBooleanElement(final SerialDescriptor descriptor, final int index, final boolean value);

    /**
     * The byte, inline and short element methods take an ArrayDescriptor rather than a
     * SerialDescriptor, so callers need that narrower type for these three.
     */
    void encodeByteElement(final ArrayDescriptor descriptor, final int index, final byte value);

    void encodeCharElement(final SerialDescriptor descriptor, final int index, final char value);

    void encodeDoubleElement(final SerialDescriptor descriptor, final int index, final double value);

    void encodeFloatElement(final SerialDescriptor descriptor, final int index, final float value);

    Encoder encodeInlineElement(final ArrayDescriptor descriptor, final int index);

    /**
     * Parameter order differs from the other methods: index and value come first, and the
     * descriptor comes last.
     */
    void encodeIntElement(final int index, final int value, final SerialDescriptor descriptor);

    void encodeLongElement(final SerialDescriptor descriptor, final int index, final long value);

    /**
     * The nullable variant accepts a null value; encodeSerializableElement below takes the same
     * arguments for values that are not null.
     */
    void encodeNullableSerializableElement(final SerialDescriptor descriptor, final int index, final SerializationStrategy serializer, final Object value);

    void encodeSerializableElement(final SerialDescriptor descriptor, final int index, final SerializationStrategy serializer, final Object value);

    void encodeShortElement(final ArrayDescriptor descriptor, final int index, final short value);

    void encodeStringElement(final SerialDescriptor descriptor, final int index, final String value);

    void endStructure(final SerialDescriptor descriptor);

    /**
     * Implementations that do not override this encode every element, including those that hold
     * default values.
     */
    default boolean shouldEncodeElementDefault(final SerialDescriptor descriptor) {
        return true;
    }
}
