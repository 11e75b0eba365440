/*
 * Converts ReportReasonsResponse to and from a kotlinx.serialization structure named by the
 * ReportReasonListDto path, with one element, "reasons", at index 0. The element serializer comes
 * lazily from ReportReasonsResponse's childSerializers slot 0 in childSerializers, deserialize and
 * serialize. Decoding reads until the decoder reports the end, then passes the list and a presence
 * mask to the response constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReportReasonListDtoSerializer2 implements GeneratedKSerializer {
    public static final ReportReasonListDtoSerializer2 INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReportReasonListDtoSerializer2 reportReasonListDtoSerializer2 = new ReportReasonListDtoSerializer2();
        INSTANCE = reportReasonListDtoSerializer2;
        // The serial name in the descriptor is what format decoders see, independent of the
        // ReportReasonsResponse class that is built. The count of 1 matches the single element.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("at.syrodor.dto.chat.ReportReasonListDto", reportReasonListDtoSerializer2, 1);
        descriptor2.addElement("reasons", false);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) ReportReasonsResponse.childSerializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = ReportReasonsResponse.childSerializers;
        List list = null;
        int mask = 0;
        boolean keepGoing = true;
        while (keepGoing) {
            // -1 ends the loop. A repeated index 0 passes the list decoded so far back as the old
            // value.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                keepGoing = false;
            } else if (index == 0) {
                list = (List) composite.decodeSerializableElement(serialDescriptor, 0, (DecodingStrategy) serializers[0].getValue(), list);
                // Bit 1 marks that reasons was read. If it is absent, the constructor gets a mask
                // of 0 and a null list.
                mask |= 1;
            } else {
                // Any index other than 0 goes to throwUnknownField. The null return is reached
                // only if that call returns normally.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new ReportReasonsResponse(mask, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReportReasonsResponse response = (ReportReasonsResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        // Only reasons is written, with the same lazy serializer used for decoding, between
        // beginStructure and endStructure.
        composite.encodeSerializableElement(serialDescriptor, 0, (EncodingStrategy) ReportReasonsResponse.childSerializers[0].getValue(), response.reasons);
        composite.endStructure(serialDescriptor);
    }
}
