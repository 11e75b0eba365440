/*
 * Converts AdInsertionMultiSelectArguments to and from a five-element structure with
 * kotlinx.serialization, through one shared instance and a static descriptor built at class load.
 * Serializing writes title, fieldKey, optionGroups, resultKey and filter in index order 0 to 4.
 * Deserializing accepts the elements in whatever order the decoder reports them and sets one bit
 * in a mask for each element it sees. That mask goes to the constructor with the values. Both
 * directions take the optionGroups serializer from slot 2 of the class's lazySerializers array,
 * and the filter is handled as nullable.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionMultiSelectArgumentsSerializer implements GeneratedKSerializer {
    public static final AdInsertionMultiSelectArgumentsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdInsertionMultiSelectArgumentsSerializer adInsertionMultiSelectArgumentsSerializer = new AdInsertionMultiSelectArgumentsSerializer();
        INSTANCE = adInsertionMultiSelectArgumentsSerializer;
        // The element count of 5 must match the addElement calls that follow. The second argument
        // of addElement is the isOptional flag, so false marks each of the five elements as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.aza_new.selection.multi.AdInsertionMultiSelectArguments", adInsertionMultiSelectArgumentsSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("fieldKey", false);
        pluginGeneratedSerialDescriptor.addElement("optionGroups", false);
        pluginGeneratedSerialDescriptor.addElement("resultKey", false);
        pluginGeneratedSerialDescriptor.addElement("filter", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] lazySerializers = AdInsertionMultiSelectArguments.lazySerializers;
        StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
        // The array order must follow the element indexes 0 to 4. Only the filter serializer is
        // wrapped as nullable, matching the nullable encode and decode calls used for index 4.
        return new KSerializer[]{stringSerializer, stringSerializer, (KSerializer) lazySerializers[2].getValue(), stringSerializer, BuiltinSerializersKt.getNullable(FilterSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        StructureDecoder composite = decoder.c(descriptor);
        kotlin.Lazy[] lazySerializers = AdInsertionMultiSelectArguments.lazySerializers;
        boolean reading = true;
        // Each element has its own bit: title 1, fieldKey 2, optionGroups 4, resultKey 8, filter
        // 0x10. For example, input holding only title and filter ends with mask 0x11 (17), and
        // that value is passed to the constructor.
        int mask = 0;
        String title = null;
        String fieldKey = null;
        List optionGroups = null;
        String resultKey = null;
        FilterDto filterDto = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // The decoder returns -1 when the structure has no more elements, which ends the loop.
            if (index != -1) {
                if (index == 0) {
                    title = composite.decodeStringElement(descriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    fieldKey = composite.decodeStringElement(descriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    // The value already held for optionGroups is passed as the previous value, so
                    // the decoder receives it when the same key appears more than once.
                    optionGroups = (List) composite.decodeSerializableElement(descriptor, 2, (DecodingStrategy) lazySerializers[2].getValue(), optionGroups);
                    mask |= 4;
                } else if (index == 3) {
                    resultKey = composite.decodeStringElement(descriptor, 3);
                    mask |= 8;
                } else if (index == 4) {
                    filterDto = (FilterDto) composite.decodeNullableSerializableElement(descriptor, 4, FilterSerializer.INSTANCE, filterDto);
                    mask |= 0x10;
                } else {
                    // Any index outside 0 to 4 is reported as an unknown field, and no object is
                    // built.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        // endStructure closes the composite opened by decoder.c and comes only after the element
        // loop has finished.
        composite.endStructure(descriptor);
        return new AdInsertionMultiSelectArguments(mask, title, fieldKey, optionGroups, resultKey, filterDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdInsertionMultiSelectArguments value = (AdInsertionMultiSelectArguments) obj;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder composite = encoder.c(serialDescriptor);
        kotlin.Lazy[] lazySerializers = AdInsertionMultiSelectArguments.lazySerializers;
        // All five elements are written every time in index order. The filter goes through the
        // nullable encoder, so a null filter is still written as element 4.
        composite.encodeStringElement(serialDescriptor, 0, value.title);
        composite.encodeStringElement(serialDescriptor, 1, value.fieldKey);
        composite.encodeSerializableElement(serialDescriptor, 2, (EncodingStrategy) lazySerializers[2].getValue(), value.optionGroups);
        composite.encodeStringElement(serialDescriptor, 3, value.resultKey);
        composite.encodeNullableSerializableElement(serialDescriptor, 4, FilterSerializer.INSTANCE, value.filter);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ViewUtils2.EMPTY_SERIALIZERS;
    }
}
