/*
 * A kotlinx.serialization serializer for SegmentedButtonElement under the serial name
 * "segmented-button". It describes five elements: title, prefilledValue, fieldId, required and
 * options. Their index order is shared by the descriptor, childSerializers, deserialize and
 * serialize. Decoding reads elements in whatever order the decoder reports them and builds a bit
 * mask of those it saw. That mask goes to the element's constructor together with the values.
 * Encoding writes all five elements in index order. The options list uses the element class's
 * lazily created list serializer.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FormElementSerializerB implements GeneratedKSerializer {
    /**
     * The singleton serializer, created in the static block before the descriptor that refers to
     * it.
     */
    public static final FormElementSerializerB INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        final FormElementSerializerB instance = new FormElementSerializerB();
        INSTANCE = instance;
        // The element count of 5 must match the addElement calls below and the indices used in
        // deserialize and serialize.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("segmented-button", (GeneratedKSerializer)instance, 5);
        // The second argument marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("prefilledValue", false);
        pluginGeneratedSerialDescriptor.addElement("fieldId", false);
        pluginGeneratedSerialDescriptor.addElement("required", false);
        pluginGeneratedSerialDescriptor.addElement("options", false);
        ((PluginGeneratedSerialDescriptor)pluginGeneratedSerialDescriptor).pushClassAnnotation(new DiscriminatorAnnotation("type", 1));
        descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] serializers = SegmentedButtonElement.childSerializers;
        // Index 1 is the only nullable serializer, matching prefilledValue. Index 4 reuses the
        // lazy options serializer that the element class holds.
        return new KSerializer[] { (KSerializer)StringSerializer.instance, BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.instance), (KSerializer)StringSerializer.instance, (KSerializer)BooleanSerializer.instance, (KSerializer)serializers[4].getValue() };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final StructureDecoder c = decoder.beginStructure(descriptor);
        final Lazy[] serializers = SegmentedButtonElement.childSerializers;
        // Bit i is set when element i is decoded. For example, reading only title and fieldId
        // gives 0x1 | 0x4 = 0x5.
        int seenMask = 0;
        int n = 1;
        boolean required = false;
        String title = null;
        String prefilledValue = null;
        String fieldId = null;
        List list = null;
        while (n != 0) {
            // The decoder returns -1 once no elements remain, which ends the loop.
            final int elementIndex = c.decodeElementIndex(descriptor);
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            if (elementIndex != 3) {
                                if (elementIndex != 4) {
                                    // An index outside 0 to 4 is reported as an unknown field, and
                                    // decoding stops.
                                    ThrowHelper.throwUnknownField(elementIndex);
                                    return null;
                                } else {
                                    // The previously decoded list is passed in as the old value,
                                    // so a repeated options element is decoded with it at hand.
                                    list = (List)c.decodeSerializableElement(descriptor, 4, (DeserializationStrategy)serializers[4].getValue(), list);
                                    seenMask |= 0x10;
                                }
                            } else {
                                required = c.decodeBooleanElement(descriptor, 3);
                                seenMask |= 0x8;
                            }
                        } else {
                            fieldId = c.decodeStringElement(descriptor, 2);
                            seenMask |= 0x4;
                        }
                    } else {
                        prefilledValue = (String)c.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy)StringSerializer.instance, (Object)prefilledValue);
                        seenMask |= 0x2;
                    }
                } else {
                    title = c.decodeStringElement(descriptor, 0);
                    seenMask |= 0x1;
                }
            } else {
                n = 0;
            }
        }
        // endStructure must be called after the loop so that the decoder can finish reading the
        // object.
        c.endStructure(descriptor);
        return new SegmentedButtonElement(seenMask, title, prefilledValue, fieldId, required, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FormElementSerializerB.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final SegmentedButtonElement element = (SegmentedButtonElement)o;
        element.getClass();
        final SerialDescriptor descriptor = this.getDescriptor();
        final StructureEncoder c = encoder.beginStructure(descriptor);
        final Lazy[] serializers = SegmentedButtonElement.childSerializers;
        c.encodeStringElement(descriptor, 0, element.title);
        // prefilledValue may be null, so it goes through the nullable encoder, while the other
        // strings use the plain string encoder.
        c.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy)StringSerializer.instance, (Object)element.prefilledValue);
        c.encodeStringElement(descriptor, 2, element.fieldId);
        c.encodeBooleanElement(descriptor, 3, element.required);
        c.encodeSerializableElement(descriptor, 4, (SerializationStrategy)serializers[4].getValue(), (Object)element.options);
        c.endStructure(descriptor);
    }
}
