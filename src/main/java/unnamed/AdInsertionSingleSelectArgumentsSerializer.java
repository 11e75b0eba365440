/*
 * Serializes and deserializes AdInsertionSingleSelectArguments as a seven-element structure with
 * kotlinx.serialization. The static descriptor fixes the element names and indices 0 to 6, and
 * childSerializers, deserialize and serialize all use those same indices, so the four must change
 * together. Index 2 (optionGroups) takes its serializer from the lazy array
 * AdInsertionSingleSelectArguments.$childSerializers rather than a fixed instance. Indices 3
 * (selectedValue) and 5 (filter) are the only nullable elements.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionSingleSelectArgumentsSerializer implements GeneratedKSerializer {
    /**
     * Shared stateless instance, created in the static block before the descriptor so the
     * descriptor can reference it.
     */
    public static final AdInsertionSingleSelectArgumentsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdInsertionSingleSelectArgumentsSerializer adInsertionSingleSelectArgumentsSerializer = new AdInsertionSingleSelectArgumentsSerializer();
        INSTANCE = adInsertionSingleSelectArgumentsSerializer;
        // Element count 7 must match the number of addElement calls below; the order of those
        // calls assigns the indices used everywhere else in this class.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.aza_new.selection.single.AdInsertionSingleSelectArguments", adInsertionSingleSelectArgumentsSerializer, 7);
        // The false flag marks each element as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("fieldKey", false);
        pluginGeneratedSerialDescriptor.addElement("optionGroups", false);
        pluginGeneratedSerialDescriptor.addElement("selectedValue", false);
        pluginGeneratedSerialDescriptor.addElement("resultKey", false);
        pluginGeneratedSerialDescriptor.addElement("filter", false);
        pluginGeneratedSerialDescriptor.addElement("dismissAfterSelection", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Only slot 2 of this lazy array is read here and in the other methods.
        kotlin.Lazy[] lazyArr = AdInsertionSingleSelectArguments.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order mirrors the descriptor indices; getNullable wraps the selectedValue and
        // filter serializers so null can be read and written.
        return new KSerializer[]{stringSerializer, stringSerializer, (KSerializer) lazyArr[2].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(AdInsertionFilterSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public AdInsertionSingleSelectArguments deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazyArr = AdInsertionSingleSelectArguments.$childSerializers;
        // Stays true until the decoder returns -1, which ends the element loop.
        boolean z = true;
        // The locals start as null or false, so any element absent from the input reaches the
        // constructor with that default.
        Filter2 filter2 = null;
        boolean zDecodeBooleanElement = false;
        List list = null;
        String title = null;
        String selectedValue = null;
        String fieldKey = null;
        String resultKey = null;
        // Bit mask of the decoded elements, bit n set for index n; e.g. input with only title and
        // resultKey gives 1 | 16 = 17, and it is passed to the constructor as the first argument.
        int i = 0;
        while (z) {
            int iDecodeElementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    title = elementDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    fieldKey = elementDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    // The current list is passed as the previous value, so a repeated index 2 is
                    // decoded with the earlier result in hand.
                    list = (List) elementDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), list);
                    i |= 4;
                    break;
                case 3:
                    selectedValue = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, selectedValue);
                    i |= 8;
                    break;
                case 4:
                    resultKey = elementDecoder.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    filter2 = (Filter2) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 5, AdInsertionFilterSerializer.INSTANCE, filter2);
                    i |= 32;
                    break;
                case 6:
                    zDecodeBooleanElement = elementDecoder.decodeBooleanElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 goes to reportUnknownField, and the method then
                    // returns null without calling endStructure.
                    ErrorHelpers.reportUnknownField(iDecodeElementIndex);
                    return null;
            }
        }
        // endStructure runs only after the loop sees -1.
        elementDecoder.endStructure(serialDescriptor);
        return new AdInsertionSingleSelectArguments(i, title, fieldKey, list, selectedValue, resultKey, filter2, zDecodeBooleanElement);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AdInsertionSingleSelectArguments arguments = (AdInsertionSingleSelectArguments) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazyArr = AdInsertionSingleSelectArguments.$childSerializers;
        // All seven elements are written in every call, in index order; the null values of
        // selectedValue and filter go through the nullable encoders.
        elementEncoder.encodeStringElement(serialDescriptor, 0, arguments.title);
        elementEncoder.encodeStringElement(serialDescriptor, 1, arguments.fieldKey);
        elementEncoder.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyArr[2].getValue(), arguments.optionGroups);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, arguments.selectedValue);
        elementEncoder.encodeStringElement(serialDescriptor, 4, arguments.resultKey);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, AdInsertionFilterSerializer.INSTANCE, arguments.filter);
        elementEncoder.encodeBooleanElement(serialDescriptor, 6, arguments.dismissAfterSelection);
        elementEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return TypeParameters2.EMPTY;
    }
}
