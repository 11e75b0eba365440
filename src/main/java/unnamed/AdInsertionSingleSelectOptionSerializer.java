/*
 * Converts SingleSelectOption objects to and from kotlinx.serialization's structured format as
 * five elements: value, label, isSelected, hexCodes and isOther. The static block builds one
 * shared INSTANCE and a descriptor whose element order fixes the indexes 0 to 4 that
 * childSerializers, deserialize and serialize all rely on. Decoding reads elements in whatever
 * order the decoder reports them, records each seen index in a bit mask, and hands that mask with
 * the values to the SingleSelectOption constructor. The serializer for hexCodes is not held here
 * but fetched from SingleSelectOption's lazy $$delegatedProperties array.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionSingleSelectOptionSerializer implements GeneratedKSerializer {
    /**
     * Single shared serializer, created before the descriptor because the descriptor is given this
     * instance.
     */
    public static final AdInsertionSingleSelectOptionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final AdInsertionSingleSelectOptionSerializer adInsertionSingleSelectOptionSerializer = new AdInsertionSingleSelectOptionSerializer();
        INSTANCE = adInsertionSingleSelectOptionSerializer;
        // The count 5 must equal the number of addElement calls below; each call's position
        // becomes that element's index, and false marks the element as not optional.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.aza_new.selection.single.AdInsertionSingleSelectArguments.Option", (GeneratedKSerializer)adInsertionSingleSelectOptionSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("isSelected", false);
        pluginGeneratedSerialDescriptor.addElement("hexCodes", false);
        pluginGeneratedSerialDescriptor.addElement("isOther", false);
        descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element in index order: string, string, boolean, the lazily
     * resolved serializer for hexCodes, and a nullable Boolean so isOther may be null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        final kotlin.Lazy[] $$delegatedProperties = SingleSelectOption.$$delegatedProperties;
        final StringSerializer instance = StringSerializer.INSTANCE;
        final BooleanSerializer instance2 = BooleanSerializer.INSTANCE;
        return new KSerializer[] { (KSerializer)instance, (KSerializer)instance, (KSerializer)instance2, (KSerializer)$$delegatedProperties[3].getValue(), BuiltinSerializersKt.getNullable(instance2) };
    }

    /**
     * Loops until decodeElementIndex returns -1, dispatching on each index; fields never seen keep
     * null or false. Each index sets one mask bit (0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to
     * 0x10), so input holding only value and label yields mask 3, and all five yield 0x1F.
     */
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor$kotlinx_serialization_core = this.getDescriptor();
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor$kotlinx_serialization_core);
        final kotlin.Lazy[] $$delegatedProperties = SingleSelectOption.$$delegatedProperties;
        int n = 1;
        int element = 0;
        String s = null;
        String s2 = null;
        boolean boolean1 = false;
        Object o = null;
        Object decodeSerializableElement = null;
        while (n != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor$kotlinx_serialization_core);
            if (decodeElementIndex == -1) {
                n = 0;
            }
            else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        if (decodeElementIndex != 3) {
                            if (decodeElementIndex != 4) {
                                // Any index outside 0 to 4 is reported to
                                // DecodingErrors.unknownField and decoding stops with null.
                                DecodingErrors.unknownField(decodeElementIndex);
                                return null;
                            }
                            // The value decoded so far for this element is passed as the previous
                            // value, and a null element is accepted here.
                            final Object decodeNullableSerializableElement = beginStructure.decodeNullableSerializableElement(descriptor$kotlinx_serialization_core, 4, BooleanSerializer.INSTANCE, (Object)decodeSerializableElement);
                            element |= 0x10;
                            decodeSerializableElement = decodeNullableSerializableElement;
                        }
                        else {
                            // Uses the same lazily resolved serializer as childSerializers index
                            // 3; the result is later cast to List.
                            final Object decodeSerializableElement2 = beginStructure.decodeSerializableElement(descriptor$kotlinx_serialization_core, 3, (DeserializationStrategy)$$delegatedProperties[3].getValue(), o);
                            element |= 0x8;
                            o = decodeSerializableElement2;
                        }
                    }
                    else {
                        final boolean decodeBooleanElement = beginStructure.decodeBooleanElement(descriptor$kotlinx_serialization_core, 2);
                        element |= 0x4;
                        boolean1 = decodeBooleanElement;
                    }
                }
                else {
                    final String decodeStringElement = beginStructure.decodeStringElement(descriptor$kotlinx_serialization_core, 1);
                    element |= 0x2;
                    s2 = decodeStringElement;
                }
            }
            else {
                final String decodeStringElement2 = beginStructure.decodeStringElement(descriptor$kotlinx_serialization_core, 0);
                element |= 0x1;
                s = decodeStringElement2;
            }
        }
        // endStructure must pair with the beginStructure call above on the same descriptor.
        beginStructure.endStructure(descriptor$kotlinx_serialization_core);
        return new SingleSelectOption(element, s, s2, boolean1, (List)o, (Boolean)decodeSerializableElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AdInsertionSingleSelectOptionSerializer.descriptor;
    }

    /**
     * Writes all five elements in index order 0 to 4; isOther goes through the nullable encoder so
     * a null value can be written.
     */
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final SingleSelectOption singleSelectOption = (SingleSelectOption)o;
        final SerialDescriptor descriptor$kotlinx_serialization_core = this.getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor$kotlinx_serialization_core);
        final kotlin.Lazy[] $$delegatedProperties = SingleSelectOption.$$delegatedProperties;
        beginStructure.encodeStringElement(descriptor$kotlinx_serialization_core, 0, singleSelectOption.value);
        beginStructure.encodeStringElement(descriptor$kotlinx_serialization_core, 1, singleSelectOption.label);
        beginStructure.encodeBooleanElement(descriptor$kotlinx_serialization_core, 2, singleSelectOption.isSelected);
        // hexCodes uses the same lazy serializer entry, index 3, as decoding, so both directions
        // agree on its format.
        beginStructure.encodeSerializableElement(descriptor$kotlinx_serialization_core, 3, (SerializationStrategy)$$delegatedProperties[3].getValue(), (Object)singleSelectOption.hexCodes);
        beginStructure.encodeNullableSerializableElement(descriptor$kotlinx_serialization_core, 4, BooleanSerializer.INSTANCE, (Object)singleSelectOption.isOther);
        beginStructure.endStructure(descriptor$kotlinx_serialization_core);
    }

    /**
     * Returns the shared ViewUtils2.EMPTY_SERIALIZERS array.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ViewUtils2.EMPTY_SERIALIZERS;
    }
}
