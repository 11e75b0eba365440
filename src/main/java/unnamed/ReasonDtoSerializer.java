/*
 * Encodes and decodes ReasonDto2 as a three-element structure of nullable strings named key, text
 * and selfLink, all handled by StringSerializer. The static block creates the single INSTANCE and
 * the shared descriptor. deserialize loops over the element indices the decoder reports, fills the
 * matching local and passes the three values with a bit mask of the elements seen to the
 * ReasonDto2 constructor; serialize writes the elements back in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReasonDtoSerializer implements GeneratedKSerializer {

    public static final ReasonDtoSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ReasonDtoSerializer reasonDtoSerializer = new ReasonDtoSerializer();
        INSTANCE = reasonDtoSerializer;
        // The count 3 must equal the number of addElement calls; each element's position gives its
        // index 0, 1 or 2.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.report.ReasonDto", reasonDtoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("key", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        // All three elements are marked not optional, although each value may be null.
        pluginGeneratedSerialDescriptor.addElement("selfLink", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each element gets its own nullable wrapper around the same StringSerializer, in index
        // order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bits 1, 2 and 4 record key, text and selfLink; for example, input holding only key and
        // selfLink yields 5.
        int readMask = 0;
        String key = null;
        String text = null;
        String selfLink = null;
        while (decoding) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // The decoder returns -1 once no elements remain.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The value read so far is passed back, so a repeated key is combined with the
                // earlier one rather than ignored.
                key = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, key);
                readMask |= 1;
            } else if (index == 1) {
                text = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, text);
                readMask |= 2;
            } else if (index == 2) {
                selfLink = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, selfLink);
                readMask |= 4;
            } else {
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // The mask goes last here, while MultiSelectFilterResult takes it first; mixing the two
        // orders up would not compile.
        return new ReasonDto2(key, text, selfLink, readMask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReasonDto2 value = (ReasonDto2) obj;
        // A null value throws NullPointerException before anything is written.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Null fields are written as null values, not skipped, so every output holds all three
        // elements.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.key);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.text);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.selfLink);
        elementEncoder.endStructure(serialDescriptor);
    }
}
