/*
 * Reads and writes the category tree filter overview state in kotlinx.serialization form, with a
 * title and three optional parts. A single static descriptor names the four elements in order, and
 * their indices drive both paths. Decoding reads whichever indices the decoder reports, records
 * each one in a bit mask and passes that mask to the state's constructor. Encoding leaves the
 * field writing to the state's own generated write$Self method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CategoryTreeFilterOverviewStateSerializer implements GeneratedKSerializer {
    public static final CategoryTreeFilterOverviewStateSerializer INSTANCE = new CategoryTreeFilterOverviewStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The final argument 4 is the element count, and the addElement calls below must follow
        // the same 0 to 3 order that deserialize matches on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.CategoryTreeFilterOverviewState", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("selectedCategoryAncestorsLabel", false);
        pluginGeneratedSerialDescriptor.addElement("selectedCategoryLabel", false);
        pluginGeneratedSerialDescriptor.addElement("resetButton", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each entry matches the element at the same index: title is a plain string, while both
        // labels and the reset button are wrapped as nullable.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ResetButtonSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        String stringElement = null;
        String str = null;
        String str2 = null;
        SimpleActionState simpleActionState = null;
        // The mask gets bit 1, 2, 4 or 8 for elements 0 to 3 as each is read. For example, an
        // input holding only title and resetButton ends with 1 | 8 = 9, which tells the
        // constructor which fields were actually present.
        int i = 0;
        boolean z = true;
        while (z) {
            int elementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            // The decoder returns -1 when no elements are left, and that ends the loop.
            if (elementIndex == -1) {
                z = false;
            } else if (elementIndex == 0) {
                stringElement = elementDecoder.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (elementIndex == 1) {
                // The current value is passed as the previous value, so a repeated key decodes
                // with the earlier result available.
                str = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            } else if (elementIndex == 2) {
                str2 = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                i |= 4;
            } else {
                if (elementIndex != 3) {
                    // Any index outside 0 to 3 goes to unknownField, and then the method returns
                    // null.
                    DecodingErrors.unknownField(elementIndex);
                    return null;
                }
                simpleActionState = (SimpleActionState) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 3, ResetButtonSerializer.INSTANCE, simpleActionState);
                i |= 8;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new CategoryTreeFilterOverviewState(i, stringElement, str, str2, simpleActionState, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CategoryTreeFilterOverviewState categoryTreeFilterOverviewState = (CategoryTreeFilterOverviewState) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoderC = encoder.c(serialDescriptor);
        // The state class writes its own fields, so this method only opens and closes the
        // structure around that call.
        CategoryTreeFilterOverviewState.write$Self$search_list_new(categoryTreeFilterOverviewState, elementEncoderC, serialDescriptor);
        elementEncoderC.endStructure(serialDescriptor);
    }
}
