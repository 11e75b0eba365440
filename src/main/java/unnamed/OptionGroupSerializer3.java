/*
 * Converts an OptionGroup3 to and from a kotlinx.serialization structure with three required
 * elements: label, options and excludeInSearch. The options list serializer comes from slot 1 of
 * OptionGroup3's cached serializer array, so that slot must stay aligned with element 1.
 * deserialize records each element read in a bit mask and hands it to the constructor. serialize
 * writes all three elements in index order.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OptionGroupSerializer3 implements GeneratedKSerializer {

    public static final OptionGroupSerializer3 INSTANCE = new OptionGroupSerializer3();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.aza_new.selection.single.AdInsertionSingleSelectArguments.OptionGroup", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("options", false);
        pluginGeneratedSerialDescriptor.addElement("excludeInSearch", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] lazySerializers = OptionGroup3.$cachedSerializer$delegate;
        // The array order is the element order: a nullable string for label, the cached list
        // serializer, then a boolean.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) lazySerializers[1].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = OptionGroup3.$cachedSerializer$delegate;
        List list = null;
        String str = null;
        // When excludeInSearch is missing from the input, it stays false and bit 4 stays clear in
        // i.
        boolean excludeInSearch = false;
        int i = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                // i2 holds the index of the options element and selects both the descriptor slot
                // and the lazy serializer slot.
                int i2 = 1;
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            ThrowHelper.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        excludeInSearch = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                        i |= 4;
                    } else {
                        // The earlier list is passed as the previous value, so a repeated options
                        // key is decoded with it available.
                        list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, i2, (DeserializationStrategy) lazySerializers[i2].getValue(), list);
                        i |= 2;
                    }
                } else {
                    // label uses the nullable decoder, so an explicit null is accepted.
                    str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // A full object gives i = 1 | 2 | 4 = 7. An object with only options gives 2, with label
        // null and excludeInSearch false.
        return new OptionGroup3(i, str, list, excludeInSearch);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OptionGroup3 value = (OptionGroup3) obj;
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = OptionGroup3.$cachedSerializer$delegate;
        // label is written through the nullable encoder, so a null label is still emitted as
        // element 0.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.label);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazySerializers[1].getValue(), value.options);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, value.excludeInSearch);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // OptionGroup3 has no type parameters, so an empty serializer array is returned.
        return ViewUtils2.EMPTY_SERIALIZERS;
    }
}
