/*
 * Converts a two-field record to and from the serialized form under the name
 * at.syrodor.dto.mytransactions.CurrentTransactionStateDto. Both fields, description and type, are
 * strings. One shared descriptor, built once when the class loads, fixes their indices, and every
 * method reads and writes fields through that descriptor. Decoding collects the fields in any
 * order and records which ones arrived in a bitmask before building the SourceData result.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CurrentTransactionStateDtoSerializer implements GeneratedKSerializer {
    public static final CurrentTransactionStateDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CurrentTransactionStateDtoSerializer serializer = new CurrentTransactionStateDtoSerializer();
        INSTANCE = serializer;
        // The element count of 2 must match the two addElement calls. Index 0 is description and
        // index 1 is type, and the false flag marks neither as optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.mytransactions.CurrentTransactionStateDto", serializer, 2);
        generatedDescriptor.addElement("description", false);
        generatedDescriptor.addElement("type", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.instance;
        // There is one String serializer per element, in index order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.c(serialDescriptor);
        String type = null;
        boolean decoding = true;
        // seen is a bitmask of the decoded elements: bit value 1 for description and 2 for type.
        // When both are present it is 3, and SourceData receives it along with the values.
        int seen = 0;
        String description = null;
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // An index of -1 means the input has no more elements.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                description = composite.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0 or 1 goes to throwUnknownField.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                type = composite.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
        // The structure is closed after the loop ends and before the result is built.
        composite.endStructure(serialDescriptor);
        return new SourceData(seen, description, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SourceData sourceData = (SourceData) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.c(serialDescriptor);
        String description = sourceData.description;
        // Both elements are written in index order as plain strings.
        composite.encodeStringElement(serialDescriptor, 0, description);
        String type = sourceData.type;
        composite.encodeStringElement(serialDescriptor, 1, type);
        composite.endStructure(serialDescriptor);
    }
}
