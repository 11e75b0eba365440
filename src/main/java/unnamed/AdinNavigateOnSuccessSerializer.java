/*
 * Reads and writes a two-element structure with kotlinx.serialization: element 0 is the string
 * successActionType and element 1 is navigationAction, whose serializer comes lazily from slot 1
 * of AdInsertionFormSubmitSuccessActionType.$childSerializers. One static instance owns a
 * descriptor built once in the static block, and childSerializers, deserialize and serialize all
 * address elements by the same indexes. Decoding accepts the elements in any order and passes a
 * presence bit mask to the constructor along with the values.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdinNavigateOnSuccessSerializer implements GeneratedKSerializer {
    public static final AdinNavigateOnSuccessSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdinNavigateOnSuccessSerializer adinNavigateOnSuccessSerializer = new AdinNavigateOnSuccessSerializer();
        INSTANCE = adinNavigateOnSuccessSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("AdinNavigateOnSuccess", adinNavigateOnSuccessSerializer, 2);
        // The order of these two calls fixes the element indexes 0 and 1 that every method below
        // uses.
        pluginGeneratedSerialDescriptor.k("successActionType", false);
        pluginGeneratedSerialDescriptor.k("navigationAction", false);
        pluginGeneratedSerialDescriptor.l(new DiscriminatorAnnotation("successActionType", 0));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 1 of the lazy array is the same entry that deserialize and serialize read, so all
        // three agree on element 1.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) AdInsertionFormSubmitSuccessActionType.$childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoderC = decoder.c(serialDescriptor);
        Lazy[] lazyArr = AdInsertionFormSubmitSuccessActionType.$childSerializers;
        boolean decoding = true;
        String successActionType = null;
        NavigationAction navigationAction = null;
        int mask = 0;
        // Loops until decodeElementIndex returns -1, so the elements can arrive in any order.
        while (decoding) {
            int index = elementDecoderC.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                successActionType = elementDecoderC.decodeStringElement(serialDescriptor, 0);
                // Bit 0 marks successActionType as read and bit 1 marks navigationAction: both
                // present gives mask 3, and only navigationAction gives 2.
                mask |= 1;
            } else if (index == 1) {
                // The value decoded so far is passed as the previous value when element 1 appears
                // again.
                navigationAction = (NavigationAction) elementDecoderC.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), navigationAction);
                mask |= 2;
            } else {
                // Any index other than 0, 1 and -1 goes to SerializationErrors.unknownField, and
                // the method returns null without calling endStructure.
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        elementDecoderC.endStructure(serialDescriptor);
        return new AdInsertionFormSubmitSuccessActionType(mask, successActionType, navigationAction);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdInsertionFormSubmitSuccessActionType value = (AdInsertionFormSubmitSuccessActionType) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoderC = encoder.c(serialDescriptor);
        Lazy[] lazyArr = AdInsertionFormSubmitSuccessActionType.$childSerializers;
        // Both elements are written on every call, in index order, with no default check.
        elementEncoderC.encodeStringElement(serialDescriptor, 0, value.successActionType);
        elementEncoderC.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), value.navigationAction);
        elementEncoderC.endStructure(serialDescriptor);
    }
}
