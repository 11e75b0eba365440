/*
 * Converts SingleSelectFilterOptionGroupState to and from kotlinx.serialization formats through a
 * static descriptor with three required elements: id, title and options, at indices 0 to 2. title
 * is a nullable string. In both childSerializers and deserialize, options uses the list serializer
 * from the state class's lazy serializers array. Decoding builds a mask of the fields it saw
 * alongside the values. Encoding runs the state class's write$Self$search_list_new between
 * beginStructure and endStructure.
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

public final class SingleSelectFilterOptionGroupStateSerializer implements GeneratedKSerializer {
    public static final SingleSelectFilterOptionGroupStateSerializer INSTANCE = new SingleSelectFilterOptionGroupStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.SingleSelectFilterOptionGroupState", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("options", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 1 is wrapped as nullable, to match the nullable decode call used for title.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) SingleSelectFilterOptionGroupState.serializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = SingleSelectFilterOptionGroupState.serializers;
        String str = null;
        String str2 = null;
        boolean z = true;
        int i2 = 0;
        List list = null;
        // Loops until -1 and sets bit 1, 2 or 4 for each element read. All three present gives 7,
        // while id and options alone give 5.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                // title goes through the nullable decode path, so an explicit null in the input is
                // accepted; the previous value is passed along.
                str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                i2 |= 2;
            } else {
                if (decodeElementIndex != 2) {
                    // Indices outside 0..2 go to Failures.unknownField, and the method returns
                    // null.
                    Failures.unknownField(decodeElementIndex);
                    return null;
                }
                i = 4;
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) serializers[2].getValue(), list);
                i2 |= i;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask and the three values go to the constructor. Any element that was never read
        // stays null here.
        return new SingleSelectFilterOptionGroupState(i2, str, str2, list, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SingleSelectFilterOptionGroupState value = (SingleSelectFilterOptionGroupState) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        SingleSelectFilterOptionGroupState.write$Self$search_list_new(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
