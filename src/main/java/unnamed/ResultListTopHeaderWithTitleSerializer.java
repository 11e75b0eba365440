/*
 * Serializer for a three-field header object: a required type string, a nullable filters label and
 * a required title. A static block builds the single instance and its descriptor before any call.
 * Deserialize accepts fields in whatever order the decoder reports them and records each in a bit
 * mask passed to the DTO constructor. Serialize always writes all three fields in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ResultListTopHeaderWithTitleSerializer implements GeneratedKSerializer {
    public static final ResultListTopHeaderWithTitleSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ResultListTopHeaderWithTitleSerializer resultListTopHeaderWithTitleSerializer = new ResultListTopHeaderWithTitleSerializer();
        INSTANCE = resultListTopHeaderWithTitleSerializer;
        // The element count of 3 must match the three addElement calls; indices 0 to 2 follow the
        // order in which they are added.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ResultListTopHeaderWithTitle", resultListTopHeaderWithTitleSerializer, 3);
        serialDescriptor.addElement("topHeaderType", false);
        serialDescriptor.addElement("selectedFiltersLabel", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.l(new ArrayAnnotationsFactory(16));
        descriptor = serialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringValueSerializer strSerializer = StringValueSerializer.INSTANCE;
        // Order matches the element indices; index 1 is wrapped as nullable because the label may
        // be null.
        return new KSerializer[]{strSerializer, BuiltinSerializersKt.getNullable(strSerializer), strSerializer};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        ElementDecoder composite = decoder.beginStructure(descriptor);
        String topHeaderType = null;
        String title = null;
        String selectedFiltersLabel = null;
        boolean decoding = true;
        // Bit 1 marks topHeaderType, 2 the label and 4 the title; e.g. input with only the type
        // and title gives 5.
        int seenMask = 0;
        while (decoding) {
            int elementIndex = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no more elements remain.
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                topHeaderType = composite.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            } else if (elementIndex == 1) {
                // The current value is passed in as the old value for the decoder.
                selectedFiltersLabel = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, selectedFiltersLabel);
                seenMask |= 2;
            } else {
                if (elementIndex != 2) {
                    // Any index outside 0 to 2 goes to the helper, and the null return is reached
                    // only if the helper returns.
                    ThrowHelper.throwUnknownField(elementIndex);
                    return null;
                }
                title = composite.decodeStringElement(descriptor, 2);
                seenMask |= 4;
            }
        }
        composite.endStructure(descriptor);
        return new WithTitleDto(topHeaderType, selectedFiltersLabel, title, seenMask);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        WithTitleDto self = (WithTitleDto) value;
        self.getClass();
        SerialDescriptor serialDesc = descriptor;
        ElementEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, self.topHeaderType);
        output.encodeNullableSerializableElement(serialDesc, 1, StringValueSerializer.INSTANCE, self.selectedFiltersLabel);
        output.encodeStringElement(serialDesc, 2, self.title);
        output.endStructure(serialDesc);
    }
}
