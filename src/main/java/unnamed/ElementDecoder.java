/*
 * Declares the per-element reads of a structured decoder: each read takes the structure's
 * descriptor and the element's index, and returns one primitive, a String, a nested Decoder or a
 * deserialized object.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;

public interface ElementDecoder {
    /**
     * The inline, byte and short reads take an ArrayDescriptor while the other reads take a
     * SerialDescriptor, so an implementation must handle both descriptor types.
     */
    Decoder decodeInlineElement(ArrayDescriptor arrayDescriptor, int index);
    byte decodeByteElement(ArrayDescriptor arrayDescriptor, int index);
    char decodeCharElement(SerialDescriptor serialDescriptor, int index);
    short decodeShortElement(ArrayDescriptor arrayDescriptor, int index);

    void endStructure(SerialDescriptor serialDescriptor);

    SerializersModule getSerializersModule();

    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int index);
    String decodeStringElement(SerialDescriptor serialDescriptor, int index);

    int decodeElementIndex(SerialDescriptor serialDescriptor);
    int decodeIntElement(SerialDescriptor serialDescriptor, int index);

    /**
     * Object reads receive the element's ValueDeserializer together with previousValue, and the
     * nullable variant below takes the same four parameters.
     */
    Object decodeSerializableElement(SerialDescriptor serialDescriptor, int index, ValueDeserializer deserializer, Object previousValue);

    Object decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int index, ValueDeserializer deserializer, Object previousValue);
    float decodeFloatElement(SerialDescriptor serialDescriptor, int index);
    double decodeDoubleElement(SerialDescriptor serialDescriptor, int index);

    long decodeLongElement(SerialDescriptor serialDescriptor, int index);
}
