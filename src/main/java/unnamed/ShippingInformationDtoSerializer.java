/*
 * Converts a three-field shipping record to and from the serialized form under the name
 * at.syrodor.dto.mytransactions.ShippingInformationDto. externalTrackingPage may be null, while
 * carrier and carrierLogoUrl are plain strings. One shared descriptor, built once when the class
 * loads, fixes the indices, and all three methods go through it. Decoding accepts the fields in
 * any order, marks each one it sees in a bitmask, and passes that mask to the constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ShippingInformationDtoSerializer implements GeneratedKSerializer {
    public static final ShippingInformationDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ShippingInformationDtoSerializer serializer = new ShippingInformationDtoSerializer();
        INSTANCE = serializer;
        // The count of 3 must match the three addElement calls, whose order sets indices 0, 1 and
        // 2.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.mytransactions.ShippingInformationDto", serializer, 3);
        generatedDescriptor.addElement("externalTrackingPage", false);
        generatedDescriptor.addElement("carrier", false);
        generatedDescriptor.addElement("carrierLogoUrl", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.instance;
        // Element 0 uses the nullable wrapper because it may be null. Elements 1 and 2 use the
        // plain String serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.c(serialDescriptor);
        boolean decoding = true;
        // Bit values are 1 for externalTrackingPage, 2 for carrier and 4 for carrierLogoUrl. For
        // example, carrier and logo without a tracking page gives 2 | 4 = 6.
        int seen = 0;
        String carrier = null;
        String externalTrackingPage = null;
        String carrierLogoUrl = null;
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The value decoded so far is passed as the previous value, so a repeated key is
                // decoded against it.
                externalTrackingPage = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.instance, externalTrackingPage);
                seen |= 1;
            } else if (index == 1) {
                carrier = composite.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    // Any index above 2 goes to throwUnknownField.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                carrierLogoUrl = composite.decodeStringElement(serialDescriptor, 2);
                seen |= 4;
            }
        }
        composite.endStructure(serialDescriptor);
        // The constructor takes the three values in element order, with the bitmask last.
        return new ShippingInformationDto(externalTrackingPage, carrier, carrierLogoUrl, seen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ShippingInformationDto shippingInformationDto = (ShippingInformationDto) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.c(serialDescriptor);
        // The tracking page is written through the nullable serializer, so a null is encoded as
        // null and not rejected.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.instance, shippingInformationDto.externalTrackingPage);
        composite.encodeStringElement(serialDescriptor, 1, shippingInformationDto.carrier);
        composite.encodeStringElement(serialDescriptor, 2, shippingInformationDto.carrierLogoUrl);
        composite.endStructure(serialDescriptor);
    }
}
