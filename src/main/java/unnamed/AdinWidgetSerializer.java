/*
 * Converts AdInsertionWidgetDto to and from kotlinx.serialization formats under the serial name
 * "AdinWidget", with three elements: adinComponentType, content and dependenciesTo. The static
 * descriptor, childSerializers and both directions use the same index order 0, 1, 2. The
 * serializers for indexes 1 and 2 come from the lazy array AdInsertionWidgetDto.childSerializers.
 * Decoding records which elements arrived in a bit mask that goes to the DTO constructor. Encoding
 * always writes the first two elements and writes the third only when it is non-null or the format
 * asks for defaults.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdinWidgetSerializer implements GeneratedKSerializer {

    public static final AdinWidgetSerializer INSTANCE = new AdinWidgetSerializer();
    private static final SerialDescriptor descriptor;

    static {
        AdinWidgetSerializer serializer = INSTANCE;
        // The element count 3 must match the number of addElement calls below and the size of the
        // array that childSerializers returns.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("AdinWidget", serializer, 3);
        pluginDescriptor.addElement("adinComponentType", false);
        pluginDescriptor.addElement("content", false);
        // The true flag marks dependenciesTo as optional, so input without it still decodes and
        // serialize may leave it out; the first two elements are marked required.
        pluginDescriptor.addElement("dependenciesTo", true);
        pluginDescriptor.l(new ArrayAnnotationsFactory(1));
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // serializers from companion
        kotlin.Lazy[] dtoSerializers = AdInsertionWidgetDto.childSerializers;
        // Both object elements are wrapped as nullable, so a null content or dependenciesTo can be
        // read and written; the string at index 0 is not wrapped.
        KSerializer serializer1 = BuiltinSerializersKt.getNullable((KSerializer) dtoSerializers[1].getValue());
        KSerializer serializer2 = BuiltinSerializersKt.getNullable((KSerializer) dtoSerializers[2].getValue());
        KSerializer[] serializers = {StringSerializer.INSTANCE, serializer1, serializer2};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AdinWidgetSerializer.descriptor;
        ElementDecoder input = decoder.beginStructure(descriptor);
        kotlin.Lazy[] decoders = AdInsertionWidgetDto.childSerializers;
        int index;
        // Each decoded element sets one bit: 1 for adinComponentType, 2 for content, 4 for
        // dependenciesTo. For input holding only the first two, the mask ends as 1 | 2 = 3 and
        // dependenciesTo stays null.
        int fieldBit = 0;
        int stopField = 1;
        String adinComponentType = null;
        FeatureWidget content = null;
        List dependenciesTo = null;
        // Reads elements in whatever order the decoder reports them, until it returns -1, which
        // ends the structure.
        while (stopField != 0) {
            index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            DeserializationStrategy deserializer = (DeserializationStrategy) decoders[2].getValue();
                            // The value read so far is passed as the previous value, so the
                            // decoder can build on it if the element appears more than once.
                            dependenciesTo = (List) input.decodeNullableSerializableElement(descriptor, 2, deserializer, dependenciesTo);
                            fieldBit |= 4;
                        } else {
                            // An index outside 0..2 goes to ThrowHelper.throwUnknownField; the
                            // null return is reached only if that call returns.
                            ThrowHelper.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        DeserializationStrategy deserializer = (DeserializationStrategy) decoders[1].getValue();
                        content = (FeatureWidget) input.decodeNullableSerializableElement(descriptor, 1, deserializer, content);
                        fieldBit |= 2;
                    }
                } else {
                    adinComponentType = input.decodeStringElement(descriptor, 0);
                    fieldBit |= 1;
                }
            } else {
                stopField = 0;
            }
        }

        // endStructure runs only after the loop has seen -1, and before the DTO is built from the
        // collected values and the mask.
        input.endStructure(descriptor);
        int mask = fieldBit;
        AdInsertionWidgetDto result = new AdInsertionWidgetDto(mask, adinComponentType, content, dependenciesTo);
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SerialDescriptor descriptor = AdinWidgetSerializer.descriptor;
        AdInsertionWidgetDto outer = (AdInsertionWidgetDto) value;
        // Calling getClass throws NullPointerException when value is null, before anything is
        // written to the encoder.
        outer.getClass();
        ElementEncoder output = encoder.beginStructure(descriptor);

        // required property, always written
        String adinComponentType = outer.adinComponentType;
        output.encodeStringElement(descriptor, 0, adinComponentType);

        // dependenciesTo is read up front because it decides below whether element 2 is written at
        // all.
        List dependenciesTo = outer.dependenciesTo;
        kotlin.Lazy[] serializers = AdInsertionWidgetDto.childSerializers;
        SerializationStrategy serializer = (SerializationStrategy) serializers[1].getValue();
        FeatureWidget content = outer.content;
        // required but nullable property, always written
        output.encodeNullableSerializableElement(descriptor, 1, serializer, content);

        // optional property, written only when needed
        if (output.shouldEncodeElementDefault(descriptor, 2) || dependenciesTo != null) {
            serializers = AdInsertionWidgetDto.childSerializers;
            SerializationStrategy serializer2 = (SerializationStrategy) serializers[2].getValue();
            output.encodeNullableSerializableElement(descriptor, 2, serializer2, dependenciesTo);
        }

        output.endStructure(descriptor);
    }
}
