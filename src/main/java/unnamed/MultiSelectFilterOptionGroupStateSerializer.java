/*
 * Serializes and deserializes MultiSelectFilterOptionGroupState with kotlinx.serialization as a
 * two-element structure: options at index 0 and a nullable title at index 1. The descriptor is
 * built once and shared. Decoding accepts elements in any order and records each one it sees in a
 * bit mask passed to the state's constructor. Encoding hands the element writes to the state
 * class's own write$Self method and only opens and closes the structure here.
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

public final class MultiSelectFilterOptionGroupStateSerializer implements GeneratedKSerializer {
    public static final MultiSelectFilterOptionGroupStateSerializer INSTANCE = new MultiSelectFilterOptionGroupStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 2 must match the addElement calls, and both elements are added as not
        // optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.MultiSelectFilterOptionGroupState", INSTANCE, 2);
        generatedDescriptor.addElement("options", false);
        generatedDescriptor.addElement("title", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The options serializer is read lazily from the state class's shared array at index 0;
        // title uses the string serializer wrapped to accept null.
        return new KSerializer[]{(KSerializer)MultiSelectFilterOptionGroupState.$childSerializers$search_list_new[0].getValue(), BuiltinSerializersKt.getNullable(StringValueSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MultiSelectFilterOptionGroupStateSerializer.descriptor;
        ElementDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = MultiSelectFilterOptionGroupState.$childSerializers$search_list_new;
        String title = null;
        // Bit 1 marks options and bit 2 marks title; input holding only a title ends with seenMask
        // 2.
        int seenMask = 0;
        List options = null;
        boolean decoding = true;
        while(decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 signals the end of the elements; index 0 reads options, index 1 reads title, and
            // any other index is rejected.
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) {
                        ThrowHelper.throwUnknownField(index);
                        // Reached only if the helper returns without throwing.
                        return null;
                    }
                    title = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, title);
                    seenMask |= 2;
                }
                else {
                    // The current options list is handed over as the previous value for the
                    // decoder to use if the key repeats.
                    options = (List)compositeDecoder.decodeSerializableElement(descriptor, 0, (DecodingStrategy)childSerializers[0].getValue(), options);
                    seenMask |= 1;
                }
            }
            else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // A missing element leaves its local null and its bit clear; the trailing null is passed
        // as the fourth constructor argument.
        return new MultiSelectFilterOptionGroupState(seenMask, options, title, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return MultiSelectFilterOptionGroupStateSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        MultiSelectFilterOptionGroupState value = (MultiSelectFilterOptionGroupState)object;
        SerialDescriptor descriptor = MultiSelectFilterOptionGroupStateSerializer.descriptor;
        ElementEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Element order and content on output are set by write$Self, so changes to the descriptor
        // must stay consistent with that method.
        MultiSelectFilterOptionGroupState.write$Self$search_list_new(value, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
}
