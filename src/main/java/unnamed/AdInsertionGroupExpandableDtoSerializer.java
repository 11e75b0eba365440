/*
 * Converts AdInsertionGroupExpandableDto to and from kotlinx.serialization encoders and decoders
 * as a structure of three elements: a list under collapsedContent, a nullable string under
 * emptyPlaceholder and a boolean under hideEmptyValues. The static block builds the single shared
 * descriptor that names those elements, and every method reads it. Element indices 0, 1 and 2 in
 * childSerializers, deserialize and serialize must therefore keep the order in which the names are
 * registered there. The list serializer is taken lazily from the DTO's own childSerializers array.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionGroupExpandableDtoSerializer implements GeneratedKSerializer {
    public static final AdInsertionGroupExpandableDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public AdInsertionGroupExpandableDtoSerializer() {
        super();
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position matches element index: the list serializer comes from the DTO's lazy slot
        // 0, and the string serializer is wrapped as nullable so a null placeholder can be read
        // and written.
        KSerializer[] arr_kSerializer = new KSerializer[]{((KSerializer)AdInsertionGroupExpandableDto.childSerializers[0].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.instance};
        return arr_kSerializer;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor descriptor = AdInsertionGroupExpandableDtoSerializer.descriptor;
        ElementDecoder compositeDecoder = decoder.c(descriptor);
        kotlin.Lazy[] lazySerializers = AdInsertionGroupExpandableDto.childSerializers;
        String s = null;
        // num1 is a presence mask with bit 1 for element 0, bit 2 for element 1 and bit 4 for
        // element 2. For example, input that holds only collapsedContent and hideEmptyValues ends
        // with num1 = 1 | 4 = 5, which is passed to the DTO constructor as its first argument.
        int num1 = 0;
        boolean z = false;
        List list = null;
        boolean z1 = true;
        while(z1) {
            // The decoder yields element indices in whatever order the input holds them, and -1
            // means no elements remain, which ends the loop.
            index = compositeDecoder.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    z1 = false;
                    break;
                }
                case 0: {
                    // The current list is handed in as the previous value, which
                    // kotlinx.serialization uses when the same element appears more than once.
                    list = (List)compositeDecoder.decodeSerializableElement(descriptor, 0, ((DeserializationStrategy)lazySerializers[0].getValue()), list);
                    num1 |= 1;
                    break;
                }
                case 1: {
                    s = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, s);
                    num1 |= 2;
                    break;
                }
                case 2: {
                    boolean z2 = compositeDecoder.decodeBooleanElement(descriptor, 2);
                    num1 |= 4;
                    z = z2;
                    break;
                }
                // Any index outside 0 to 2 goes to unknownField, and null is returned only if that
                // call returns normally.
                default: {
                    SerializationErrors.unknownField(index);
                    return null;
                }
            }
        }
        // The structure opened by decoder.c is closed here, after every element has been read and
        // before the DTO is built.
        compositeDecoder.endStructure(descriptor);
        // Arguments go in the element order 0, 1, 2 (list, s, z).
        return new AdInsertionGroupExpandableDto(num1, list, s, z);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AdInsertionGroupExpandableDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object0) {
        AdInsertionGroupExpandableDto adInsertionGroupExpandableDto0 = (AdInsertionGroupExpandableDto)object0;
        SerialDescriptor serialDescriptor0 = AdInsertionGroupExpandableDtoSerializer.descriptor;
        CompositeEncoder compositeEncoder0 = encoder.c(serialDescriptor0);
        // All three elements are written unconditionally in descriptor index order, including a
        // null placeholder or a false flag.
        compositeEncoder0.encodeSerializableElement(serialDescriptor0, 0, ((SerializationStrategy)AdInsertionGroupExpandableDto.childSerializers[0].getValue()), adInsertionGroupExpandableDto0.collapsedContent);
        compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 1, StringSerializer.INSTANCE, adInsertionGroupExpandableDto0.emptyPlaceholder);
        compositeEncoder0.encodeBooleanElement(serialDescriptor0, 2, adInsertionGroupExpandableDto0.hideEmptyValues);
        compositeEncoder0.endStructure(serialDescriptor0);
    }

    static {
        AdInsertionGroupExpandableDtoSerializer adInsertionGroupExpandableDtoSerializer0 = new AdInsertionGroupExpandableDtoSerializer();
        INSTANCE = adInsertionGroupExpandableDtoSerializer0;
        // The descriptor records the serial name, this serializer and an element count of 3, and
        // each k call then registers one element name in index order.
        PluginGeneratedSerialDescriptor $this$apply = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.AdInsertionGroupExpandableDto", adInsertionGroupExpandableDtoSerializer0, 3);
        $this$apply.k("collapsedContent", false);
        $this$apply.k("emptyPlaceholder", false);
        $this$apply.k("hideEmptyValues", false);
        descriptor = $this$apply;
    }
}
