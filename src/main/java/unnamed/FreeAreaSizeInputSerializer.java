/*
 * Converts a free-area size input between its six-field structured form and FreeAreaSizeInput, as
 * a kotlinx.serialization serializer reached through the shared INSTANCE. The static block builds
 * one descriptor that every method uses. Indices 0 to 5 name the same field in the descriptor, in
 * childSerializers, in the decode switch and in the encode calls, so adding or reordering a field
 * means changing all four together. Decoding accepts fields in any order and passes a bitmask of
 * the ones it saw to the constructor. Encoding leaves out contentType and isRequired when they
 * hold their defaults.
 */
package unnamed;

import at.syrodor.dto.aza.InputFieldContentTypeDto;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FreeAreaSizeInputSerializer implements GeneratedKSerializer {
    public static final FreeAreaSizeInputSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FreeAreaSizeInputSerializer freeAreaSizeInputSerializer = new FreeAreaSizeInputSerializer();
        INSTANCE = freeAreaSizeInputSerializer;
        // The last argument is the element count. The second argument of each addElement marks
        // that element optional, which holds only for contentType and isRequired, the two fields
        // that serialize may skip.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.FormInputComponentDto.FreeAreaFormComponentDto.FreeAreaSizeInputDto", freeAreaSizeInputSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("inputSuffix", false);
        pluginGeneratedSerialDescriptor.addElement("contentType", true);
        pluginGeneratedSerialDescriptor.addElement("maxLength", false);
        pluginGeneratedSerialDescriptor.addElement("isRequired", true);
        pluginGeneratedSerialDescriptor.addElement("validationRules", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 2 and 5 of the DTO's lazy serializer array are read, for the content type and
        // the rules list.
        Lazy[] lazySerializers = FreeAreaSizeInput.$childSerializers;
        KSerializer[] serializers = new KSerializer[6];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        // inputSuffix and maxLength are wrapped as nullable, so these two are the only elements
        // declared to accept null.
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = (KSerializer) lazySerializers[2].getValue();
        serializers[3] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[4] = BooleanSerializer.INSTANCE;
        serializers[5] = (KSerializer) lazySerializers[5].getValue();
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = FreeAreaSizeInput.$childSerializers;
        int running = 1;
        // Bit n is set once element n is read. For example, input holding only label and maxLength
        // gives 1 | 8 = 9. Fields whose bits stay clear keep their initial values: null, or false
        // for isRequired.
        int seenMask = 0;
        boolean isRequired = false;
        String label = null;
        String inputSuffix = null;
        InputFieldContentTypeDto contentType = null;
        Integer maxLength = null;
        List validationRules = null;
        while (running != 0) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain, and it ends the loop.
                case -1:
                    running = 0;
                    break;
                case 0:
                    label = elementDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    inputSuffix = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, inputSuffix);
                    seenMask |= 2;
                    break;
                case 2:
                    // The value read so far is passed as the previous value, which the decoder may
                    // merge with if the key repeats.
                    contentType = (InputFieldContentTypeDto) elementDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazySerializers[2].getValue(), contentType);
                    seenMask |= 4;
                    break;
                case 3:
                    maxLength = (Integer) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, maxLength);
                    seenMask |= 8;
                    break;
                case 4:
                    isRequired = elementDecoder.decodeBooleanElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    validationRules = (List) elementDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), validationRules);
                    seenMask |= 32;
                    break;
                default:
                    // Any index above 5 is reported through ThrowHelper.throwUnknownField, and no
                    // object is built.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // The mask comes first, then the fields in descriptor order.
        return new FreeAreaSizeInput(seenMask, label, inputSuffix, contentType, maxLength, isRequired, validationRules);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FreeAreaSizeInput self = (FreeAreaSizeInput) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder output = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = FreeAreaSizeInput.$childSerializers;
        String str = self.label;
        boolean z = self.isRequired;
        InputFieldContentTypeDto inputFieldContentTypeDto = self.contentType;
        output.encodeStringElement(serialDescriptor, 0, str);
        output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, self.inputSuffix);
        // contentType is written when the format asks for defaults or when the value is not TEXT.
        // A TEXT value is therefore usually omitted, which is why element 2 must stay optional for
        // decoding.
        if (output.shouldEncodeElementDefault(serialDescriptor) || inputFieldContentTypeDto != InputFieldContentTypeDto.TEXT) {
            output.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazySerializers[2].getValue(), inputFieldContentTypeDto);
        }
        output.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, self.maxLength);
        // isRequired is written only when true, unless the format encodes defaults, so false is
        // normally absent from the output.
        if (output.shouldEncodeElementDefault(serialDescriptor) || z) {
            output.encodeBooleanElement(serialDescriptor, 4, z);
        }
        // validationRules has no default check and is always written.
        output.encodeSerializableElement(serialDescriptor, 5, (SerializationStrategy) lazySerializers[5].getValue(), self.validationRules);
        output.endStructure(serialDescriptor);
    }
}
