/*
 * A kotlinx.serialization serializer for MultiSelectFilterArguments with three elements in fixed
 * order: filter through FormPageSerializer, a nullable parentId string and a resultKey string. The
 * descriptor is built once in the static block and shared by serialize and deserialize. Both
 * methods address elements by the indices 0 to 2, so the addElement order, the childSerializers
 * array and the index branches must stay aligned.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MultiSelectFilterArgumentsSerializer implements GeneratedKSerializer {
    public static final MultiSelectFilterArgumentsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MultiSelectFilterArgumentsSerializer multiSelectFilterArgumentsSerializer = new MultiSelectFilterArgumentsSerializer();
        INSTANCE = multiSelectFilterArgumentsSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.entries.multiselectfilter.MultiSelectFilterArguments", multiSelectFilterArgumentsSerializer, 3);
        // The false argument marks each element as not optional, so every element is expected to
        // be present.
        pluginDescriptor.addElement("filter", false);
        pluginDescriptor.addElement("parentId", false);
        pluginDescriptor.addElement("resultKey", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array order matches element indices 0 to 2; only index 1 is wrapped as nullable, so a
        // null parentId can be encoded.
        return new KSerializer[]{FormPageSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        // One bit per element seen: filter 1, parentId 2, resultKey 4. All three present gives 7,
        // and only resultKey gives 4; the mask goes to the MultiSelectFilterArguments constructor
        // together with the values.
        int flags = 0;
        boolean decoding = true;
        Object filter = null;
        Object parentId = null;
        String resultKey = null;
        while (decoding) {
            // The format may yield elements in any order, and -1 ends the loop; an element that
            // never arrives keeps its null start value and leaves its bit clear.
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The current value is passed as the previous value, so a repeated index decodes
                // again over it.
                filter = elementDecoder.decodeSerializableElement(serialDescriptor, 0, FormPageSerializer.INSTANCE, filter);
                flags |= 1;
            } else if (index == 1) {
                parentId = elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, parentId);
                flags |= 2;
            } else if (index == 2) {
                resultKey = elementDecoder.decodeStringElement(serialDescriptor, 2);
                flags |= 4;
            } else {
                // Any index other than -1, 0, 1 or 2 is handed to ThrowHelper.throwUnknownField.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        // endStructure runs only after the loop has consumed every element.
        elementDecoder.endStructure(serialDescriptor);
        return new MultiSelectFilterArguments(flags, (MultiSelectFilterState) filter, (String) parentId, resultKey);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MultiSelectFilterArguments multiSelectFilterArguments = (MultiSelectFilterArguments) obj;
        // Throws NullPointerException for a null object before anything is encoded.
        multiSelectFilterArguments.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        // Elements are written in index order 0, 1, 2, matching the descriptor.
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, FormPageSerializer.INSTANCE, multiSelectFilterArguments.filter);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, multiSelectFilterArguments.parentId);
        elementEncoder.encodeStringElement(serialDescriptor, 2, multiSelectFilterArguments.resultKey);
        elementEncoder.endStructure(serialDescriptor);
    }
}
